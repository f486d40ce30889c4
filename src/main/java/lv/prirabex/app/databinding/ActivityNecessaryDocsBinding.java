/*
 * Wraps the inflated activity_necessary_docs tree and keeps a PDFView from the com.pdfview library
 * and a toolbar. bind resolves pdf_view first and toolbar second. Each inflate overload, and any
 * direct call to bind, therefore yields a holder only when both views were found.
 */
package lv.prirabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pdfview.PDFView;

import lv.prirabex.app.R;

/**
 * Holds the views of the activity_necessary_docs layout, whose root is a LinearLayout.
 */
public final class ActivityNecessaryDocsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityNecessaryDocsBinding(@NonNull LinearLayout rootView, @NonNull PDFView pdfView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNecessaryDocsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so any layout_ attributes on the XML root have nothing to resolve
    // against. Use the three-argument form with a parent and false to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNecessaryDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_necessary_docs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNecessaryDocsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pdf_view;
      // If pdf_view is present but is a different type, the cast to PDFView throws
      // ClassCastException here instead of breaking.
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityNecessaryDocsBinding((LinearLayout) rootView, pdfView, toolbar);
    }
    // When both views are missing, the message names pdf_view, because the first failed lookup
    // ends the block before toolbar is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
