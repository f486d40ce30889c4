/*
 * Gives typed access to the two required children of the activity_scan layout. Both inflate
 * overloads hand the new root to bind, which either returns a fully populated binding or throws.
 * The root is cast to LinearLayout, so the layout must keep that root type.
 */
package lv.prirabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.prirabex.app.R;
import lv.prirabex.app.ui.views.scan.ScanLayout;

/**
 * Binding for activity_scan: the toolbar and the camera scan view below it.
 */
public final class ActivityScanBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScanLayout scanLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityScanBinding(@NonNull LinearLayout rootView, @NonNull ScanLayout scanLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.scanLayout = scanLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated view itself and uses parent only
    // for its layout params; the explicit addView below does the attaching, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // scan_layout is checked before toolbar, so when both are absent the error names
      // scan_layout.
      id = R.id.scan_layout;
      ScanLayout scanLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityScanBinding((LinearLayout) rootView, scanLayout, toolbar);
    }
    // id still holds the missing view's id, for example lv.prirabex.app:id/toolbar once
    // getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
