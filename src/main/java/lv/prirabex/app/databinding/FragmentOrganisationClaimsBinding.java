/*
 * Binds the fragment_organisation_claims layout to typed fields. inflate builds the views and
 * passes the root to bind. bind requires a RecyclerView with id organisation_claims_list and an
 * AppCompatTextView with id organisation_no_claims below a FrameLayout root. It returns a binding
 * holding all three, or throws NullPointerException naming the first of those ids it could not
 * find.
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

public final class FragmentOrganisationClaimsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Both child fields are non-null on any binding, because bind constructs one only after both
     * lookups succeed.
     */
    @NonNull
    public final RecyclerView organisationClaimsList;

    @NonNull
    public final AppCompatTextView organisationNoClaims;

    private FragmentOrganisationClaimsBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView organisationClaimsList,
            @NonNull AppCompatTextView organisationNoClaims) {
        this.rootView = rootView;
        this.organisationClaimsList = organisationClaimsList;
        this.organisationNoClaims = organisationNoClaims;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrganisationClaimsBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the same as passing a null parent and false, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrganisationClaimsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached so that attaching depends only on attachToParent; a true
        // flag with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_organisation_claims, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrganisationClaimsBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.organisation_claims_list;
            RecyclerView organisationClaimsList = ViewBindings.findChildViewById(rootView, id);
            if (organisationClaimsList == null) {
                break missingId;
            }

            id = R.id.organisation_no_claims;
            // This lookup is reached only when the RecyclerView was found, so a layout missing
            // both reports organisation_claims_list.
            AppCompatTextView organisationNoClaims = ViewBindings.findChildViewById(rootView, id);
            if (organisationNoClaims == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new FragmentOrganisationClaimsBinding((FrameLayout) rootView,
                    organisationClaimsList, organisationNoClaims);
        }
        // For example, a layout that has the list but lacks organisation_no_claims ends here with
        // id equal to R.id.organisation_no_claims.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
