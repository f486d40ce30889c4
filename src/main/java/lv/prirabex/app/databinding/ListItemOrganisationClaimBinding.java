/*
 * Binds an organisation claim row from list_item_organisation_claim with three text views for
 * amount, date and organisation name. inflate builds the tree with attachment off, optionally adds
 * the row to the parent, then calls bind. bind checks claim_amount, claim_date and
 * organisation_name in that order. All three must exist; the first missing one is named in the
 * thrown exception.
 */
package lv.prirabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.prirabex.app.R;

public final class ListItemOrganisationClaimBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView claimAmount;

  @NonNull
  public final TextView claimDate;

  @NonNull
  public final TextView organisationName;

  private ListItemOrganisationClaimBinding(@NonNull LinearLayout rootView,
      @NonNull TextView claimAmount, @NonNull TextView claimDate,
      @NonNull TextView organisationName) {
    this.rootView = rootView;
    this.claimAmount = claimAmount;
    this.claimDate = claimDate;
    this.organisationName = organisationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrganisationClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrganisationClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off the inflater returns the row. Passing true here would return the parent,
    // and bind would then look up ids and cast the wrong view.
    View root = inflater.inflate(R.layout.list_item_organisation_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrganisationClaimBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // Lookup order decides which id is reported when more than one is absent. For example, with
    // claim_date and organisation_name both missing, claim_date is reported.
    missingId: {
      id = R.id.claim_amount;
      TextView claimAmount = ViewBindings.findChildViewById(rootView, id);
      if (claimAmount == null) {
        break missingId;
      }

      id = R.id.claim_date;
      TextView claimDate = ViewBindings.findChildViewById(rootView, id);
      if (claimDate == null) {
        break missingId;
      }

      id = R.id.organisation_name;
      TextView organisationName = ViewBindings.findChildViewById(rootView, id);
      if (organisationName == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and runs only after all three lookups succeed.
      return new ListItemOrganisationClaimBinding((LinearLayout) rootView, claimAmount, claimDate,
          organisationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
