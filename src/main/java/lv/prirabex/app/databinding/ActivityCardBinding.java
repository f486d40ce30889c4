/*
 * Binds the activity_card layout to a toolbar, a user name text view, a progress bar and a
 * SubsamplingScaleImageView from the subsampling-scale-image-view library. inflate builds the tree
 * and delegates to bind, which checks four ids in turn and throws on the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import lv.prirabex.app.R;

/**
 * Holds the views of the activity_card layout, whose root is a LinearLayout. Every field is
 * non-null once bind returns.
 */
public final class ActivityCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A third-party view type; the layout entry for subsampling_scale_image_view must be this class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final SubsamplingScaleImageView subsamplingScaleImageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userName;

  private ActivityCardBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull SubsamplingScaleImageView subsamplingScaleImageView, @NonNull Toolbar toolbar,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.subsamplingScaleImageView = subsamplingScaleImageView;
    this.toolbar = toolbar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached, so the returned view is the layout's own root and never
    // parent.
    View root = inflater.inflate(R.layout.activity_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subsampling_scale_image_view;
      // The type parameter of findChildViewById is inferred from this declaration, so a different
      // widget under this id fails with ClassCastException instead of being caught by the null
      // check.
      SubsamplingScaleImageView subsamplingScaleImageView = ViewBindings.findChildViewById(rootView, id);
      if (subsamplingScaleImageView == null) {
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

      // Reached only when all four lookups returned non-null views.
      return new ActivityCardBinding((LinearLayout) rootView, progressBar,
          subsamplingScaleImageView, toolbar, userName);
    }
    // At this point id names the first missing view, for example R.id.toolbar when only
    // progress_bar and subsampling_scale_image_view were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
