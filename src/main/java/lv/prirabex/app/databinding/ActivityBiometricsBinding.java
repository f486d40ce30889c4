/*
 * Binds the activity_biometrics layout to six typed view references: two buttons, three text views
 * and a toolbar. inflate creates the view tree and hands its root to bind; bind can also be used
 * on a tree inflated elsewhere. Once constructed the holder does not change, since every reference
 * is a final field set only by the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.prirabex.app.R;

/**
 * Holds the views of the activity_biometrics layout, whose root is a LinearLayout. Every field is
 * non-null once bind returns.
 */
public final class ActivityBiometricsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView biometricDescription;

  @NonNull
  public final Button enable;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button remove;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityBiometricsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView biometricDescription, @NonNull Button enable, @NonNull TextView name,
      @NonNull Button remove, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.biometricDescription = biometricDescription;
    this.enable = enable;
    this.name = name;
    this.remove = remove;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiometricsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiometricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because attaching in the same call would make the inflater
    // return the parent instead of the inflated root, which bind could not use.
    View root = inflater.inflate(R.layout.activity_biometrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiometricsBinding bind(@NonNull View rootView) {
    int id;
    // For example, if name is absent, the two earlier lookups succeed, id is left at R.id.name,
    // and the exception message ends with that id's resource name in the form package:id/name.
    missingId: {
      id = R.id.biometric_description;
      TextView biometricDescription = ViewBindings.findChildViewById(rootView, id);
      if (biometricDescription == null) {
        break missingId;
      }

      id = R.id.enable;
      Button enable = ViewBindings.findChildViewById(rootView, id);
      if (enable == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.remove;
      Button remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityBiometricsBinding((LinearLayout) rootView, biometricDescription, enable,
          name, remove, toolbar, toolbarTitle);
    }
    // getResourceName turns the int id back into its full name for the message; this runs only on
    // the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
