/*
 * Wraps the inflated activity_language_lt tree, which holds a language_button_view_group
 * LinearLayout and a splash_logo ImageView. bind looks up the container first and then the logo,
 * and stops at the first one that is missing. Only when both are found does it build the holder
 * with the FrameLayout root.
 */
package lv.prirabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.prirabex.app.R;

/**
 * Holds the views of the activity_language_lt layout. Its root is a FrameLayout and splashLogo is
 * its direct child, so the logo's layout params are FrameLayout.LayoutParams.
 */
public final class ActivityLanguageLtBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout languageButtonViewGroup;

  @NonNull
  public final ImageView splashLogo;

  private ActivityLanguageLtBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout languageButtonViewGroup, @NonNull ImageView splashLogo) {
    this.rootView = rootView;
    this.languageButtonViewGroup = languageButtonViewGroup;
    this.splashLogo = splashLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageLtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageLtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language_lt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageLtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error. If both views are absent, the message names
      // language_button_view_group, because id is overwritten just before each lookup.
      id = R.id.language_button_view_group;
      LinearLayout languageButtonViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (languageButtonViewGroup == null) {
        break missingId;
      }

      id = R.id.splash_logo;
      ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      // Here the root is cast to FrameLayout rather than LinearLayout. If the layout's root type
      // changes, this line throws ClassCastException.
      return new ActivityLanguageLtBinding((FrameLayout) rootView, languageButtonViewGroup,
          splashLogo);
    }
    // id is the id of the lookup that failed and never a later one, because each break leaves
    // before the next assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
