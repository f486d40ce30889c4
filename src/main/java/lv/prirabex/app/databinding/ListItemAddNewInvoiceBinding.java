/*
 * Wraps the list_item_add_new_invoice layout, whose root is itself the only bound view. bind casts
 * the root to LinearLayout and stores that one object as both rootView and addNewInvoice, so there
 * is no child lookup to fail.
 */
package lv.prirabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.prirabex.app.R;

public final class ListItemAddNewInvoiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This refers to the root view itself, identical to what getRoot returns.
     */
    @NonNull
    public final LinearLayout addNewInvoice;

    private ListItemAddNewInvoiceBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout addNewInvoice) {
        this.rootView = rootView;
        this.addNewInvoice = addNewInvoice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemAddNewInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemAddNewInvoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, and is attached only by addView when asked, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.list_item_add_new_invoice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemAddNewInvoiceBinding bind(@NonNull View rootView) {
        // The annotation does not stop a null at runtime, so an explicit check gives a clear
        // message instead of a later failure.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a LinearLayout, or the cast throws ClassCastException.
        LinearLayout addNewInvoice = (LinearLayout) rootView;
        return new ListItemAddNewInvoiceBinding((LinearLayout) rootView, addNewInvoice);
    }
}
