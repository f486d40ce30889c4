/*
 * Binds the list_item_setting layout, a LinearLayout row with a name, an info text and a chevron
 * button. inflate builds the views and hands the root to bind, which finds each child by id and
 * throws at the first one absent. settingContainer is the root row itself, not a separate child.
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

public final class ListItemSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton chevron;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView name;

  /**
   * The same object as the private root, so changes to it affect the whole row.
   */
  @NonNull
  public final LinearLayout settingContainer;

  private ListItemSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageButton chevron,
      @NonNull TextView info, @NonNull TextView name, @NonNull LinearLayout settingContainer) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.info = info;
    this.name = name;
    this.settingContainer = settingContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.list_item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run chevron, info, name; the first null records its id and skips the rest.
    missingId: {
      ImageButton chevron = ViewBindings.findChildViewById(rootView, R.id.chevron);
      if (chevron == null) {
        id = R.id.chevron;
        break missingId;
      }
      TextView info = ViewBindings.findChildViewById(rootView, R.id.info);
      if (info == null) {
        id = R.id.info;
        break missingId;
      }
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }
      // Cast from the root rather than looked up, so it adds no missing-view check; a
      // non-LinearLayout root throws ClassCastException.
      LinearLayout settingContainer = (LinearLayout) rootView;

      return new ListItemSettingBinding((LinearLayout) rootView, chevron, info, name,
          settingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
