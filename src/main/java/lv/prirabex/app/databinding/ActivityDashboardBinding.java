/*
 * Binds the activity_dashboard layout to ten typed views: five images, a frame container, a title,
 * two buttons and a recycler view. bind checks every id below the root before constructing
 * anything, so a returned holder always has all ten references. The layout has both lt and lv
 * variants of the background and logo, and bind requires each of them regardless of visibility.
 * Choosing between them is left to the code that uses the holder.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.prirabex.app.R;

/**
 * Holds the views of the activity_dashboard layout, whose root is a LinearLayout. Every field is
 * non-null once bind returns.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dashboardBackgroundLt;

  /**
   * A FrameLayout; bind fails with ClassCastException if dashboard_background_lt_container is
   * declared as another type.
   */
  @NonNull
  public final FrameLayout dashboardBackgroundLtContainer;

  @NonNull
  public final ImageView dashboardBackgroundLv;

  @NonNull
  public final TextView healthInsuranceTitle;

  @NonNull
  public final ImageView logoLt;

  @NonNull
  public final ImageView logoLv;

  /**
   * To this class, menu and support are plain Buttons; it attaches no click listeners.
   */
  @NonNull
  public final Button menu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button support;

  @NonNull
  public final ImageView whiteGrandientImage;

  private ActivityDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dashboardBackgroundLt, @NonNull FrameLayout dashboardBackgroundLtContainer,
      @NonNull ImageView dashboardBackgroundLv, @NonNull TextView healthInsuranceTitle,
      @NonNull ImageView logoLt, @NonNull ImageView logoLv, @NonNull Button menu,
      @NonNull RecyclerView recyclerView, @NonNull Button support,
      @NonNull ImageView whiteGrandientImage) {
    this.rootView = rootView;
    this.dashboardBackgroundLt = dashboardBackgroundLt;
    this.dashboardBackgroundLtContainer = dashboardBackgroundLtContainer;
    this.dashboardBackgroundLv = dashboardBackgroundLv;
    this.healthInsuranceTitle = healthInsuranceTitle;
    this.logoLt = logoLt;
    this.logoLv = logoLv;
    this.menu = menu;
    this.recyclerView = recyclerView;
    this.support = support;
    this.whiteGrandientImage = whiteGrandientImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; passing parent still lets the root's layout attributes be
    // resolved against it.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in a fixed order; the first null ends the block, and later ids are not
    // checked.
    missingId: {
      id = R.id.dashboard_background_lt;
      ImageView dashboardBackgroundLt = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBackgroundLt == null) {
        break missingId;
      }

      id = R.id.dashboard_background_lt_container;
      FrameLayout dashboardBackgroundLtContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBackgroundLtContainer == null) {
        break missingId;
      }

      id = R.id.dashboard_background_lv;
      ImageView dashboardBackgroundLv = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBackgroundLv == null) {
        break missingId;
      }

      id = R.id.health_insurance_title;
      TextView healthInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (healthInsuranceTitle == null) {
        break missingId;
      }

      // logo_lt is checked before logo_lv, so a layout missing both reports logo_lt.
      id = R.id.logo_lt;
      ImageView logoLt = ViewBindings.findChildViewById(rootView, id);
      if (logoLt == null) {
        break missingId;
      }

      id = R.id.logo_lv;
      ImageView logoLv = ViewBindings.findChildViewById(rootView, id);
      if (logoLv == null) {
        break missingId;
      }

      id = R.id.menu;
      Button menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.support;
      Button support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      // This is the last lookup: a layout that lacks only white_grandient_image passes nine checks
      // and fails here.
      id = R.id.white_grandient_image;
      ImageView whiteGrandientImage = ViewBindings.findChildViewById(rootView, id);
      if (whiteGrandientImage == null) {
        break missingId;
      }

      // Eleven arguments go in constructor order, several of them the same ImageView type, so
      // their positions must match the parameter list.
      return new ActivityDashboardBinding((LinearLayout) rootView, dashboardBackgroundLt,
          dashboardBackgroundLtContainer, dashboardBackgroundLv, healthInsuranceTitle, logoLt,
          logoLv, menu, recyclerView, support, whiteGrandientImage);
    }
    // Example: if menu is the first absent view, id equals R.id.menu and the message ends with its
    // full name, package:id/menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
