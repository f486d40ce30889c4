/*
 * Binds a FrameLayout root with one dashboard_button child, inflated from list_item_dashboard_lt,
 * in the same shape as the dashboard row binding. inflate builds the tree and defers to bind,
 * which either wraps the root and button or throws naming the absent id.
 */
package lv.prirabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.prirabex.app.R;

public final class ListItemDashboardLtBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton dashboardButton;

  private ListItemDashboardLtBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton dashboardButton) {
    this.rootView = rootView;
    this.dashboardButton = dashboardButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDashboardLtBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachment off, so this form never reaches addView and is safe to
    // call without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDashboardLtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_dashboard_lt, parent, false);
    // Passing true with a null parent makes the addView below throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDashboardLtBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.dashboard_button;
      AppCompatButton dashboardButton = ViewBindings.findChildViewById(rootView, id);
      if (dashboardButton == null) {
        break missingId;
      }

      return new ListItemDashboardLtBinding((FrameLayout) rootView, dashboardButton);
    }
    // Reached only when dashboard_button is absent, so the message always carries that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
