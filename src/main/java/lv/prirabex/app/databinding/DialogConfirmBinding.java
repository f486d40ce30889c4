/*
 * Binds the dialog_confirm tree, giving typed access to a title, a description and positive and
 * negative buttons under a LinearLayout root. inflate creates the views and delegates to bind,
 * which looks up confirm_description, confirm_negative, confirm_positive and confirm_title in that
 * order. It throws on the first one missing, so a returned binding never holds a null child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.prirabex.app.R;

/**
 * Holds the views of the dialog_confirm layout, whose root is a LinearLayout. Every field is
 * non-null once bind returns.
 */
public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmDescription;

  @NonNull
  public final Button confirmNegative;

  @NonNull
  public final Button confirmPositive;

  @NonNull
  public final TextView confirmTitle;

  private DialogConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmDescription,
      @NonNull Button confirmNegative, @NonNull Button confirmPositive,
      @NonNull TextView confirmTitle) {
    this.rootView = rootView;
    this.confirmDescription = confirmDescription;
    this.confirmNegative = confirmNegative;
    this.confirmPositive = confirmPositive;
    this.confirmTitle = confirmTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers with no container: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first; a break leaves id on the failed one, e.g. a missing
    // confirm_positive yields an exception naming it after the two earlier children were already
    // found.
    missingId: {
      id = R.id.confirm_description;
      TextView confirmDescription = ViewBindings.findChildViewById(rootView, id);
      if (confirmDescription == null) {
        break missingId;
      }

      id = R.id.confirm_negative;
      Button confirmNegative = ViewBindings.findChildViewById(rootView, id);
      if (confirmNegative == null) {
        break missingId;
      }

      id = R.id.confirm_positive;
      Button confirmPositive = ViewBindings.findChildViewById(rootView, id);
      if (confirmPositive == null) {
        break missingId;
      }

      id = R.id.confirm_title;
      TextView confirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmTitle == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so binding a view with another root type throws
      // ClassCastException.
      return new DialogConfirmBinding((LinearLayout) rootView, confirmDescription, confirmNegative,
          confirmPositive, confirmTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
