/*
 * Binds the activity_branches layout to typed references for a toolbar, a coordinator, a bottom
 * sheet, and the text views, buttons and contact list. bind resolves nine ids one after another
 * against the root's descendants, so a nested view such as name is found at any depth. The holder
 * keeps no state beyond these final references and does no work after construction.
 */
package lv.prirabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.prirabex.app.R;

/**
 * Holds the views of the activity_branches layout. bottomSheet is a direct child of coordinator, so
 * BottomSheetBehavior.from accepts it; the map fragment (R.id.map) is not a field.
 */
public final class ActivityBranchesBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Typed as LinearLayout, so the layout must declare bottom_sheet as one, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final Button closeBottomsheet;

  @NonNull
  public final RecyclerView contactView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button directions;

  @NonNull
  public final TextView name;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBranchesBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout bottomSheet, @NonNull Button closeBottomsheet,
      @NonNull RecyclerView contactView, @NonNull CoordinatorLayout coordinator,
      @NonNull TextView description, @NonNull Button directions, @NonNull TextView name,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.address = address;
    this.bottomSheet = bottomSheet;
    this.closeBottomsheet = closeBottomsheet;
    this.contactView = contactView;
    this.coordinator = coordinator;
    this.description = description;
    this.directions = directions;
    this.name = name;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBranchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters; attachToParent is handled
    // on the next lines.
    View root = inflater.inflate(R.layout.activity_branches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBranchesBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks the view up and breaks out on null; execution reaches the
    // constructor only if all nine are found.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.close_bottomsheet;
      Button closeBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomsheet == null) {
        break missingId;
      }

      id = R.id.contact_view;
      RecyclerView contactView = ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
        break missingId;
      }

      // coordinator is checked after several views that come before it alphabetically; the order
      // only affects which id is reported when several are absent.
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.directions;
      Button directions = ViewBindings.findChildViewById(rootView, id);
      if (directions == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException, rather than the NullPointerException below, if
      // the layout's root is some other ViewGroup.
      return new ActivityBranchesBinding((LinearLayout) rootView, address, bottomSheet,
          closeBottomsheet, contactView, coordinator, description, directions, name, toolbar);
    }
    // Example: with address and bottom_sheet present but close_bottomsheet missing, id still holds
    // R.id.close_bottomsheet here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
