/*
 * Binds an organisation event row from list_item_organisation_event, exposing four text views for
 * claim amount, settled amount, status and type. bind checks claim_amount, claim_settled_amount,
 * claim_status and claim_type in that order. It returns a binding only when all four exist;
 * otherwise it throws with the first absent id. The fields are final and set once, so a binding
 * always points at the views of the root it was built from.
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

public final class ListItemOrganisationEventBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the id claim_amount with the claim row binding; each binding resolves it only within
   * its own root.
   */
  @NonNull
  public final TextView claimAmount;

  @NonNull
  public final TextView claimSettledAmount;

  @NonNull
  public final TextView claimStatus;

  @NonNull
  public final TextView claimType;

  private ListItemOrganisationEventBinding(@NonNull LinearLayout rootView,
      @NonNull TextView claimAmount, @NonNull TextView claimSettledAmount,
      @NonNull TextView claimStatus, @NonNull TextView claimType) {
    this.rootView = rootView;
    this.claimAmount = claimAmount;
    this.claimSettledAmount = claimSettledAmount;
    this.claimStatus = claimStatus;
    this.claimType = claimType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrganisationEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrganisationEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here. It receives the row in the next
    // step, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_organisation_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrganisationEventBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // The labeled block gives one exit for all four failures; a successful pass returns inside it.
    missingId: {
      id = R.id.claim_amount;
      TextView claimAmount = ViewBindings.findChildViewById(rootView, id);
      if (claimAmount == null) {
        break missingId;
      }

      id = R.id.claim_settled_amount;
      TextView claimSettledAmount = ViewBindings.findChildViewById(rootView, id);
      if (claimSettledAmount == null) {
        break missingId;
      }

      id = R.id.claim_status;
      TextView claimStatus = ViewBindings.findChildViewById(rootView, id);
      if (claimStatus == null) {
        break missingId;
      }

      id = R.id.claim_type;
      TextView claimType = ViewBindings.findChildViewById(rootView, id);
      if (claimType == null) {
        break missingId;
      }

      return new ListItemOrganisationEventBinding((LinearLayout) rootView, claimAmount,
          claimSettledAmount, claimStatus, claimType);
    }
    // Example: if only claim_type is absent, the first three lookups pass, id becomes
    // R.id.claim_type, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
