/*
 * Binds the tab_claims layout, a FrameLayout holding one text view for a tab's name. inflate
 * creates the views and bind resolves that single child, throwing if it is absent.
 */
package lv.prirabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.prirabex.app.R;

public final class TabClaimsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tabName;

  private TabClaimsBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView tabName) {
    this.rootView = rootView;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabClaimsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent after inflation, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.tab_claims, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabClaimsBinding bind(@NonNull View rootView) {
    // With only one required view, the check throws directly instead of using a labeled block to
    // record which id was missing.
    AppCompatTextView tabName = ViewBindings.findChildViewById(rootView, R.id.tab_name);
    if (tabName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tab_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the root to be a FrameLayout; otherwise ClassCastException is thrown after
    // the child was already found.
    return new TabClaimsBinding((FrameLayout) rootView, tabName);
  }
}
