/*
 * Gives typed access to the views of the list_item_policy_limits_lt_card layout. The inflate
 * methods build the view tree and pass its root to bind. bind looks up each required child by id
 * and fails at the first one it cannot find, naming that id in the exception. On success, every
 * reference is stored in a final field, so callers can fill the card's text and image without
 * further lookups. The root ConstraintLayout is reachable both through getRoot and through
 * limitsCardRoot.
 */
package lv.prirabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.prirabex.app.R;

public final class ListItemPolicyLimitsLtCardBinding implements ViewBinding {
  /**
   * The same object as limitsCardRoot; it is kept private and handed out through getRoot to meet
   * the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout limitsCardContainer;

  @NonNull
  public final AppCompatImageView limitsCardImageView;

  @NonNull
  public final ConstraintLayout limitsCardRoot;

  @NonNull
  public final TextView txtLimitCardCompany;

  @NonNull
  public final TextView txtLimitCardName;

  @NonNull
  public final TextView txtLimitCardNumber;

  @NonNull
  public final TextView txtLimitCardValidity;

  @NonNull
  public final TextView txtLimitCardValidityVal;

  /**
   * Found under the id view and typed as plain View, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View view;

  private ListItemPolicyLimitsLtCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout limitsCardContainer,
      @NonNull AppCompatImageView limitsCardImageView, @NonNull ConstraintLayout limitsCardRoot,
      @NonNull TextView txtLimitCardCompany, @NonNull TextView txtLimitCardName,
      @NonNull TextView txtLimitCardNumber, @NonNull TextView txtLimitCardValidity,
      @NonNull TextView txtLimitCardValidityVal, @NonNull View view) {
    this.rootView = rootView;
    this.limitsCardContainer = limitsCardContainer;
    this.limitsCardImageView = limitsCardImageView;
    this.limitsCardRoot = limitsCardRoot;
    this.txtLimitCardCompany = txtLimitCardCompany;
    this.txtLimitCardName = txtLimitCardName;
    this.txtLimitCardNumber = txtLimitCardNumber;
    this.txtLimitCardValidity = txtLimitCardValidity;
    this.txtLimitCardValidityVal = txtLimitCardValidityVal;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPolicyLimitsLtCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPolicyLimitsLtCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params from
    // it, while attaching is left to the explicit addView below. If attachToParent is true, parent
    // must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.list_item_policy_limits_lt_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPolicyLimitsLtCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup in this labeled block either succeeds or stores its id and breaks out, so only
    // the first missing view is reported, in the order checked here. For example, if the container
    // is found but the image view is absent, id becomes limits_card_image_view and the text views
    // are never looked up.
    missingId: {
      ConstraintLayout limitsCardContainer = ViewBindings.findChildViewById(rootView, R.id.limits_card_container);
      if (limitsCardContainer == null) {
        id = R.id.limits_card_container;
        break missingId;
      }
      AppCompatImageView limitsCardImageView = ViewBindings.findChildViewById(rootView, R.id.limits_card_image_view);
      if (limitsCardImageView == null) {
        id = R.id.limits_card_image_view;
        break missingId;
      }
      // This takes the root itself rather than looking up a child, so it cannot be missing; a root
      // that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout limitsCardRoot = (ConstraintLayout) rootView;
      TextView txtLimitCardCompany = ViewBindings.findChildViewById(rootView, R.id.txtLimitCardCompany);
      if (txtLimitCardCompany == null) {
        id = R.id.txtLimitCardCompany;
        break missingId;
      }
      TextView txtLimitCardName = ViewBindings.findChildViewById(rootView, R.id.txtLimitCardName);
      if (txtLimitCardName == null) {
        id = R.id.txtLimitCardName;
        break missingId;
      }
      TextView txtLimitCardNumber = ViewBindings.findChildViewById(rootView, R.id.txtLimitCardNumber);
      if (txtLimitCardNumber == null) {
        id = R.id.txtLimitCardNumber;
        break missingId;
      }
      TextView txtLimitCardValidity = ViewBindings.findChildViewById(rootView, R.id.txtLimitCardValidity);
      if (txtLimitCardValidity == null) {
        id = R.id.txtLimitCardValidity;
        break missingId;
      }
      TextView txtLimitCardValidityVal = ViewBindings.findChildViewById(rootView, R.id.txtLimitCardValidityVal);
      if (txtLimitCardValidityVal == null) {
        id = R.id.txtLimitCardValidityVal;
        break missingId;
      }
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        id = R.id.view;
        break missingId;
      }
      // Reached only when all eight lookups returned non-null views.
      return new ListItemPolicyLimitsLtCardBinding((ConstraintLayout) rootView,
          limitsCardContainer, limitsCardImageView, limitsCardRoot, txtLimitCardCompany,
          txtLimitCardName, txtLimitCardNumber, txtLimitCardValidity, txtLimitCardValidityVal, view);
    }
    // Turns the numeric id into its full resource name for the message; this line runs only after
    // a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
