/*
 * Binds the dialog_error tree: a LinearLayout root with a close Button and a message TextView.
 * bind, reached from both inflate overloads, looks up close then message and returns a binding
 * only when both exist; otherwise it throws for the first missing id.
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
 * Holds the views of R.layout.dialog_error.
 */
public final class DialogErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button close;

    /**
     * TextView found by R.id.message; checked after close, so it is only searched when close
     * exists.
     */
    @NonNull
    public final TextView message;

    private DialogErrorBinding(@NonNull LinearLayout rootView, @NonNull Button close,
            @NonNull TextView message) {
        this.rootView = rootView;
        this.close = close;
        this.message = message;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself; the manual addView then
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogErrorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.close;
            Button close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            return new DialogErrorBinding((LinearLayout) rootView, close, message);
        }
        // Reached only via break, with id still naming the lookup that failed, e.g. R.id.close
        // when no close button is present.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
