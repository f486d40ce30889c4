/*
 * Wraps the inflated activity_data_rationale view tree and keeps a direct reference to its
 * text_reason TextView, so callers do not repeat the lookup. Either inflate overload creates the
 * tree and hands it to bind. bind finds the child, checks that it exists and builds the immutable
 * holder. bind can also be called on a tree that was inflated elsewhere.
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

/**
 * Holds the views of the activity_data_rationale layout, whose root is a LinearLayout.
 */
public final class ActivityDataRationaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textReason;

  private ActivityDataRationaleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textReason) {
    this.rootView = rootView;
    this.textReason = textReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataRationaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from the parent, while false
    // defers attaching. The root is added below only when attachToParent is true, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_data_rationale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataRationaleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_reason;
      TextView textReason = ViewBindings.findChildViewById(rootView, id);
      if (textReason == null) {
        break missingId;
      }

      return new ActivityDataRationaleBinding((LinearLayout) rootView, textReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
