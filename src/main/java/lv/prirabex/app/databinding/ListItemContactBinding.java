/*
 * Wraps an inflated contact row from list_item_contact and keeps typed references to its five
 * child views, so callers don't have to look them up again. inflate builds the view tree and hands
 * its root to bind. bind finds each child by id in a fixed order and either returns a populated
 * binding or throws naming the first absent id. The binding holds no state beyond these final
 * references, which the private constructor sets once.
 */
package lv.prirabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.prirabex.app.R;

public final class ListItemContactBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactLabel;

  @NonNull
  public final TextView contactLabelSecondary;

  /**
   * Found as a child by its own id, so it is a different view from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView value;

  private ListItemContactBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactLabel, @NonNull TextView contactLabelSecondary,
      @NonNull LinearLayout container, @NonNull ImageView icon, @NonNull TextView value) {
    this.rootView = rootView;
    this.contactLabel = contactLabel;
    this.contactLabelSecondary = contactLabelSecondary;
    this.container = container;
    this.icon = icon;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off in this call so the inflater returns the inflated row itself, not
    // the parent. The parent is still passed so the row's layout parameters are built for that
    // parent type.
    View root = inflater.inflate(R.layout.list_item_contact, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContactBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // A full set of views returns from inside the block, so the lines after it run only when a
    // lookup failed. At that point id holds the last id that was tried.
    missingId: {
      id = R.id.contact_label;
      TextView contactLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactLabel == null) {
        break missingId;
      }

      id = R.id.contact_label_secondary;
      TextView contactLabelSecondary = ViewBindings.findChildViewById(rootView, id);
      if (contactLabelSecondary == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ListItemContactBinding((LinearLayout) rootView, contactLabel,
          contactLabelSecondary, container, icon, value);
    }
    // Example: if contact_label and contact_label_secondary are found but container is not, id is
    // R.id.container here and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
