/*
 * Binds an invoice card from list_item_invoice: a CardView root holding an image and a remove
 * button. inflate inflates the layout and passes the root to bind. bind looks up image, then
 * remove_document, and either builds the binding or throws naming the first absent id.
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

public final class ListItemInvoiceBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageButton removeDocument;

  private ListItemInvoiceBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull ImageButton removeDocument) {
    this.rootView = rootView;
    this.image = image;
    this.removeDocument = removeDocument;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row itself. Attaching is done explicitly below so the
    // returned view is the card, which bind requires to be a CardView.
    View root = inflater.inflate(R.layout.list_item_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInvoiceBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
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

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type.
      return new ListItemInvoiceBinding((CardView) rootView, image, removeDocument);
    }
    // Example: if image exists but remove_document does not, id was set to R.id.remove_document
    // before the break, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
