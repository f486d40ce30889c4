/*
 * Binds the dialog_maintenance tree: a FrameLayout root containing a LinearLayout container, a
 * close Button, a logo ImageView and a message TextView. inflate produces the views and passes the
 * root to bind, which looks up close, dialog_maintenance, logo and message_view in that order. It
 * either returns a binding with all four or throws for the first missing one.
 */
package lv.prirabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.prirabex.app.R;

/**
 * Holds the views of the dialog_maintenance layout. dialogMaintenance is the inner container, not
 * the root, so both can be coloured.
 */
public final class DialogMaintenanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button close;

  /**
   * LinearLayout found by R.id.dialog_maintenance among the root's descendants; it is a separate
   * field from the FrameLayout root.
   */
  @NonNull
  public final LinearLayout dialogMaintenance;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView messageView;

  private DialogMaintenanceBinding(@NonNull FrameLayout rootView, @NonNull Button close,
      @NonNull LinearLayout dialogMaintenance, @NonNull ImageView logo,
      @NonNull TextView messageView) {
    this.rootView = rootView;
    this.close = close;
    this.dialogMaintenance = dialogMaintenance;
    this.logo = logo;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment happens afterwards so the root view is what
    // gets bound, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaintenanceBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id on the failed lookup: with close found but no logo, the message names
    // R.id.logo and message_view is never searched.
    missingId: {
      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialog_maintenance;
      LinearLayout dialogMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (dialogMaintenance == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      return new DialogMaintenanceBinding((FrameLayout) rootView, close, dialogMaintenance, logo,
          messageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
