/*
 * Wraps the inflated activity_language tree and keeps the language_button_view_group LinearLayout,
 * a container nested in the root. Both inflate overloads end in bind. bind finds that container
 * and fails fast if it is absent; otherwise it builds the holder with the root and the container.
 */
package lv.prirabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.prirabex.app.R;

/**
 * Holds the views of the activity_language layout, whose root is a LinearLayout.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout languageButtonViewGroup;

  private ActivityLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout languageButtonViewGroup) {
    this.rootView = rootView;
    this.languageButtonViewGroup = languageButtonViewGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the root goes, for
    // example by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.language_button_view_group;
      // A null result means the layout has no view with this id under the root. The break then
      // skips the constructor and falls through to the exception.
      LinearLayout languageButtonViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (languageButtonViewGroup == null) {
        break missingId;
      }

      return new ActivityLanguageBinding((LinearLayout) rootView, languageButtonViewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
