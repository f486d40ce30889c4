/*
 * Binds the fragment_onboarding_authorize layout. inflate creates the view tree and passes the
 * root to bind. bind requires an ImageView with id image_view and a RelativeLayout with id
 * info_container under a LinearLayout root. When both are found it returns a binding holding the
 * three views; otherwise it throws NullPointerException naming the first id that was not found.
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

public final class FragmentOnboardingAuthorizeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is non-null on any constructed binding, since bind returns only after its lookup
     * succeeds.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout infoContainer;

    private FragmentOnboardingAuthorizeBinding(@NonNull LinearLayout rootView,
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
    public static FragmentOnboardingAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is left unattached, with no parent to take layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardingAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that attaching is controlled solely by
        // attachToParent below; a true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_onboarding_authorize, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardingAuthorizeBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.info_container;
            // This is checked only after image_view was found, so a layout missing both ids
            // reports image_view.
            RelativeLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
            if (infoContainer == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, or ClassCastException is
            // thrown.
            return new FragmentOnboardingAuthorizeBinding((LinearLayout) rootView, imageView,
                    infoContainer);
        }
        // getResourceName turns the failed int id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
