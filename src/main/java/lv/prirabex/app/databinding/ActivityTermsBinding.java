/*
 * Gives typed, non-null access to the eight child views of the activity_terms layout and its
 * LinearLayout root, among them a CheckBox, a Button, a WebView and a ProgressFrameLayout. inflate
 * inflates the layout and passes the root to bind. bind looks up each id in order, builds the
 * object only if all of them are found, and throws otherwise.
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

public final class ActivityTermsBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top-level element must be that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox acceptTerms;

  @NonNull
  public final Button confirm;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The lookup for progress_frame_layout is cast to this app class, so the layout must use
   * ProgressFrameLayout or a subclass of it under that id.
   */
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

  /**
   * Only bind calls this, after checking every reference, so no field is ever null.
   */
  private ActivityTermsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox acceptTerms,
      @NonNull Button confirm, @NonNull ProgressBar progressBar,
      @NonNull ProgressFrameLayout progressFrameLayout, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView userName, @NonNull WebView webView) {
    this.rootView = rootView;
    this.acceptTerms = acceptTerms;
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
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true the parent must
    // be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks to the throw with id naming that view. The order here decides which
    // view is reported when several are missing: accept_terms is reported before confirm.
    missingId: {
      id = R.id.accept_terms;
      CheckBox acceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (acceptTerms == null) {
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

      // The root cast runs only after all eight lookups succeed, so a wrong root class surfaces as
      // a ClassCastException rather than as a missing-view error.
      return new ActivityTermsBinding((LinearLayout) rootView, acceptTerms, confirm, progressBar,
          progressFrameLayout, toolbar, toolbarTitle, userName, webView);
    }
    // The message carries the full resource name from getResourceName, with an entry of web_view
    // if that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
