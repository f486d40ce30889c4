/*
 * Wraps the inflated activity_new_update tree and keeps two Buttons, later and update_app, plus
 * the update_description TextView. Both inflate overloads end in bind, which checks the three ids
 * in order and builds the holder only when every view is found. The fields are public and final,
 * so callers read the views directly but cannot replace them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.prirabex.app.R;

/**
 * Holds the views of the activity_new_update layout, whose root is a LinearLayout.
 */
public final class ActivityNewUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button later;

  @NonNull
  public final Button updateApp;

  @NonNull
  public final TextView updateDescription;

  /**
   * Private, so a holder exists only after bind has found all three views.
   */
  private ActivityNewUpdateBinding(@NonNull LinearLayout rootView, @NonNull Button later,
      @NonNull Button updateApp, @NonNull TextView updateDescription) {
    this.rootView = rootView;
    this.later = later;
    this.updateApp = updateApp;
    this.updateDescription = updateDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three lookups share one id variable, so the id named in the error is whichever one was
      // assigned last before the break.
      id = R.id.later;
      Button later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      id = R.id.update_app;
      Button updateApp = ViewBindings.findChildViewById(rootView, id);
      if (updateApp == null) {
        break missingId;
      }

      id = R.id.update_description;
      TextView updateDescription = ViewBindings.findChildViewById(rootView, id);
      if (updateDescription == null) {
        break missingId;
      }

      // The constructor only stores references and sets no text or listeners, so callers wire up
      // the buttons after bind returns.
      return new ActivityNewUpdateBinding((LinearLayout) rootView, later, updateApp,
          updateDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
