/*
 * Binds the list_item_policy_limits_card layout, whose root is a ConstraintLayout, to typed view
 * references. inflate builds the tree and hands it to bind, which looks up each required child by
 * id in a fixed order and only then constructs the binding. The first missing id raises a
 * NullPointerException naming it. Unlike the other views, the root's own reference is taken from
 * the view passed in rather than searched for.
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

public final class ListItemPolicyLimitsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout limitsCardContainer;

  @NonNull
  public final TextView limitsCardHolder;

  @NonNull
  public final AppCompatImageView limitsCardImageView;

  /**
   * Refers to the same object as rootView, since bind fills it by casting the root rather than by
   * a search.
   */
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
   * Typed as a plain View, so a view of any class with R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private ListItemPolicyLimitsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout limitsCardContainer, @NonNull TextView limitsCardHolder,
      @NonNull AppCompatImageView limitsCardImageView, @NonNull ConstraintLayout limitsCardRoot,
      @NonNull TextView txtLimitCardCompany, @NonNull TextView txtLimitCardName,
      @NonNull TextView txtLimitCardNumber, @NonNull TextView txtLimitCardValidity,
      @NonNull TextView txtLimitCardValidityVal, @NonNull View view) {
    this.rootView = rootView;
    this.limitsCardContainer = limitsCardContainer;
    this.limitsCardHolder = limitsCardHolder;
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
  public static ListItemPolicyLimitsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPolicyLimitsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only when asked, so the method
    // returns the card root either way. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_policy_limits_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPolicyLimitsCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.limits_card_container;
      ConstraintLayout limitsCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (limitsCardContainer == null) {
        break missingId;
      }

      id = R.id.limits_card_holder;
      TextView limitsCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (limitsCardHolder == null) {
        break missingId;
      }

      id = R.id.limits_card_image_view;
      AppCompatImageView limitsCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (limitsCardImageView == null) {
        break missingId;
      }

      // The root is not looked up, because the child search looks only below rootView. It is cast
      // directly and id is left unchanged, and a root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining checks run.
      ConstraintLayout limitsCardRoot = (ConstraintLayout) rootView;

      id = R.id.txtLimitCardCompany;
      TextView txtLimitCardCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtLimitCardCompany == null) {
        break missingId;
      }

      id = R.id.txtLimitCardName;
      TextView txtLimitCardName = ViewBindings.findChildViewById(rootView, id);
      if (txtLimitCardName == null) {
        break missingId;
      }

      id = R.id.txtLimitCardNumber;
      TextView txtLimitCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtLimitCardNumber == null) {
        break missingId;
      }

      id = R.id.txtLimitCardValidity;
      TextView txtLimitCardValidity = ViewBindings.findChildViewById(rootView, id);
      if (txtLimitCardValidity == null) {
        break missingId;
      }

      id = R.id.txtLimitCardValidityVal;
      TextView txtLimitCardValidityVal = ViewBindings.findChildViewById(rootView, id);
      if (txtLimitCardValidityVal == null) {
        break missingId;
      }

      // Checked last, after the text views, so when this view and a text view are both absent, the
      // text view's id is the one reported.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as limitsCardRoot.
      return new ListItemPolicyLimitsCardBinding((ConstraintLayout) rootView, limitsCardContainer,
          limitsCardHolder, limitsCardImageView, limitsCardRoot, txtLimitCardCompany,
          txtLimitCardName, txtLimitCardNumber, txtLimitCardValidity, txtLimitCardValidityVal, view);
    }
    // Names the last ID tried. For example, a missing R.id.view is reported as
    // "lv.prirabex.app:id/view".
    String missingId = rootView.getResources().getResourceName(id);
    // Raises a NullPointerException carrying the resource name, so a layout lacking a required id
    // fails at bind instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
