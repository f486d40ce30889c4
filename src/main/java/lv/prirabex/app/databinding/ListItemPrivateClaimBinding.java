/*
 * Gives typed access to the views of the list_item_private_claim layout: a date, an amount, a
 * status, an unfinished status, a chevron button and a settled section with its own container,
 * label and amount. The inflate methods create the view tree and pass it to bind. bind resolves
 * each child by id in a fixed order and throws at the first missing one. On success, all
 * references are kept in final fields for the lifetime of the binding.
 */
package lv.prirabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.prirabex.app.R;

public final class ListItemPrivateClaimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageButton chevron;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout settingContainer;

  @NonNull
  public final TextView settledAmount;

  @NonNull
  public final LinearLayout settledContainer;

  @NonNull
  public final TextView settledLabel;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView unfinishedStatus;

  private ListItemPrivateClaimBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull ImageButton chevron, @NonNull TextView date, @NonNull LinearLayout settingContainer,
      @NonNull TextView settledAmount, @NonNull LinearLayout settledContainer,
      @NonNull TextView settledLabel, @NonNull TextView status,
      @NonNull TextView unfinishedStatus) {
    this.rootView = rootView;
    this.amount = amount;
    this.chevron = chevron;
    this.date = date;
    // Points to the root LinearLayout itself, the same object getRoot returns, rather than to a
    // child.
    this.settingContainer = settingContainer;
    this.settledAmount = settledAmount;
    this.settledContainer = settledContainer;
    this.settledLabel = settledLabel;
    this.status = status;
    this.unfinishedStatus = unfinishedStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPrivateClaimBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPrivateClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; when it is true the root is added by hand,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_private_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPrivateClaimBinding bind(@NonNull View rootView) {
    int id;
    // The checks run amount, chevron, date, settled_amount, settled_container, settled_label,
    // status, unfinished_status, and the first null stores its id and leaves the block. If both
    // date and status are missing, only date is reported.
    missingId: {
      TextView amount = ViewBindings.findChildViewById(rootView, R.id.amount);
      if (amount == null) {
        id = R.id.amount;
        break missingId;
      }
      ImageButton chevron = ViewBindings.findChildViewById(rootView, R.id.chevron);
      if (chevron == null) {
        id = R.id.chevron;
        break missingId;
      }
      TextView date = ViewBindings.findChildViewById(rootView, R.id.date);
      if (date == null) {
        id = R.id.date;
        break missingId;
      }
      // The root is cast rather than looked up, so this cannot trigger the missing-view path; a
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout settingContainer = (LinearLayout) rootView;
      TextView settledAmount = ViewBindings.findChildViewById(rootView, R.id.settled_amount);
      if (settledAmount == null) {
        id = R.id.settled_amount;
        break missingId;
      }
      LinearLayout settledContainer = ViewBindings.findChildViewById(rootView, R.id.settled_container);
      if (settledContainer == null) {
        id = R.id.settled_container;
        break missingId;
      }
      TextView settledLabel = ViewBindings.findChildViewById(rootView, R.id.settled_label);
      if (settledLabel == null) {
        id = R.id.settled_label;
        break missingId;
      }
      TextView status = ViewBindings.findChildViewById(rootView, R.id.status);
      if (status == null) {
        id = R.id.status;
        break missingId;
      }
      TextView unfinishedStatus = ViewBindings.findChildViewById(rootView, R.id.unfinished_status);
      if (unfinishedStatus == null) {
        id = R.id.unfinished_status;
        break missingId;
      }
      // Runs only if none of the eight lookups broke out.
      return new ListItemPrivateClaimBinding((LinearLayout) rootView, amount, chevron, date,
          settingContainer, settledAmount, settledContainer, settledLabel, status, unfinishedStatus);
    }
    // Reached only through a break, which always leaves id assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
