/*
 * Binds the activity_claim_open layout to a toolbar, an expenses recycler view and five text
 * views. Callers either inflate through this class, which builds the tree and then calls bind, or
 * call bind on a tree they already have. Both paths run the same seven checks. The result only
 * holds references and adds no listeners or data.
 */
package lv.prirabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.prirabex.app.R;

/**
 * Holds the views of the activity_claim_open layout, whose root is a LinearLayout. Every field is
 * non-null once bind returns.
 */
public final class ActivityClaimOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView claimNumber;

  /**
   * A RecyclerView; the holder gives it no adapter or layout manager, so whoever uses the binding
   * must supply them.
   */
  @NonNull
  public final RecyclerView expensesList;

  @NonNull
  public final TextView receiver;

  @NonNull
  public final TextView settledAmount;

  @NonNull
  public final TextView submissionDate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalExpense;

  private ActivityClaimOpenBinding(@NonNull LinearLayout rootView, @NonNull TextView claimNumber,
      @NonNull RecyclerView expensesList, @NonNull TextView receiver,
      @NonNull TextView settledAmount, @NonNull TextView submissionDate, @NonNull Toolbar toolbar,
      @NonNull TextView totalExpense) {
    this.rootView = rootView;
    this.claimNumber = claimNumber;
    this.expensesList = expensesList;
    this.receiver = receiver;
    this.settledAmount = settledAmount;
    this.submissionDate = submissionDate;
    this.toolbar = toolbar;
    this.totalExpense = totalExpense;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; it always receives false, so the returned
    // view is the inflated root.
    View root = inflater.inflate(R.layout.activity_claim_open, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClaimOpenBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in the order claim_number, expenses_list, receiver, settled_amount,
    // submission_date, toolbar, total_expense, and stop at the first null.
    missingId: {
      id = R.id.claim_number;
      TextView claimNumber = ViewBindings.findChildViewById(rootView, id);
      if (claimNumber == null) {
        break missingId;
      }

      id = R.id.expenses_list;
      RecyclerView expensesList = ViewBindings.findChildViewById(rootView, id);
      if (expensesList == null) {
        break missingId;
      }

      id = R.id.receiver;
      TextView receiver = ViewBindings.findChildViewById(rootView, id);
      if (receiver == null) {
        break missingId;
      }

      // If settled_amount were missing, the three lookups above would have succeeded and the
      // exception would name settled_amount, not any later view.
      id = R.id.settled_amount;
      TextView settledAmount = ViewBindings.findChildViewById(rootView, id);
      if (settledAmount == null) {
        break missingId;
      }

      id = R.id.submission_date;
      TextView submissionDate = ViewBindings.findChildViewById(rootView, id);
      if (submissionDate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_expense;
      TextView totalExpense = ViewBindings.findChildViewById(rootView, id);
      if (totalExpense == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; a different root type throws ClassCastException
      // here instead of a NullPointerException.
      return new ActivityClaimOpenBinding((LinearLayout) rootView, claimNumber, expensesList,
          receiver, settledAmount, submissionDate, toolbar, totalExpense);
    }
    // Failure path only: id holds the missing view's id, and getResourceName produces the text
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
