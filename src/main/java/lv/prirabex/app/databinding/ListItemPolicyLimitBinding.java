/*
 * Binds the list_item_policy_limit layout to typed references, so callers reach its views as
 * fields instead of repeating lookups. Control enters through inflate, which builds the view tree
 * from R.layout.list_item_policy_limit, or through bind when a tree already exists; both paths end
 * in bind. bind looks up each required child by id in a fixed order and calls the private
 * constructor only when every lookup succeeds, so every public field of a returned binding holds a
 * view from that one tree. The first id that finds nothing aborts the whole binding with a
 * NullPointerException naming that id.
 */
package lv.prirabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.prirabex.app.R;

/**
 * Holds one final reference per bound view. The fields never change after construction, so a
 * binding stays tied to the single view tree it was made from. Binding a different tree means
 * calling bind again and getting a new object.
 */
public final class ListItemPolicyLimitBinding implements ViewBinding {
  /**
   * The top of the bound tree, kept private and exposed through getRoot. bind casts the view it
   * receives to LinearLayout, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout compensationBox;

  @NonNull
  public final TextView compensationText;

  @NonNull
  public final TextView compensationValue;

  @NonNull
  public final LinearLayout deductibleBox;

  @NonNull
  public final TextView deductibleText;

  @NonNull
  public final TextView deductibleValue;

  @NonNull
  public final LinearLayout descriptionBox;

  @NonNull
  public final LinearLayout descriptionContents;

  @NonNull
  public final LinearLayout descriptionExpandField;

  @NonNull
  public final ImageView descriptionImageView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView disclaimerValue;

  @NonNull
  public final LinearLayout expandField;

  @NonNull
  public final LinearLayout headerBox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout orgsExpandField;

  @NonNull
  public final ImageView orgsImageView;

  @NonNull
  public final LinearLayout remainingLimitBox;

  @NonNull
  public final FrameLayout remainingLimitContainer;

  @NonNull
  public final TextView remainingLimitNote;

  /**
   * Declared as a plain View rather than a subclass, so a view of any class with this id passes
   * the lookup, and only View methods are available on it.
   */
  @NonNull
  public final View remainingLimitSeparator;

  @NonNull
  public final TextView remainingLimitText;

  @NonNull
  public final TextView remainingLimitValue;

  @NonNull
  public final LinearLayout restrictedOrganizationsBox;

  @NonNull
  public final LinearLayout restrictedOrganizationsLimitBox;

  @NonNull
  public final TextView restrictedOrganizationsLimitText;

  @NonNull
  public final TextView restrictedOrganizationsLimitValue;

  @NonNull
  public final TextView restrictedOrganizationsText;

  @NonNull
  public final TextView restrictedOrganizationsValue;

  /**
   * A nested RecyclerView inside the item; this binding only locates it and attaches no adapter.
   */
  @NonNull
  public final RecyclerView servicesList;

  @NonNull
  public final LinearLayout textBox;

  @NonNull
  public final LinearLayout timesBox;

  @NonNull
  public final LinearLayout timesRemainingBox;

  @NonNull
  public final TextView timesRemainingText;

  @NonNull
  public final TextView timesRemainingValue;

  @NonNull
  public final TextView timesText;

  @NonNull
  public final TextView timesValue;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBox;

  @NonNull
  public final View titleBoxSeparator;

  @NonNull
  public final LinearLayout totalLimitBox;

  @NonNull
  public final FrameLayout totalLimitContainer;

  @NonNull
  public final TextView totalLimitText;

  @NonNull
  public final TextView totalLimitValue;

  @NonNull
  public final LinearLayout waitingDaysBox;

  @NonNull
  public final TextView waitingDaysText;

  @NonNull
  public final TextView waitingDaysValue;

