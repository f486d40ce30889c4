/*
 * Wraps the list_item_add_new_expense layout, whose root is itself the only bound view. bind casts
 * the root to LinearLayout and stores it both as rootView and as addNewExpense, so no child lookup
 * can fail.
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

public final class ListItemAddNewExpenseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same object that getRoot returns.
     */
    @NonNull
    public final LinearLayout addNewExpense;

    private ListItemAddNewExpenseBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout addNewExpense) {
        this.rootView = rootView;
        this.addNewExpense = addNewExpense;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemAddNewExpenseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemAddNewExpenseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then adding on request means a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_add_new_expense, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemAddNewExpenseBinding bind(@NonNull View rootView) {
        // @NonNull is not checked at runtime, so a null root is rejected here with a message
        // naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        LinearLayout addNewExpense = (LinearLayout) rootView;
        return new ListItemAddNewExpenseBinding((LinearLayout) rootView, addNewExpense);
    }
}
