/*
 * Gives typed, non-null access to the 47 child views of the activity_submit_expense layout plus
 * its CoordinatorLayout root. Both inflate overloads inflate that layout and hand the root to
 * bind, which looks each required id up beneath the root in a fixed order and builds the object
 * only once every lookup has succeeded. A missing view stops bind with a NullPointerException
 * naming that view's resource. A view of the wrong class fails with a ClassCastException, so a
 * successful binding means the layout matched every field. getRoot returns the very root that bind
 * received.
 */
package lv.prirabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.prirabex.app.R;

/**
 * Instances can only come from bind, called directly or through inflate, because the constructor
 * is private.
 */
public final class ActivitySubmitExpenseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the incoming root to CoordinatorLayout,
   * so the layout's top-level element must be that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field holds the view whose id bind found for it and is final. It is never null in
   * a constructed instance, since bind throws before construction if any lookup fails.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText claimToReturn;

  @NonNull
  public final LinearLayout claimToReturnAmountContainer;

  @NonNull
  public final LinearLayout claimToReturnAmountErrorContainer;

  @NonNull
  public final TextView claimToReturnAmountErrorView;

  @NonNull
  public final LinearLayout claimToReturnViewGroup;

  @NonNull
  public final ImageButton closeBottomsheet;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final LinearLayout dateContainerReadonly;

  @NonNull
  public final LinearLayout dateErrorContainer;

  @NonNull
  public final TextView dateErrorView;

  @NonNull
  public final TextView dateOutput;

  @NonNull
  public final TextView dateOutputReadonly;

  /**
   * The layout must use a RecyclerView under documents_list. The lookup in bind assigns its result
   * to this type, so any other view class fails there with a ClassCastException.
   */
  @NonNull
  public final RecyclerView documentsList;

  @NonNull
  public final LinearLayout expenseAmountContainer;

  @NonNull
  public final LinearLayout expenseAmountContainerReadonly;

  @NonNull
  public final LinearLayout expenseAmountErrorContainer;

  @NonNull
  public final TextView expenseAmountErrorView;

  @NonNull
  public final EditText expenses;

  /**
   * bind requires both views of each pair such as expenses and expensesReadonly, so the layout
   * must contain both at once. Nothing in this class shows or hides either one.
   */
  @NonNull
  public final EditText expensesReadonly;

  @NonNull
  public final TextView filesTitleLabel;

  @NonNull
  public final TextView filesTitleLabelEt;

  @NonNull
  public final LinearLayout institutionErrorContainer;

  @NonNull
  public final TextView institutionErrorView;

  @NonNull
  public final TextView medicalInstitution;

  @NonNull
  public final LinearLayout medicalInstitutionContainer;

  @NonNull
  public final LinearLayout medicalInstitutionContainerReadonly;

  @NonNull
  public final TextView medicalInstitutionReadonly;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout necessaryDocuments;

  @NonNull
  public final EditText notes;

  @NonNull
  public final LinearLayout notesErrorContainer;

  @NonNull
  public final TextView notesErrorView;

  @NonNull
  public final ImageView notesInfoButton;

  @NonNull
  public final TextView qrRecieptNotice;

  @NonNull
  public final EditText receiptNumber;

  @NonNull
  public final LinearLayout receiptNumberContainer;

  @NonNull
  public final LinearLayout receiptNumberContainerReadonly;

  @NonNull
  public final ImageView receiptNumberDone;

  @NonNull
  public final LinearLayout receiptNumberErrorContainer;

  @NonNull
  public final TextView receiptNumberErrorView;

  @NonNull
  public final EditText receiptNumberReadonly;

  @NonNull
  public final LinearLayout receiptNumberViewGroup;

  @NonNull
  public final Button submit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Called only from bind, with arguments in the same order as the fields. Many neighbouring
   * parameters share a type, such as the runs of LinearLayout and TextView, so swapping two
   * arguments would still compile and silently wire a field to the wrong view. When adding or
   * removing a view, keep the call in bind and this parameter list in step.
   */
  private ActivitySubmitExpenseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull Button cancel, @NonNull EditText claimToReturn,
      @NonNull LinearLayout claimToReturnAmountContainer,
      @NonNull LinearLayout claimToReturnAmountErrorContainer,
      @NonNull TextView claimToReturnAmountErrorView,
      @NonNull LinearLayout claimToReturnViewGroup, @NonNull ImageButton closeBottomsheet,
      @NonNull LinearLayout dateContainer, @NonNull LinearLayout dateContainerReadonly,
      @NonNull LinearLayout dateErrorContainer, @NonNull TextView dateErrorView,
      @NonNull TextView dateOutput, @NonNull TextView dateOutputReadonly,
      @NonNull RecyclerView documentsList, @NonNull LinearLayout expenseAmountContainer,
      @NonNull LinearLayout expenseAmountContainerReadonly,
      @NonNull LinearLayout expenseAmountErrorContainer, @NonNull TextView expenseAmountErrorView,
      @NonNull EditText expenses, @NonNull EditText expensesReadonly,
      @NonNull TextView filesTitleLabel, @NonNull TextView filesTitleLabelEt,
      @NonNull LinearLayout institutionErrorContainer, @NonNull TextView institutionErrorView,
      @NonNull TextView medicalInstitution, @NonNull LinearLayout medicalInstitutionContainer,
      @NonNull LinearLayout medicalInstitutionContainerReadonly,
      @NonNull TextView medicalInstitutionReadonly, @NonNull TextView name,
      @NonNull LinearLayout necessaryDocuments, @NonNull EditText notes,
      @NonNull LinearLayout notesErrorContainer, @NonNull TextView notesErrorView,
      @NonNull ImageView notesInfoButton, @NonNull TextView qrRecieptNotice,
      @NonNull EditText receiptNumber, @NonNull LinearLayout receiptNumberContainer,
      @NonNull LinearLayout receiptNumberContainerReadonly, @NonNull ImageView receiptNumberDone,
      @NonNull LinearLayout receiptNumberErrorContainer, @NonNull TextView receiptNumberErrorView,
      @NonNull EditText receiptNumberReadonly, @NonNull LinearLayout receiptNumberViewGroup,
      @NonNull Button submit, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    // These are plain stores with no checks, because bind has already tested each reference for
    // null before calling.
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cancel = cancel;
    this.claimToReturn = claimToReturn;
    this.claimToReturnAmountContainer = claimToReturnAmountContainer;
    this.claimToReturnAmountErrorContainer = claimToReturnAmountErrorContainer;
    this.claimToReturnAmountErrorView = claimToReturnAmountErrorView;
    this.claimToReturnViewGroup = claimToReturnViewGroup;
    this.closeBottomsheet = closeBottomsheet;
    this.dateContainer = dateContainer;
    this.dateContainerReadonly = dateContainerReadonly;
    this.dateErrorContainer = dateErrorContainer;
    this.dateErrorView = dateErrorView;
    this.dateOutput = dateOutput;
    this.dateOutputReadonly = dateOutputReadonly;
    this.documentsList = documentsList;
    this.expenseAmountContainer = expenseAmountContainer;
    this.expenseAmountContainerReadonly = expenseAmountContainerReadonly;
    this.expenseAmountErrorContainer = expenseAmountErrorContainer;
    this.expenseAmountErrorView = expenseAmountErrorView;
    this.expenses = expenses;
    this.expensesReadonly = expensesReadonly;
    this.filesTitleLabel = filesTitleLabel;
    this.filesTitleLabelEt = filesTitleLabelEt;
    this.institutionErrorContainer = institutionErrorContainer;
    this.institutionErrorView = institutionErrorView;
    this.medicalInstitution = medicalInstitution;
    this.medicalInstitutionContainer = medicalInstitutionContainer;
    this.medicalInstitutionContainerReadonly = medicalInstitutionContainerReadonly;
    this.medicalInstitutionReadonly = medicalInstitutionReadonly;
    this.name = name;
    this.necessaryDocuments = necessaryDocuments;
    this.notes = notes;
    this.notesErrorContainer = notesErrorContainer;
    this.notesErrorView = notesErrorView;
    this.notesInfoButton = notesInfoButton;
    this.qrRecieptNotice = qrRecieptNotice;
    this.receiptNumber = receiptNumber;
    this.receiptNumberContainer = receiptNumberContainer;
    this.receiptNumberContainerReadonly = receiptNumberContainerReadonly;
    this.receiptNumberDone = receiptNumberDone;
    this.receiptNumberErrorContainer = receiptNumberErrorContainer;
    this.receiptNumberErrorView = receiptNumberErrorView;
    this.receiptNumberReadonly = receiptNumberReadonly;
    this.receiptNumberViewGroup = receiptNumberViewGroup;
    this.submit = submit;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to CoordinatorLayout, so callers get the
   * root without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere. The caller must place getRoot() into a window or view hierarchy itself.
   */
  @NonNull
  public static ActivitySubmitExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required whenever attachToParent is true, because the attach step calls
   * parent.addView. With a null parent and false, this behaves exactly like the one-argument
   * overload.
   */
  @NonNull
  public static ActivitySubmitExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout parameters suited to it.
    // attachToRoot is false so that the returned view is the layout's own root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_submit_expense, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout root. Had inflate
      // attached it, the call would have returned the parent instead.
      parent.addView(root);
    }
    // Lookup and validation happen only in bind, so both inflate paths throw the same exceptions
    // for a layout that lacks a required view.
    return bind(root);
  }

  /**
   * Accepts any view that is itself a CoordinatorLayout and has descendants carrying all 47 ids,
   * and throws otherwise. It never inflates anything, so it is the entry point for a root that was
   * already inflated elsewhere.
   */
  @NonNull
  public static ActivitySubmitExpenseBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // A break from this labelled block skips the return and lands on the throw below, with id
    // still holding the id whose lookup just failed.
    missingId: {
      // id is set before each lookup, so a failed lookup leaves it naming that view. The checks
      // run in this fixed order: if both cancel and submit were missing, the break at cancel fires
      // first and only cancel is reported.
      id = R.id.bottom_sheet;
      // findChildViewById searches below rootView and returns null when no descendant has the id.
      // The assignment casts the result to LinearLayout.
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.claim_to_return;
      EditText claimToReturn = ViewBindings.findChildViewById(rootView, id);
      if (claimToReturn == null) {
        break missingId;
      }

      id = R.id.claim_to_return_amount_container;
      LinearLayout claimToReturnAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (claimToReturnAmountContainer == null) {
        break missingId;
      }

      id = R.id.claim_to_return_amount_error_container;
      LinearLayout claimToReturnAmountErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (claimToReturnAmountErrorContainer == null) {
        break missingId;
      }

      id = R.id.claim_to_return_amount_error_view;
      TextView claimToReturnAmountErrorView = ViewBindings.findChildViewById(rootView, id);
      if (claimToReturnAmountErrorView == null) {
        break missingId;
      }

      id = R.id.claim_to_return_view_group;
      LinearLayout claimToReturnViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (claimToReturnViewGroup == null) {
        break missingId;
      }

      // close_bottomsheet must be an ImageButton or a subclass of it. A plain ImageView under that
      // id would fail the cast, because ImageButton extends ImageView and not the other way round.
      id = R.id.close_bottomsheet;
      ImageButton closeBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomsheet == null) {
        break missingId;
      }

      id = R.id.date_container;
      LinearLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.date_container_readonly;
      LinearLayout dateContainerReadonly = ViewBindings.findChildViewById(rootView, id);
      if (dateContainerReadonly == null) {
        break missingId;
      }

      id = R.id.date_error_container;
      LinearLayout dateErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateErrorContainer == null) {
        break missingId;
      }

      id = R.id.date_error_view;
      TextView dateErrorView = ViewBindings.findChildViewById(rootView, id);
      if (dateErrorView == null) {
        break missingId;
      }

      id = R.id.date_output;
      TextView dateOutput = ViewBindings.findChildViewById(rootView, id);
      if (dateOutput == null) {
        break missingId;
      }

      id = R.id.date_output_readonly;
      TextView dateOutputReadonly = ViewBindings.findChildViewById(rootView, id);
      if (dateOutputReadonly == null) {
        break missingId;
      }

      id = R.id.documents_list;
      RecyclerView documentsList = ViewBindings.findChildViewById(rootView, id);
      if (documentsList == null) {
        break missingId;
      }

      id = R.id.expense_amount_container;
      LinearLayout expenseAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (expenseAmountContainer == null) {
        break missingId;
      }

      id = R.id.expense_amount_container_readonly;
      LinearLayout expenseAmountContainerReadonly = ViewBindings.findChildViewById(rootView, id);
      if (expenseAmountContainerReadonly == null) {
        break missingId;
      }

      id = R.id.expense_amount_error_container;
      LinearLayout expenseAmountErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (expenseAmountErrorContainer == null) {
        break missingId;
      }

      id = R.id.expense_amount_error_view;
      TextView expenseAmountErrorView = ViewBindings.findChildViewById(rootView, id);
      if (expenseAmountErrorView == null) {
        break missingId;
      }

      id = R.id.expenses;
      EditText expenses = ViewBindings.findChildViewById(rootView, id);
      if (expenses == null) {
        break missingId;
      }

      id = R.id.expenses_readonly;
      EditText expensesReadonly = ViewBindings.findChildViewById(rootView, id);
      if (expensesReadonly == null) {
        break missingId;
      }

      id = R.id.files_title_label;
      TextView filesTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (filesTitleLabel == null) {
        break missingId;
      }

      id = R.id.files_title_label_et;
      TextView filesTitleLabelEt = ViewBindings.findChildViewById(rootView, id);
      if (filesTitleLabelEt == null) {
        break missingId;
      }

      id = R.id.institution_error_container;
      LinearLayout institutionErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (institutionErrorContainer == null) {
        break missingId;
      }

      id = R.id.institution_error_view;
      TextView institutionErrorView = ViewBindings.findChildViewById(rootView, id);
      if (institutionErrorView == null) {
        break missingId;
      }

      id = R.id.medical_institution;
      TextView medicalInstitution = ViewBindings.findChildViewById(rootView, id);
      if (medicalInstitution == null) {
        break missingId;
      }

      id = R.id.medical_institution_container;
      LinearLayout medicalInstitutionContainer = ViewBindings.findChildViewById(rootView, id);
      if (medicalInstitutionContainer == null) {
        break missingId;
      }

      id = R.id.medical_institution_container_readonly;
      LinearLayout medicalInstitutionContainerReadonly = ViewBindings.findChildViewById(rootView, id);
      if (medicalInstitutionContainerReadonly == null) {
        break missingId;
      }

      id = R.id.medical_institution_readonly;
      TextView medicalInstitutionReadonly = ViewBindings.findChildViewById(rootView, id);
      if (medicalInstitutionReadonly == null) {
        break missingId;
      }

      // Only a TextView is required here. An EditText would also pass, because EditText extends
      // TextView.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.necessary_documents;
      LinearLayout necessaryDocuments = ViewBindings.findChildViewById(rootView, id);
      if (necessaryDocuments == null) {
        break missingId;
      }

      id = R.id.notes;
      EditText notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.notes_error_container;
      LinearLayout notesErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (notesErrorContainer == null) {
        break missingId;
      }

      id = R.id.notes_error_view;
      TextView notesErrorView = ViewBindings.findChildViewById(rootView, id);
      if (notesErrorView == null) {
        break missingId;
      }

      id = R.id.notes_info_button;
      ImageView notesInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (notesInfoButton == null) {
        break missingId;
      }

      id = R.id.qr_reciept_notice;
      TextView qrRecieptNotice = ViewBindings.findChildViewById(rootView, id);
      if (qrRecieptNotice == null) {
        break missingId;
      }

      id = R.id.receipt_number;
      EditText receiptNumber = ViewBindings.findChildViewById(rootView, id);
      if (receiptNumber == null) {
        break missingId;
      }

      id = R.id.receipt_number_container;
      LinearLayout receiptNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiptNumberContainer == null) {
        break missingId;
      }

      id = R.id.receipt_number_container_readonly;
      LinearLayout receiptNumberContainerReadonly = ViewBindings.findChildViewById(rootView, id);
      if (receiptNumberContainerReadonly == null) {
        break missingId;
      }

      // The result is taken as an ImageView, so an ImageButton under receipt_number_done would
      // also pass, while a plain View would not.
      id = R.id.receipt_number_done;
      ImageView receiptNumberDone = ViewBindings.findChildViewById(rootView, id);
      if (receiptNumberDone == null) {
        break missingId;
      }

      id = R.id.receipt_number_error_container;
      LinearLayout receiptNumberErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiptNumberErrorContainer == null) {
        break missingId;
      }

      id = R.id.receipt_number_error_view;
      TextView receiptNumberErrorView = ViewBindings.findChildViewById(rootView, id);
      if (receiptNumberErrorView == null) {
        break missingId;
      }

      id = R.id.receipt_number_readonly;
      EditText receiptNumberReadonly = ViewBindings.findChildViewById(rootView, id);
      if (receiptNumberReadonly == null) {
        break missingId;
      }

      id = R.id.receipt_number_view_group;
      LinearLayout receiptNumberViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (receiptNumberViewGroup == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The result is cast to the androidx appcompat Toolbar. The platform android.widget.Toolbar
      // is a different class, so a layout using it under this id would fail the cast.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all 47 views were found.
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when no break fired. The root cast runs after every child lookup has passed
      // and throws a ClassCastException if the root is not a CoordinatorLayout.
      return new ActivitySubmitExpenseBinding((CoordinatorLayout) rootView, bottomSheet, cancel,
          claimToReturn, claimToReturnAmountContainer, claimToReturnAmountErrorContainer,
          claimToReturnAmountErrorView, claimToReturnViewGroup, closeBottomsheet, dateContainer,
          dateContainerReadonly, dateErrorContainer, dateErrorView, dateOutput, dateOutputReadonly,
          documentsList, expenseAmountContainer, expenseAmountContainerReadonly,
          expenseAmountErrorContainer, expenseAmountErrorView, expenses, expensesReadonly,
          filesTitleLabel, filesTitleLabelEt, institutionErrorContainer, institutionErrorView,
          medicalInstitution, medicalInstitutionContainer, medicalInstitutionContainerReadonly,
          medicalInstitutionReadonly, name, necessaryDocuments, notes, notesErrorContainer,
          notesErrorView, notesInfoButton, qrRecieptNotice, receiptNumber, receiptNumberContainer,
          receiptNumberContainerReadonly, receiptNumberDone, receiptNumberErrorContainer,
          receiptNumberErrorView, receiptNumberReadonly, receiptNumberViewGroup, submit, toolbar,
          toolbarTitle);
    }
    // getResourceName returns the full name in the form package:type/entry. A missing cancel view
    // would therefore be reported with the entry cancel under the id type.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type callers see for a layout that is missing a view. It does
    // not come from dereferencing null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
