/*
 * Binds the fragment_onboarding_submissions layout. inflate creates the view tree and hands the
 * root to bind, which needs an ImageView with id image_view and then a RelativeLayout with id
 * info_container under it. The binding holds those two views and the LinearLayout root. A missing
 * id aborts with a NullPointerException whose message carries that id's resource name.
 */
package lv.prirabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.prirabex.app.R;

public final class FragmentOnboardingSubmissionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Both child fields are final and set once, from lookups that bind has already null-checked.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout infoContainer;

    private FragmentOnboardingSubmissionsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageView, @NonNull RelativeLayout infoContainer) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.infoContainer = infoContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboardingSubmissionsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardingSubmissionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is not left to the inflater; it happens only through addView below, which
        // needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_onboarding_submissions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardingSubmissionsBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.image_view;
            // If this lookup fails, info_container is never searched and the error names
            // image_view.
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.info_container;
            RelativeLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
            if (infoContainer == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new FragmentOnboardingSubmissionsBinding((LinearLayout) rootView, imageView,
                    infoContainer);
        }
        // The break leaves id set to the lookup that returned null, and that id is turned into its
        // resource name here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
