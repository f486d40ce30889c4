/*
 * Binds the activity_submit_claim layout, exposing the invoices RecyclerView and the toolbar under
 * a LinearLayout root. The inflate overloads create the view tree and pass its root to bind. bind
 * checks each required child in turn and either builds the binding or throws naming the child it
 * could not find.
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
 * Binding for activity_submit_claim: the toolbar and the invoice photo list.
 */
public final class ActivitySubmitClaimBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView invoicesList;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySubmitClaimBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView invoicesList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.invoicesList = invoicesList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned; attaching is a separate
    // addView that requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_submit_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitClaimBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // invoices_list is searched first, so when both children are absent the error reports
      // invoices_list.
      id = R.id.invoices_list;
      RecyclerView invoicesList = ViewBindings.findChildViewById(rootView, id);
      if (invoicesList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivitySubmitClaimBinding((LinearLayout) rootView, invoicesList, toolbar);
    }
    // getResourceName expands the id to its full name, for example
    // lv.prirabex.app:id/invoices_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
