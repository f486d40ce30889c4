/*
 * Binds a document card row from list_item_expense_document, exposing its image and remove button
 * plus the card root under a second name, addNewExpense. inflate hands the inflated root to bind.
 * bind casts the root to CardView before any lookup, then finds image and remove_document in that
 * order, throwing with the first absent id.
 */
package lv.prirabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.prirabex.app.R;

public final class ListItemExpenseDocumentBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView.
   */
  @NonNull
  public final CardView addNewExpense;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageButton removeDocument;

  private ListItemExpenseDocumentBinding(@NonNull CardView rootView,
      @NonNull CardView addNewExpense, @NonNull ImageView image,
      @NonNull ImageButton removeDocument) {
    this.rootView = rootView;
    this.addNewExpense = addNewExpense;
    this.image = image;
    this.removeDocument = removeDocument;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExpenseDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExpenseDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_expense_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExpenseDocumentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    CardView addNewExpense = (CardView) rootView;

    // The cast above runs before any lookup, so a root that is not a CardView throws
    // ClassCastException before a missing child could be reported.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.remove_document;
      ImageButton removeDocument = ViewBindings.findChildViewById(rootView, id);
      if (removeDocument == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same object as addNewExpense.
      return new ListItemExpenseDocumentBinding((CardView) rootView, addNewExpense, image,
          removeDocument);
    }
    // Only image or remove_document can be named here, whichever is absent first in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
