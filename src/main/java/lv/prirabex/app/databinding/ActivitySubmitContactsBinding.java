/*
 * Binds the activity_submit_contacts form: text inputs, their error containers and error texts, a
 * terms checkbox and text, a submit button and a toolbar, all under a LinearLayout root. Both
 * inflate overloads end in bind. bind finds all seventeen required children by id in a fixed
 * order, then passes them to the private constructor. The first missing child stops binding with a
 * NullPointerException naming that id, so an instance never exists with only part of the form
 * bound.
 */
package lv.prirabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.prirabex.app.R;

/**
 * Holds the views of the activity_submit_contacts layout, whose root is a LinearLayout. Each input
 * has an error container, hidden by default, holding its error text.
 */
public final class ActivitySubmitContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox acceptTerms;

  @NonNull
  public final EditText bankAccount;

  @NonNull
  public final LinearLayout bankAccountErrorContainer;

  @NonNull
  public final TextView bankAccountErrorView;

  /**
   * Unlike bankAccount, email and phone, countryCode has no error container or error text of its
   * own in this binding.
   */
  @NonNull
  public final EditText countryCode;

  @NonNull
  public final EditText email;

  @NonNull
  public final LinearLayout emailErrorContainer;

  @NonNull
  public final TextView emailErrorView;

  /**
   * Declared as a TextView, unlike the EditText inputs around it.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final LinearLayout phoneErrorContainer;

  @NonNull
  public final TextView phoneErrorView;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView termsAndConditions;

  /**
   * termsErrorContainer has no matching error TextView field, unlike the bank account, email and
   * phone containers.
   */
  @NonNull
  public final LinearLayout termsErrorContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Parameter order must match the argument order in bind exactly. With four EditTexts, six
   * TextViews and four LinearLayout containers besides the root, a swapped pair of the same type
   * still compiles but binds the wrong view to a field.
   */
  private ActivitySubmitContactsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox acceptTerms, @NonNull EditText bankAccount,
      @NonNull LinearLayout bankAccountErrorContainer, @NonNull TextView bankAccountErrorView,
      @NonNull EditText countryCode, @NonNull EditText email,
      @NonNull LinearLayout emailErrorContainer, @NonNull TextView emailErrorView,
      @NonNull TextView name, @NonNull EditText phone, @NonNull LinearLayout phoneErrorContainer,
      @NonNull TextView phoneErrorView, @NonNull Button submit,
      @NonNull TextView termsAndConditions, @NonNull LinearLayout termsErrorContainer,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.acceptTerms = acceptTerms;
    this.bankAccount = bankAccount;
    this.bankAccountErrorContainer = bankAccountErrorContainer;
    this.bankAccountErrorView = bankAccountErrorView;
    this.countryCode = countryCode;
    this.email = email;
    this.emailErrorContainer = emailErrorContainer;
    this.emailErrorView = emailErrorView;
    this.name = name;
    this.phone = phone;
    this.phoneErrorContainer = phoneErrorContainer;
    this.phoneErrorView = phoneErrorView;
    this.submit = submit;
    this.termsAndConditions = termsAndConditions;
    this.termsErrorContainer = termsErrorContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the root's layout params and the root itself is
    // returned for bind.
    View root = inflater.inflate(R.layout.activity_submit_contacts, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitContactsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it identifies the missing view.
    int id;
    // Every lookup below breaks out of this labeled block on null, which skips the constructor and
    // reaches the throw after the block.
    missingId: {
      // Lookups run in this order and stop at the first miss. If accept_terms is present but
      // bank_account and submit are both absent, only bank_account is reported.
      id = R.id.accept_terms;
      CheckBox acceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (acceptTerms == null) {
        break missingId;
      }

      id = R.id.bank_account;
      EditText bankAccount = ViewBindings.findChildViewById(rootView, id);
      if (bankAccount == null) {
        break missingId;
      }

      id = R.id.bank_account_error_container;
      LinearLayout bankAccountErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountErrorContainer == null) {
        break missingId;
      }

      id = R.id.bank_account_error_view;
      TextView bankAccountErrorView = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountErrorView == null) {
        break missingId;
      }

      id = R.id.country_code;
      EditText countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_error_container;
      LinearLayout emailErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorContainer == null) {
        break missingId;
      }

      id = R.id.email_error_view;
      TextView emailErrorView = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_error_container;
      LinearLayout phoneErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneErrorContainer == null) {
        break missingId;
      }

      id = R.id.phone_error_view;
      TextView phoneErrorView = ViewBindings.findChildViewById(rootView, id);
      if (phoneErrorView == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      TextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.terms_error_container;
      LinearLayout termsErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsErrorContainer == null) {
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

      // The cast needs the layout root to be a LinearLayout; any other root throws
      // ClassCastException even after all lookups succeeded.
      return new ActivitySubmitContactsBinding((LinearLayout) rootView, acceptTerms, bankAccount,
          bankAccountErrorContainer, bankAccountErrorView, countryCode, email, emailErrorContainer,
          emailErrorView, name, phone, phoneErrorContainer, phoneErrorView, submit,
          termsAndConditions, termsErrorContainer, toolbar, toolbarTitle);
    }
    // For a missing email_error_view, getResourceName yields lv.prirabex.app:id/email_error_view,
    // which is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
