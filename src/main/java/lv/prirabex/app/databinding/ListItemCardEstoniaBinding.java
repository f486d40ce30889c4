/*
 * Binds the list_item_card_estonia layout. It follows the same pattern as the plain card binding,
 * but with a CoordinatorLayout root and no separate root field. inflate loads the layout and calls
 * bind, which finds an AppCompatImageView with id card_image_view. bind returns a binding holding
 * the root and that image view, or throws NullPointerException naming the id.
 */
package lv.prirabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.prirabex.app.R;

public final class ListItemCardEstoniaBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * This is set only after bind's null check passes, so it is never null on a built binding.
     */
    @NonNull
    public final AppCompatImageView cardImageView;

    private ListItemCardEstoniaBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppCompatImageView cardImageView) {
        this.rootView = rootView;
        this.cardImageView = cardImageView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCardEstoniaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCardEstoniaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below, which runs only when attachToParent is true and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.list_item_card_estonia, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCardEstoniaBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.card_image_view;
            AppCompatImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
            if (cardImageView == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout, or the cast throws ClassCastException.
            return new ListItemCardEstoniaBinding((CoordinatorLayout) rootView, cardImageView);
        }
        // The only lookup here is card_image_view, so that is the id reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
