/*
 * Binds the fragment_onboarding_claims layout to typed fields. inflate loads the layout and
 * forwards the root to bind. bind looks up image_view as an ImageView, then info_container as a
 * RelativeLayout. A binding holding both and the LinearLayout root comes back only when both
 * exist. Otherwise a NullPointerException names the first id not found.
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

public final class FragmentOnboardingClaimsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * Like imageView, this is assigned only after a successful lookup, so it is never null on a
     * built binding.
     */
    @NonNull
    public final RelativeLayout infoContainer;

    private FragmentOnboardingClaimsBinding(@NonNull LinearLayout rootView,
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
    public static FragmentOnboardingClaimsBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent, which leaves the root detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardingClaimsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, and the flag below decides attachment; with a true
        // flag, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_onboarding_claims, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardingClaimsBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.info_container;
            // The info_container lookup runs only once image_view has been found.
            RelativeLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
            if (infoContainer == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, which throws ClassCastException for any other root
            // type.
            return new FragmentOnboardingClaimsBinding((LinearLayout) rootView, imageView,
                    infoContainer);
        }
        // For example, if image_view exists but info_container does not, this names the
        // info_container id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
