/*
 * Binds the list_item_card layout. inflate loads it and hands the root to bind. bind requires an
 * AppCompatImageView with id card_image_view under a FrameLayout root. The root is exposed twice,
 * as rootView through getRoot and as the public cardRoot field. A missing image view makes bind
 * throw NullPointerException naming that id.
 */
package lv.prirabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.prirabex.app.R;

public final class ListItemCardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * This is non-null on any binding, since bind returns only after finding it.
     */
    @NonNull
    public final AppCompatImageView cardImageView;

    /**
     * cardRoot is the same FrameLayout object as rootView, not a separate child.
     */
    @NonNull
    public final FrameLayout cardRoot;

    private ListItemCardBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView cardImageView, @NonNull FrameLayout cardRoot) {
        this.rootView = rootView;
        this.cardImageView = cardImageView;
        this.cardRoot = cardRoot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached; addView below attaches it only on request and then needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.list_item_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCardBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.card_image_view;
            AppCompatImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
            if (cardImageView == null) {
                break missingId;
            }

            // No lookup is needed here because the root view itself fills this field; a
            // non-FrameLayout root fails the cast with ClassCastException.
            FrameLayout cardRoot = (FrameLayout) rootView;

            return new ListItemCardBinding((FrameLayout) rootView, cardImageView, cardRoot);
        }
        // Only card_image_view can be missing, so this message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
