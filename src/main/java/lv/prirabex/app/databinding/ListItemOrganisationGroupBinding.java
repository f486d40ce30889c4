/*
 * Binds an organisation group row from list_item_organisation_group with two text views, settled
 * amount and total expense. inflate inflates without attaching, adds the row to parent only on
 * request, and calls bind. bind looks up settled_amount, then total_expense, and either wraps the
 * LinearLayout root with both or throws naming the absent id.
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

public final class ListItemOrganisationGroupBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView settledAmount;

  @NonNull
  public final TextView totalExpense;

  private ListItemOrganisationGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView settledAmount, @NonNull TextView totalExpense) {
    this.rootView = rootView;
    this.settledAmount = settledAmount;
    this.totalExpense = totalExpense;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrganisationGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the row's root are not turned into layout
    // parameters, since there is no container to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrganisationGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_organisation_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrganisationGroupBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // If both views are absent, only settled_amount is reported, since it is checked first.
    missingId: {
      id = R.id.settled_amount;
      TextView settledAmount = ViewBindings.findChildViewById(rootView, id);
      if (settledAmount == null) {
        break missingId;
      }

      id = R.id.total_expense;
      TextView totalExpense = ViewBindings.findChildViewById(rootView, id);
      if (totalExpense == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, after both
      // lookups pass.
      return new ListItemOrganisationGroupBinding((LinearLayout) rootView, settledAmount,
          totalExpense);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
