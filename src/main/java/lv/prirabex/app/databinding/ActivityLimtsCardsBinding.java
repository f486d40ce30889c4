/*
 * Wraps the inflated activity_limts_cards tree and keeps six children:
 * choose_limits_card_text_view, choose_limits_card_title_text_view, no_limits_text_view, a
 * progress_bar, a plain RecyclerView under recycler_view_limits, and a toolbar. Both inflate
 * overloads end in bind, which resolves the six ids one after another. It builds the holder only
 * when all six are present; a missing id raises NullPointerException naming it. The ids
 * no_limits_text_view, progress_bar, recycler_view_limits and toolbar also appear in
 * ActivityLimitsBinding, but here the list is typed as RecyclerView, not MultiLevelRecyclerView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.prirabex.app.R;

/**
 * Holds the views of the activity_limts_cards layout, whose root is a LinearLayout. Every field is
 * non-null once bind returns.
 */
public final class ActivityLimtsCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseLimitsCardTextView;

  @NonNull
  public final TextView chooseLimitsCardTitleTextView;

  @NonNull
  public final TextView noLimitsTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewLimits;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityLimtsCardsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseLimitsCardTextView, @NonNull TextView chooseLimitsCardTitleTextView,
      @NonNull TextView noLimitsTextView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewLimits, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.chooseLimitsCardTextView = chooseLimitsCardTextView;
    this.chooseLimitsCardTitleTextView = chooseLimitsCardTitleTextView;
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
  public static ActivityLimtsCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLimtsCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, whatever attachToParent says, so bind works on a tree
    // that is not yet in the parent. Attaching happens next, only if requested.
    View root = inflater.inflate(R.layout.activity_limts_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLimtsCardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.choose_limits_card_text_view;
      TextView chooseLimitsCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (chooseLimitsCardTextView == null) {
        break missingId;
      }

      id = R.id.choose_limits_card_title_text_view;
      TextView chooseLimitsCardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (chooseLimitsCardTitleTextView == null) {
        break missingId;
      }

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
      // Typed as RecyclerView here, unlike the list under the same id in the limits layout, so any
      // RecyclerView subclass in this layout is accepted.
      RecyclerView recyclerViewLimits = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLimits == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLimtsCardsBinding((LinearLayout) rootView, chooseLimitsCardTextView,
          chooseLimitsCardTitleTextView, noLimitsTextView, progressBar, recyclerViewLimits,
          toolbar);
    }
    // Example: if choose_limits_card_title_text_view is absent, the first lookup succeeds and the
    // second breaks, so id still holds that title id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
