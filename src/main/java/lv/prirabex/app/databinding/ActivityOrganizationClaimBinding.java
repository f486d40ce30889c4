/*
 * Wraps the inflated activity_organization_claim tree and keeps an organization_claim_list
 * RecyclerView and a toolbar. Each inflate overload hands the new tree to bind, which resolves the
 * list and then the toolbar. It builds the holder only when both are present; a missing one ends
 * in a NullPointerException that names its id.
 */
package lv.prirabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.prirabex.app.R;

/**
 * Holds the views of the activity_organization_claim layout, whose root is a LinearLayout.
 */
public final class ActivityOrganizationClaimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView organizationClaimList;

  @NonNull
  public final Toolbar toolbar;

  private ActivityOrganizationClaimBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView organizationClaimList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.organizationClaimList = organizationClaimList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganizationClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizationClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. It only decides whether the root is added to
    // parent after inflation, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_organization_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganizationClaimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.organization_claim_list;
      RecyclerView organizationClaimList = ViewBindings.findChildViewById(rootView, id);
      if (organizationClaimList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The labelled block does not check the root's type, so a root that is not a LinearLayout
      // throws ClassCastException here even when both children were found.
      return new ActivityOrganizationClaimBinding((LinearLayout) rootView, organizationClaimList,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
