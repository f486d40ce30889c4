/*
 * Binds the bottomsheet_simple_auth tree: both inflate overloads end in bind, which resolves the
 * five children in a fixed order (auth_image, cancel, description, title, use_auth). It either
 * returns a binding holding them with the LinearLayout root, or stops at the first absent child
 * and throws. Callers then reach the views through the public fields instead of repeated lookups.
 */
package lv.prirabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.prirabex.app.R;

/**
 * Holds the views of the bottomsheet_simple_auth layout, whose root is a LinearLayout. Every field
 * is non-null once bind returns.
 */
public final class BottomsheetSimpleAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView authImage;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Found by R.id.use_auth; bind checks it last, so an error naming use_auth means the other four
   * children were present.
   */
  @NonNull
  public final Button useAuth;

  private BottomsheetSimpleAuthBinding(@NonNull LinearLayout rootView, @NonNull ImageView authImage,
      @NonNull Button cancel, @NonNull TextView description, @NonNull TextView title,
      @NonNull Button useAuth) {
    this.rootView = rootView;
    this.authImage = authImage;
    this.cancel = cancel;
    this.description = description;
    this.title = title;
    this.useAuth = useAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetSimpleAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSimpleAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the return value is the layout
    // root and not parent; a true flag with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottomsheet_simple_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSimpleAuthBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still holds the missing child's id: if title
    // is absent, the exception reports R.id.title's resource name and use_auth is never searched.
    missingId: {
      id = R.id.auth_image;
      ImageView authImage = ViewBindings.findChildViewById(rootView, id);
      if (authImage == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.use_auth;
      Button useAuth = ViewBindings.findChildViewById(rootView, id);
      if (useAuth == null) {
        break missingId;
      }

      return new BottomsheetSimpleAuthBinding((LinearLayout) rootView, authImage, cancel,
          description, title, useAuth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
