/*
 * Binds a two-column row from list_item_organisation_info with a left and a right text view under
 * a LinearLayout root. inflate inflates the row and optionally attaches it, then calls bind. bind
 * looks up left before right and returns a binding holding both, or throws a NullPointerException
 * naming the first absent id.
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

public final class ListItemOrganisationInfoBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  private ListItemOrganisationInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView left,
      @NonNull TextView right) {
    this.rootView = rootView;
    this.left = left;
    this.right = right;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root the binding was built from, never a new view.
    return rootView;
  }

  @NonNull
  public static ListItemOrganisationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrganisationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_organisation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated row, not the parent, because attachment was off in the inflate
    // call.
    return bind(root);
  }

  @NonNull
  public static ListItemOrganisationInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.left;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      return new ListItemOrganisationInfoBinding((LinearLayout) rootView, left, right);
    }
    // Example: a layout with left but no right leaves id at R.id.right, and getResourceName turns
    // it into the full resource name in the message. An id unknown to the resources would make
    // that call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
