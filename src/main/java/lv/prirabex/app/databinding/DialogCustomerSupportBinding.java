/*
 * Binds the dialog_customer_support tree, whose FrameLayout root holds one required close Button.
 * inflate builds the views and calls bind; bind looks up close and throws NullPointerException
 * naming it when absent, otherwise returns the binding.
 */
package lv.prirabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.prirabex.app.R;

/**
 * Holds the views of the dialog_customer_support layout. Its root is a full-screen FrameLayout that
 * draws the dialog's card; the card hosts CustomerSupportFragment.
 */
public final class DialogCustomerSupportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under the root by R.id.close; the only child this binding checks for.
   */
  @NonNull
  public final Button close;

  private DialogCustomerSupportBinding(@NonNull FrameLayout rootView, @NonNull Button close) {
    this.rootView = rootView;
    this.close = close;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachment is done manually so the root, not
    // parent, is what bind receives. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_customer_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerSupportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Requires rootView to be a FrameLayout, or the cast throws ClassCastException.
      return new DialogCustomerSupportBinding((FrameLayout) rootView, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
