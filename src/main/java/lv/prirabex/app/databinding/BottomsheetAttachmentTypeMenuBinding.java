/*
 * Binds the bottomsheet_attachment_type_menu layout: a title and description, five buttons and the
 * scan container, under a LinearLayout root. Both inflate overloads pass the new root to bind.
 * bind looks up the eight children in a fixed order and builds a binding with every field set, or
 * throws naming the first one it cannot find.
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
 * Holds the views of the bottomsheet_attachment_type_menu layout. scanContainer wraps scanDocument,
 * so hiding it hides the scan option.
 */
public final class BottomsheetAttachmentTypeMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attachmentTypeDescription;

  @NonNull
  public final TextView attachmentTypeTitle;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button gallery;

  @NonNull
  public final LinearLayout scanContainer;

  @NonNull
  public final Button scanDocument;

  @NonNull
  public final Button uploadOthers;

  @NonNull
  public final Button useCamera;

  /**
   * Arguments must arrive in the order bind passes them. Five parameters are Buttons and two are
   * TextViews, so swapping two of the same type would compile and still bind the wrong view.
   */
  private BottomsheetAttachmentTypeMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attachmentTypeDescription, @NonNull TextView attachmentTypeTitle,
      @NonNull Button cancel, @NonNull Button gallery, @NonNull LinearLayout scanContainer,
      @NonNull Button scanDocument, @NonNull Button uploadOthers, @NonNull Button useCamera) {
    this.rootView = rootView;
    this.attachmentTypeDescription = attachmentTypeDescription;
    this.attachmentTypeTitle = attachmentTypeTitle;
    this.cancel = cancel;
    this.gallery = gallery;
    this.scanContainer = scanContainer;
    this.scanDocument = scanDocument;
    this.uploadOthers = uploadOthers;
    this.useCamera = useCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetAttachmentTypeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetAttachmentTypeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the inflated root is
    // returned rather than parent.
    View root = inflater.inflate(R.layout.bottomsheet_attachment_type_menu, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetAttachmentTypeMenuBinding bind(@NonNull View rootView) {
    // Remembers the id being searched so the code after the block can report it.
    int id;
    // A null lookup breaks out of this block and skips the constructor. If gallery and use_camera
    // are both absent, the search stops at gallery and only gallery is named.
    missingId: {
      id = R.id.attachment_type_description;
      TextView attachmentTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (attachmentTypeDescription == null) {
        break missingId;
      }

      id = R.id.attachment_type_title;
      TextView attachmentTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (attachmentTypeTitle == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.gallery;
      Button gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.scan_container;
      LinearLayout scanContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanContainer == null) {
        break missingId;
      }

      id = R.id.scan_document;
      Button scanDocument = ViewBindings.findChildViewById(rootView, id);
      if (scanDocument == null) {
        break missingId;
      }

      id = R.id.upload_others;
      Button uploadOthers = ViewBindings.findChildViewById(rootView, id);
      if (uploadOthers == null) {
        break missingId;
      }

      id = R.id.use_camera;
      Button useCamera = ViewBindings.findChildViewById(rootView, id);
      if (useCamera == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout; another root type throws ClassCastException at this
      // cast.
      return new BottomsheetAttachmentTypeMenuBinding((LinearLayout) rootView,
          attachmentTypeDescription, attachmentTypeTitle, cancel, gallery, scanContainer,
          scanDocument, uploadOthers, useCamera);
    }
    // The id is expanded to its full name, for example lv.prirabex.app:id/scan_container, before
    // being appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