  /**
   * Reachable only from bind, after every lookup has returned a non-null view. Parameters are
   * stored as given, in the same order as the fields, so adding a view means extending the
   * parameter list, the assignments and the call in bind together.
   */
  private ListItemPolicyLimitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout compensationBox, @NonNull TextView compensationText,
      @NonNull TextView compensationValue, @NonNull LinearLayout deductibleBox,
      @NonNull TextView deductibleText, @NonNull TextView deductibleValue,
      @NonNull LinearLayout descriptionBox, @NonNull LinearLayout descriptionContents,
      @NonNull LinearLayout descriptionExpandField, @NonNull ImageView descriptionImageView,
      @NonNull TextView descriptionText, @NonNull TextView disclaimerValue,
      @NonNull LinearLayout expandField, @NonNull LinearLayout headerBox, @NonNull ImageView imageView,
      @NonNull LinearLayout orgsExpandField, @NonNull ImageView orgsImageView,
      @NonNull LinearLayout remainingLimitBox, @NonNull FrameLayout remainingLimitContainer,
      @NonNull TextView remainingLimitNote, @NonNull View remainingLimitSeparator,
      @NonNull TextView remainingLimitText, @NonNull TextView remainingLimitValue,
      @NonNull LinearLayout restrictedOrganizationsBox,
      @NonNull LinearLayout restrictedOrganizationsLimitBox,
      @NonNull TextView restrictedOrganizationsLimitText,
      @NonNull TextView restrictedOrganizationsLimitValue,
      @NonNull TextView restrictedOrganizationsText, @NonNull TextView restrictedOrganizationsValue,
      @NonNull RecyclerView servicesList, @NonNull LinearLayout textBox, @NonNull LinearLayout timesBox,
      @NonNull LinearLayout timesRemainingBox, @NonNull TextView timesRemainingText,
      @NonNull TextView timesRemainingValue, @NonNull TextView timesText, @NonNull TextView timesValue,
      @NonNull TextView title, @NonNull LinearLayout titleBox, @NonNull View titleBoxSeparator,
      @NonNull LinearLayout totalLimitBox, @NonNull FrameLayout totalLimitContainer,
      @NonNull TextView totalLimitText, @NonNull TextView totalLimitValue,
      @NonNull LinearLayout waitingDaysBox, @NonNull TextView waitingDaysText,
      @NonNull TextView waitingDaysValue) {
    this.rootView = rootView;
    this.compensationBox = compensationBox;
    this.compensationText = compensationText;
    this.compensationValue = compensationValue;
    this.deductibleBox = deductibleBox;
    this.deductibleText = deductibleText;
    this.deductibleValue = deductibleValue;
    this.descriptionBox = descriptionBox;
    this.descriptionContents = descriptionContents;
    this.descriptionExpandField = descriptionExpandField;
    this.descriptionImageView = descriptionImageView;
    this.descriptionText = descriptionText;
    this.disclaimerValue = disclaimerValue;
    this.expandField = expandField;
    this.headerBox = headerBox;
    this.imageView = imageView;
    this.orgsExpandField = orgsExpandField;
    this.orgsImageView = orgsImageView;
    this.remainingLimitBox = remainingLimitBox;
    this.remainingLimitContainer = remainingLimitContainer;
    this.remainingLimitNote = remainingLimitNote;
    this.remainingLimitSeparator = remainingLimitSeparator;
    this.remainingLimitText = remainingLimitText;
    this.remainingLimitValue = remainingLimitValue;
    this.restrictedOrganizationsBox = restrictedOrganizationsBox;
    this.restrictedOrganizationsLimitBox = restrictedOrganizationsLimitBox;
    this.restrictedOrganizationsLimitText = restrictedOrganizationsLimitText;
    this.restrictedOrganizationsLimitValue = restrictedOrganizationsLimitValue;
    this.restrictedOrganizationsText = restrictedOrganizationsText;
    this.restrictedOrganizationsValue = restrictedOrganizationsValue;
    this.servicesList = servicesList;
    this.textBox = textBox;
    this.timesBox = timesBox;
    this.timesRemainingBox = timesRemainingBox;
    this.timesRemainingText = timesRemainingText;
    this.timesRemainingValue = timesRemainingValue;
    this.timesText = timesText;
    this.timesValue = timesValue;
    this.title = title;
    this.titleBox = titleBox;
    this.titleBoxSeparator = titleBoxSeparator;
    this.totalLimitBox = totalLimitBox;
    this.totalLimitContainer = totalLimitContainer;
    this.totalLimitText = totalLimitText;
    this.totalLimitValue = totalLimitValue;
    this.waitingDaysBox = waitingDaysBox;
    this.waitingDaysText = waitingDaysText;
    this.waitingDaysValue = waitingDaysValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, not a copy, so changes made through it show
    // wherever that view is attached.
    return rootView;
  }

  @NonNull
  public static ListItemPolicyLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the new tree gets no layout parameters from a parent,
    // and the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPolicyLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent is
    // passed only so the inflater can build layout parameters for the root from it. Attaching
    // happens separately below, so inflate returns the item root rather than the parent that
    // LayoutInflater would return on attach.
    View root = inflater.inflate(R.layout.list_item_policy_limit, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the fresh tree to bind, so an inflated layout goes through the same required-view
    // checks as a tree supplied from elsewhere.
    return bind(root);
  }

  /**
   * Checks the tree passed in for every required child id and builds the binding from the views
   * found. Works on any view whose children carry these ids, not only one made by inflate; the
   * null checks, the type casts and the root cast are the only validation done.
   */
  @NonNull
  public static ListItemPolicyLimitBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and the code below the block can name it.
    int id;
    // A labeled block used as an early exit. The normal path ends with the return inside it, and
    // every break jumps past it to the error path, so reaching the code after the block always
    // means a view was missing.
    missingId: {
      // Each step sets id before searching, which keeps id matching the lookup in progress; with
      // the order swapped, a failure would report the previous view's id.
      id = R.id.compensationBox;
      // findChildViewById is generic, so its result is cast to the declared type. A view that has
      // this id but is of another class causes a ClassCastException here instead of the
      // missing-view error.
      LinearLayout compensationBox = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in the fixed order written here and stop at the first miss, so only one
      // missing id is reported even when several are absent. If both title and waitingDaysText are
      // gone, title is named because it is checked first.
      if (compensationBox == null) {
        break missingId;
      }

      id = R.id.compensationText;
      TextView compensationText = ViewBindings.findChildViewById(rootView, id);
      if (compensationText == null) {
        break missingId;
      }

      id = R.id.compensationValue;
      TextView compensationValue = ViewBindings.findChildViewById(rootView, id);
      if (compensationValue == null) {
        break missingId;
      }

      id = R.id.deductibleBox;
      LinearLayout deductibleBox = ViewBindings.findChildViewById(rootView, id);
      if (deductibleBox == null) {
        break missingId;
      }

      id = R.id.deductibleText;
      TextView deductibleText = ViewBindings.findChildViewById(rootView, id);
      if (deductibleText == null) {
        break missingId;
      }

      id = R.id.deductibleValue;
      TextView deductibleValue = ViewBindings.findChildViewById(rootView, id);
      if (deductibleValue == null) {
        break missingId;
      }

      id = R.id.descriptionBox;
      LinearLayout descriptionBox = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBox == null) {
        break missingId;
      }

      id = R.id.descriptionContents;
      LinearLayout descriptionContents = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContents == null) {
        break missingId;
      }

      // Resource ids spelled with underscores map to camel-case fields, so
      // R.id.description_expand_field fills descriptionExpandField. Renaming an id in the layout
      // needs a matching change to the lookup here.
      id = R.id.description_expand_field;
      LinearLayout descriptionExpandField = ViewBindings.findChildViewById(rootView, id);
      if (descriptionExpandField == null) {
        break missingId;
      }

      id = R.id.description_image_view;
      ImageView descriptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionImageView == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.disclaimerValue;
      TextView disclaimerValue = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerValue == null) {
        break missingId;
      }

      id = R.id.expand_field;
      LinearLayout expandField = ViewBindings.findChildViewById(rootView, id);
      if (expandField == null) {
        break missingId;
      }

      id = R.id.headerBox;
      LinearLayout headerBox = ViewBindings.findChildViewById(rootView, id);
      if (headerBox == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.orgs_expand_field;
      LinearLayout orgsExpandField = ViewBindings.findChildViewById(rootView, id);
      if (orgsExpandField == null) {
        break missingId;
      }

      id = R.id.orgs_image_view;
      ImageView orgsImageView = ViewBindings.findChildViewById(rootView, id);
      if (orgsImageView == null) {
        break missingId;
      }

      id = R.id.remainingLimitBox;
      LinearLayout remainingLimitBox = ViewBindings.findChildViewById(rootView, id);
      if (remainingLimitBox == null) {
        break missingId;
      }

      id = R.id.remainingLimitContainer;
      FrameLayout remainingLimitContainer = ViewBindings.findChildViewById(rootView, id);
      if (remainingLimitContainer == null) {
        break missingId;
      }

      id = R.id.remainingLimitNote;
      TextView remainingLimitNote = ViewBindings.findChildViewById(rootView, id);
      if (remainingLimitNote == null) {
        break missingId;
      }

      id = R.id.remainingLimitSeparator;
      View remainingLimitSeparator = ViewBindings.findChildViewById(rootView, id);
      if (remainingLimitSeparator == null) {
        break missingId;
      }

      id = R.id.remainingLimitText;
      TextView remainingLimitText = ViewBindings.findChildViewById(rootView, id);
      if (remainingLimitText == null) {
        break missingId;
      }

      id = R.id.remainingLimitValue;
      TextView remainingLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (remainingLimitValue == null) {
        break missingId;
      }

      id = R.id.restrictedOrganizationsBox;
      LinearLayout restrictedOrganizationsBox = ViewBindings.findChildViewById(rootView, id);
      if (restrictedOrganizationsBox == null) {
        break missingId;
      }

      id = R.id.restrictedOrganizationsLimitBox;
      LinearLayout restrictedOrganizationsLimitBox = ViewBindings.findChildViewById(rootView, id);
      if (restrictedOrganizationsLimitBox == null) {
        break missingId;
      }

      id = R.id.restrictedOrganizationsLimitText;
      TextView restrictedOrganizationsLimitText = ViewBindings.findChildViewById(rootView, id);
      if (restrictedOrganizationsLimitText == null) {
        break missingId;
      }

      id = R.id.restrictedOrganizationsLimitValue;
      TextView restrictedOrganizationsLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (restrictedOrganizationsLimitValue == null) {
        break missingId;
      }

      id = R.id.restrictedOrganizationsText;
      TextView restrictedOrganizationsText = ViewBindings.findChildViewById(rootView, id);
      if (restrictedOrganizationsText == null) {
        break missingId;
      }

      id = R.id.restrictedOrganizationsValue;
      TextView restrictedOrganizationsValue = ViewBindings.findChildViewById(rootView, id);
      if (restrictedOrganizationsValue == null) {
        break missingId;
      }

      // The search reaches views at any depth below the root, not only direct children, so
      // servicesList can sit inside nested containers.
      id = R.id.services_list;
      RecyclerView servicesList = ViewBindings.findChildViewById(rootView, id);
      if (servicesList == null) {
        break missingId;
      }

      id = R.id.text_box;
      LinearLayout textBox = ViewBindings.findChildViewById(rootView, id);
      if (textBox == null) {
        break missingId;
      }

      id = R.id.timesBox;
      LinearLayout timesBox = ViewBindings.findChildViewById(rootView, id);
      if (timesBox == null) {
        break missingId;
      }

      id = R.id.timesRemainingBox;
      LinearLayout timesRemainingBox = ViewBindings.findChildViewById(rootView, id);
      if (timesRemainingBox == null) {
        break missingId;
      }

      id = R.id.timesRemainingText;
      TextView timesRemainingText = ViewBindings.findChildViewById(rootView, id);
      if (timesRemainingText == null) {
        break missingId;
      }

      id = R.id.timesRemainingValue;
      TextView timesRemainingValue = ViewBindings.findChildViewById(rootView, id);
      if (timesRemainingValue == null) {
        break missingId;
      }

      id = R.id.timesText;
      TextView timesText = ViewBindings.findChildViewById(rootView, id);
      if (timesText == null) {
        break missingId;
      }

      id = R.id.timesValue;
      TextView timesValue = ViewBindings.findChildViewById(rootView, id);
      if (timesValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBox;
      LinearLayout titleBox = ViewBindings.findChildViewById(rootView, id);
      if (titleBox == null) {
        break missingId;
      }

      id = R.id.titleBoxSeparator;
      View titleBoxSeparator = ViewBindings.findChildViewById(rootView, id);
      if (titleBoxSeparator == null) {
        break missingId;
      }

      id = R.id.totalLimitBox;
      LinearLayout totalLimitBox = ViewBindings.findChildViewById(rootView, id);
      if (totalLimitBox == null) {
        break missingId;
      }

      id = R.id.totalLimitContainer;
      FrameLayout totalLimitContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalLimitContainer == null) {
        break missingId;
      }

      id = R.id.totalLimitText;
      TextView totalLimitText = ViewBindings.findChildViewById(rootView, id);
      if (totalLimitText == null) {
        break missingId;
      }

      id = R.id.totalLimitValue;
      TextView totalLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (totalLimitValue == null) {
        break missingId;
      }

      id = R.id.waitingDaysBox;
      LinearLayout waitingDaysBox = ViewBindings.findChildViewById(rootView, id);
      if (waitingDaysBox == null) {
        break missingId;
      }

      id = R.id.waitingDaysText;
      TextView waitingDaysText = ViewBindings.findChildViewById(rootView, id);
      if (waitingDaysText == null) {
        break missingId;
      }

      // The last check; passing it means every required view was found and the constructor can
      // run.
      id = R.id.waitingDaysValue;
      TextView waitingDaysValue = ViewBindings.findChildViewById(rootView, id);
      if (waitingDaysValue == null) {
        break missingId;
      }

      // Casts the root itself to LinearLayout, which throws ClassCastException if the layout's top
      // view is of another type. The cast comes after all child checks, so a missing child is
      // reported before a wrong root type.
      return new ListItemPolicyLimitBinding((LinearLayout) rootView, compensationBox,
          compensationText, compensationValue, deductibleBox, deductibleText, deductibleValue,
          descriptionBox, descriptionContents, descriptionExpandField, descriptionImageView,
          descriptionText, disclaimerValue, expandField, headerBox, imageView, orgsExpandField,
          orgsImageView, remainingLimitBox, remainingLimitContainer, remainingLimitNote,
          remainingLimitSeparator, remainingLimitText, remainingLimitValue,
          restrictedOrganizationsBox, restrictedOrganizationsLimitBox,
          restrictedOrganizationsLimitText, restrictedOrganizationsLimitValue,
          restrictedOrganizationsText, restrictedOrganizationsValue, servicesList, textBox, timesBox,
          timesRemainingBox, timesRemainingText, timesRemainingValue, timesText, timesValue, title,
          titleBox, titleBoxSeparator, totalLimitBox, totalLimitContainer, totalLimitText,
          totalLimitValue, waitingDaysBox, waitingDaysText, waitingDaysValue);
    }
    // Turns the numeric ID back into its full resource name, so the message names the view. For
    // example, R.id.title becomes "lv.prirabex.app:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, so a broken layout fails
    // at bind time with the name of the first missing view, rather than later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
