/*
 * Wraps the inflated activity_limits tree and keeps four children: a no_limits_text_view TextView,
 * a progress_bar, a toolbar, and recycler_view_limits, which is typed as the app's own
 * MultiLevelRecyclerView. Both inflate overloads hand the new tree to bind. bind checks the four
 * ids in a fixed order and either builds the holder or throws, naming the first id it could not
 * find.
 */
package lv.prirabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.prirabex.app.R;
import lv.prirabex.app.limitsrecyclerview.MultiLevelRecyclerView;

/**
 * Holds the views of the activity_limits layout, whose root is a LinearLayout. Every field is
 * non-null once bind returns.
 */
public final class ActivityLimitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noLimitsTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MultiLevelRecyclerView recyclerViewLimits;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLimitsBinding(@NonNull LinearLayout rootView, @NonNull TextView noLimitsTextView,
      @NonNull ProgressBar progressBar, @NonNull MultiLevelRecyclerView recyclerViewLimits,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.noLimitsTextView = noLimitsTextView;
    this.progressBar = progressBar;
    this.recyclerViewLimits = recyclerViewLimits;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_limits, parent, false);
    // Passing true for attachToParent with a null parent throws NullPointerException here, after
    // inflation has already happened. Callers that pass true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLimitsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_limits_text_view;
      TextView noLimitsTextView = ViewBindings.findChildViewById(rootView, id);
      if (noLimitsTextView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_limits;
      // The lookup is generic, so the view found under recycler_view_limits is cast to
      // MultiLevelRecyclerView. A plain RecyclerView under that id would throw ClassCastException
      // instead of taking the missing-id path.
      MultiLevelRecyclerView recyclerViewLimits = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLimits == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLimitsBinding((LinearLayout) rootView, noLimitsTextView, progressBar,
          recyclerViewLimits, toolbar);
    }
    // Example: in a layout that has every view except progress_bar, the first lookup passes and
    // the second breaks, so the message names progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
