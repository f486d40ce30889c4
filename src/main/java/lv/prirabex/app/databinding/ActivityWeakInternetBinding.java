/*
 * Binds the activity_weak_internet layout, which has one required child, the reconnect Button,
 * under a LinearLayout root. The inflate overloads create the views and delegate to bind. bind
 * returns the binding or throws NullPointerException naming reconnect when it is absent.
 */
package lv.prirabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.prirabex.app.R;

/**
 * Holds the views of the activity_weak_internet layout, whose root is a LinearLayout.
 */
public final class ActivityWeakInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button reconnect;

  private ActivityWeakInternetBinding(@NonNull LinearLayout rootView, @NonNull Button reconnect) {
    this.rootView = rootView;
    this.reconnect = reconnect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeakInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeakInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root; parent contributes layout params
    // only, and attaching happens through addView.
    View root = inflater.inflate(R.layout.activity_weak_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeakInternetBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way out through the break is a missing reconnect, so the
    // message always names that id.
    missingId: {
      id = R.id.reconnect;
      Button reconnect = ViewBindings.findChildViewById(rootView, id);
      if (reconnect == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityWeakInternetBinding((LinearLayout) rootView, reconnect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
