/*
 * Binds the activity_cards_estonia layout to ten typed views: six text views, a person id
 * container, a progress bar and a toolbar. inflate produces the root and calls bind. bind resolves
 * each required id below the root and either returns a fully populated holder or throws a
 * NullPointerException naming the first id it could not find. Nothing in the holder changes after
 * construction.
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

import lv.prirabex.app.R;

/**
 * Holds the views of the activity_cards_estonia layout. Its card pager (R.id.viewPager) is
 * looked up by the activity itself and is not a field.
 */
public final class ActivityCardsEstoniaBinding implements ViewBinding {
  /**
   * The LinearLayout that getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardNoValue;

  @NonNull
  public final TextView insuredPersonValue;

  @NonNull
  public final TextView noCardsTextView;

  @NonNull
  public final TextView periodValue;

  /**
   * A LinearLayout field, so bind's assignment fails with ClassCastException if
   * person_id_container is another widget type.
   */
  @NonNull
  public final LinearLayout personIdContainer;

  @NonNull
  public final TextView personIdValue;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userName;

  /**
   * Private, so only bind can build an instance, and only after every argument has been checked
   * for null.
   */
  private ActivityCardsEstoniaBinding(@NonNull LinearLayout rootView, @NonNull TextView cardNoValue,
      @NonNull TextView insuredPersonValue, @NonNull TextView noCardsTextView,
      @NonNull TextView periodValue, @NonNull LinearLayout personIdContainer,
      @NonNull TextView personIdValue, @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.cardNoValue = cardNoValue;
    this.insuredPersonValue = insuredPersonValue;
    this.noCardsTextView = noCardsTextView;
    this.periodValue = periodValue;
    this.personIdContainer = personIdContainer;
    this.personIdValue = personIdValue;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardsEstoniaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardsEstoniaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null; it is passed only so the root can get layout parameters from it.
    View root = inflater.inflate(R.layout.activity_cards_estonia, parent, false);
    if (attachToParent) {
      // addView is called only on request, and it throws if parent was null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardsEstoniaBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and jumps to the error path with id still
    // set to the view that failed.
    missingId: {
      id = R.id.card_no_value;
      TextView cardNoValue = ViewBindings.findChildViewById(rootView, id);
      if (cardNoValue == null) {
        break missingId;
      }

      id = R.id.insured_person_value;
      TextView insuredPersonValue = ViewBindings.findChildViewById(rootView, id);
      if (insuredPersonValue == null) {
        break missingId;
      }

      id = R.id.no_cards_text_view;
      TextView noCardsTextView = ViewBindings.findChildViewById(rootView, id);
      if (noCardsTextView == null) {
        break missingId;
      }

      id = R.id.period_value;
      TextView periodValue = ViewBindings.findChildViewById(rootView, id);
      if (periodValue == null) {
        break missingId;
      }

      // person_id_container and person_id_value are checked separately, so the value view must be
      // present even if it sits inside the container.
      id = R.id.person_id_container;
      LinearLayout personIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (personIdContainer == null) {
        break missingId;
      }

      id = R.id.person_id_value;
      TextView personIdValue = ViewBindings.findChildViewById(rootView, id);
      if (personIdValue == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // This call takes ten arguments, six of them TextView, in the constructor's order; the
      // compiler cannot catch two of them being swapped.
      return new ActivityCardsEstoniaBinding((LinearLayout) rootView, cardNoValue,
          insuredPersonValue, noCardsTextView, periodValue, personIdContainer, personIdValue,
          progressBar, toolbar, userName);
    }
    // For example, a layout with every id but user_name passes nine checks and fails here with a
    // message naming user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
