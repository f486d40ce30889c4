/*
 * Gives typed access to an expense row from list_item_expense: amounts, date, institution name,
 * status, refusal reason and the reason's container. bind looks up seven children in a fixed order
 * and uses the root itself as expenseContainer, so getRoot and expenseContainer return the same
 * LinearLayout. The first absent id stops the lookups and is reported in a NullPointerException.
 * Otherwise every field is set once in the private constructor.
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

public final class ListItemExpenseBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView eventDate;

  /**
   * Same object as rootView; no separate view is looked up for it.
   */
  @NonNull
  public final LinearLayout expenseContainer;

  @NonNull
  public final TextView institutionName;

  @NonNull
  public final TextView paidAmount;

  @NonNull
  public final TextView refusalReason;

  /**
   * A child layout distinct from the root, found under the id reject_container.
   */
  @NonNull
  public final LinearLayout rejectContainer;

  @NonNull
  public final TextView status;

  private ListItemExpenseBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView eventDate, @NonNull LinearLayout expenseContainer,
      @NonNull TextView institutionName, @NonNull TextView paidAmount,
      @NonNull TextView refusalReason, @NonNull LinearLayout rejectContainer,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.amount = amount;
    this.eventDate = eventDate;
    this.expenseContainer = expenseContainer;
    this.institutionName = institutionName;
    this.paidAmount = paidAmount;
    this.refusalReason = refusalReason;
    this.rejectContainer = rejectContainer;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExpenseBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.event_date;
      TextView eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      // The root doubles as expenseContainer. This cast runs after the first two lookups, so if
      // amount or event_date is absent the missing id is reported. If both are present, a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout expenseContainer = (LinearLayout) rootView;

      id = R.id.institution_name;
      TextView institutionName = ViewBindings.findChildViewById(rootView, id);
      if (institutionName == null) {
        break missingId;
      }

      // The id name must match the layout exactly, including its camel case, unlike the other ids
      // here.
      id = R.id.paidAmount;
      TextView paidAmount = ViewBindings.findChildViewById(rootView, id);
      if (paidAmount == null) {
        break missingId;
      }

      id = R.id.refusal_reason;
      TextView refusalReason = ViewBindings.findChildViewById(rootView, id);
      if (refusalReason == null) {
        break missingId;
      }

      id = R.id.reject_container;
      LinearLayout rejectContainer = ViewBindings.findChildViewById(rootView, id);
      if (rejectContainer == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The root is passed twice: as rootView and, through expenseContainer, as a named public
      // field.
      return new ListItemExpenseBinding((LinearLayout) rootView, amount, eventDate, expenseContainer,
          institutionName, paidAmount, refusalReason, rejectContainer, status);
    }
    // Example: with amount, event_date, institution_name and paidAmount present but refusal_reason
    // absent, id is R.id.refusal_reason. The later reject_container and status lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
