/*
 * Binds the activity_cards layout to seven typed views: a toolbar, a recycler view, a progress bar
 * and four text views. Both inflate overloads funnel into bind, and bind is the only way to create
 * an instance because the constructor is private. The holder is a plain set of final references;
 * it sets no text, adapter or visibility on them.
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
 * Holds the views of the activity_cards layout, whose root is a LinearLayout. Every field is
 * non-null once bind returns.
 */
public final class ActivityCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseLimitsCardTextView2;

  @NonNull
  public final TextView chooseLimitsCardTitleTextView2;

  @NonNull
  public final TextView noCardsTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userName;

  private ActivityCardsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseLimitsCardTextView2, @NonNull TextView chooseLimitsCardTitleTextView2,
      @NonNull TextView noCardsTextView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView userName) {
    this.rootView = rootView;
    this.chooseLimitsCardTextView2 = chooseLimitsCardTextView2;
    this.chooseLimitsCardTitleTextView2 = chooseLimitsCardTitleTextView2;
    this.noCardsTextView = noCardsTextView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters from parent
    // while keeping the root as the return value.
    View root = inflater.inflate(R.layout.activity_cards, parent, false);
    if (attachToParent) {
      // Only here is the root added to parent; with attachToParent true, a null parent makes this
      // call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardsBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups follow in a fixed order; a layout missing several of these ids reports only
    // the first one listed here.
    missingId: {
      id = R.id.choose_limits_card_text_view2;
      TextView chooseLimitsCardTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (chooseLimitsCardTextView2 == null) {
        break missingId;
      }

      id = R.id.choose_limits_card_title_text_view2;
      TextView chooseLimitsCardTitleTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (chooseLimitsCardTitleTextView2 == null) {
        break missingId;
      }

      id = R.id.no_cards_text_view;
      TextView noCardsTextView = ViewBindings.findChildViewById(rootView, id);
      if (noCardsTextView == null) {
        break missingId;
      }

      // progress_bar is the fourth lookup, so if both it and user_name were missing, the message
      // would name progress_bar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Four arguments share the TextView type, so their order must match the constructor exactly;
      // swapping two would still compile but bind the wrong views.
      return new ActivityCardsBinding((LinearLayout) rootView, chooseLimitsCardTextView2,
          chooseLimitsCardTitleTextView2, noCardsTextView, progressBar, recyclerView, toolbar,
          userName);
    }
    // getResourceName maps the remaining id to its full name, for example package:id/recycler_view
    // when recycler_view was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
