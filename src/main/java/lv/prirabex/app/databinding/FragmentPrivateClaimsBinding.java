/*
 * Binds the fragment_private_claims layout. inflate loads it and forwards the root to bind. bind
 * finds a RecyclerView with id claims_list and then an AppCompatTextView with id private_no_claims
 * under a FrameLayout root. It returns a binding only when both are present. Otherwise it throws
 * NullPointerException naming the first id missing.
 */
package lv.prirabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.prirabex.app.R;

public final class FragmentPrivateClaimsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Set once by the constructor from bind's checked lookups, so never null on a built binding.
     */
    @NonNull
    public final RecyclerView claimsList;

    @NonNull
    public final AppCompatTextView privateNoClaims;

    private FragmentPrivateClaimsBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView claimsList, @NonNull AppCompatTextView privateNoClaims) {
        this.rootView = rootView;
        this.claimsList = claimsList;
        this.privateNoClaims = privateNoClaims;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrivateClaimsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrivateClaimsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done only by the addView below, and only when asked; parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_private_claims, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPrivateClaimsBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.claims_list;
            RecyclerView claimsList = ViewBindings.findChildViewById(rootView, id);
            if (claimsList == null) {
                break missingId;
            }

            id = R.id.private_no_claims;
            // private_no_claims is searched only after claims_list was found.
            AppCompatTextView privateNoClaims = ViewBindings.findChildViewById(rootView, id);
            if (privateNoClaims == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout root is a FrameLayout.
            return new FragmentPrivateClaimsBinding((FrameLayout) rootView, claimsList,
                    privateNoClaims);
        }
        // id names whichever lookup broke out, turned here into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
