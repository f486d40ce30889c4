/*
 * Binds the list_item_service_item layout, exposing a bullet list container and a description text
 * view under a LinearLayout root. inflate creates the views and bind resolves the two children by
 * id, throwing on the first one missing.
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

public final class ListItemServiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bulletList;

  @NonNull
  public final TextView descriptionValue;

  private ListItemServiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bulletList, @NonNull TextView descriptionValue) {
    this.rootView = rootView;
    this.bulletList = bulletList;
    this.descriptionValue = descriptionValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and layout params are not taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemServiceItemBinding bind(@NonNull View rootView) {
    int id;
    // bullet_list is checked before descriptionValue, so if both are absent the error names
    // bullet_list.
    missingId: {
      LinearLayout bulletList = ViewBindings.findChildViewById(rootView, R.id.bullet_list);
      if (bulletList == null) {
        id = R.id.bullet_list;
        break missingId;
      }
      TextView descriptionValue = ViewBindings.findChildViewById(rootView, R.id.descriptionValue);
      if (descriptionValue == null) {
        id = R.id.descriptionValue;
        break missingId;
      }
      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ListItemServiceItemBinding((LinearLayout) rootView, bulletList, descriptionValue);
    }
    // Builds the error message from the resource name of whichever id was recorded at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
