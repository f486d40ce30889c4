/*
 * Wraps the activity_personal_data layout so callers get typed references to its views instead of
 * looking them up by id. Both inflate overloads end in bind. bind resolves each required child
 * once, in a fixed order, and stores it in a final field, so a binding is either fully populated
 * or never created. The constructor is private, so instances come only from these static
 * factories.
 */
package lv.prirabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.prirabex.app.R;
import lv.prirabex.app.utils.ProgressFrameLayout;

/**
 * Holds the views of the activity_personal_data layout, which has the shape of activity_terms with
 * acceptPersonalData in place of acceptTerms. Every field is non-null once bind returns.
 */
public final class ActivityPersonalDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox acceptPersonalData;

  @NonNull
  public final Button confirm;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressFrameLayout progressFrameLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView userName;

  @NonNull
  public final WebView webView;

  private ActivityPersonalDataBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox acceptPersonalData, @NonNull Button confirm,
      @NonNull ProgressBar progressBar, @NonNull ProgressFrameLayout progressFrameLayout,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView userName,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.acceptPersonalData = acceptPersonalData;
    this.confirm = confirm;
    this.progressBar = progressBar;
    this.progressFrameLayout = progressFrameLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.userName = userName;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater uses parent only to build layout
    // params for the new root and returns that root rather than the parent; the attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_personal_data, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDataBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    // A null lookup breaks out of this labeled block, skipping the constructor and falling through
    // to the throw. Lookups stop at the first miss, so if both confirm and web_view are absent,
    // only confirm is reported.
    missingId: {
      id = R.id.accept_personal_data;
      CheckBox acceptPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (acceptPersonalData == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_frame_layout;
      ProgressFrameLayout progressFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressFrameLayout == null) {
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

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after all eight children were found.
      return new ActivityPersonalDataBinding((LinearLayout) rootView, acceptPersonalData, confirm,
          progressBar, progressFrameLayout, toolbar, toolbarTitle, userName, webView);
    }
    // getResourceName returns the package:type/entry form, so a missing web_view yields "Missing
    // required view with ID: lv.prirabex.app:id/web_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
