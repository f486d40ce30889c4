/*
 * Turns the activity_search_medical_institution layout into typed references to its institution
 * list, search field and toolbar. Callers either inflate, or pass an already inflated root to
 * bind. bind looks each child up once by id, then either returns a binding whose fields are all
 * set or throws naming the first missing view.
 */
package lv.prirabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.prirabex.app.R;

/**
 * Binding for activity_search_medical_institution: the search field and the institution list.
 */
public final class ActivitySearchMedicalInstitutionBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView institutionsList;

  @NonNull
  public final EditText search;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind and holds views already checked for null.
   */
  private ActivitySearchMedicalInstitutionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView institutionsList, @NonNull EditText search, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.institutionsList = institutionsList;
    this.search = search;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMedicalInstitutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMedicalInstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params without
    // adding it; the returned view is the new root, not parent.
    View root = inflater.inflate(R.layout.activity_search_medical_institution, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMedicalInstitutionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // Lookup order matters only for the error: institutions_list, then search, then toolbar, and
      // the first miss ends the lookups.
      id = R.id.institutions_list;
      RecyclerView institutionsList = ViewBindings.findChildViewById(rootView, id);
      if (institutionsList == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivitySearchMedicalInstitutionBinding((LinearLayout) rootView, institutionsList, search, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
