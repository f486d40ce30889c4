/*
 * Wraps the inflated activity_onboarding tree and keeps four children: a CircleIndicator from the
 * me.relex.circleindicator library, a logo ImageView, a skip Button and a ViewPager. Both inflate
 * overloads pass the tree to bind. bind looks up the four ids in order and throws on the first one
 * missing; otherwise it builds the holder around the LinearLayout root. The holder keeps
 * references only, and nothing here links the indicator to the pager.
 */
package lv.prirabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import lv.prirabex.app.R;

/**
 * Holds the views of the activity_onboarding layout, whose root is a LinearLayout. Every field is
 * non-null once bind returns.
 */
public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button skip;

  @NonNull
  public final ViewPager viewPager;

  private ActivityOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator indicator, @NonNull ImageView logo, @NonNull Button skip,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.logo = logo;
    this.skip = skip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but attaching manually keeps the root's XML layout params, while
    // letting bind run before the view joins the parent.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      // The generic lookup is cast to CircleIndicator, so a view of another type under the
      // indicator id throws ClassCastException rather than the missing-view error.
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.skip;
      Button skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityOnboardingBinding((LinearLayout) rootView, indicator, logo, skip,
          viewPager);
    }
    // Example: if skip is absent, indicator and logo resolve, the third lookup breaks, and the
    // message names skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
