/*
 * Gives typed access to the fragment_info_box layout. That layout must hold the same three
 * LinearLayout ids the customer support binding uses: support_call, support_email and
 * support_offices. inflate loads the layout and calls bind, which checks the ids in that order and
 * builds the binding only if every one is present. Otherwise bind throws NullPointerException
 * naming the first absent id.
 */
package lv.prirabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.prirabex.app.R;

public final class FragmentInfoBoxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The rows are filled in by bind only after all three lookups succeed, so none is ever null on
     * a built binding.
     */
    @NonNull
    public final LinearLayout supportCall;

    @NonNull
    public final LinearLayout supportEmail;

    @NonNull
    public final LinearLayout supportOffices;

    private FragmentInfoBoxBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout supportCall,
            @NonNull LinearLayout supportEmail, @NonNull LinearLayout supportOffices) {
        this.rootView = rootView;
        this.supportCall = supportCall;
        this.supportEmail = supportEmail;
        this.supportOffices = supportOffices;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInfoBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInfoBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, and the optional addView afterwards is the only
        // attachment step; a true flag with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.fragment_info_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInfoBoxBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.support_call;
            LinearLayout supportCall = ViewBindings.findChildViewById(rootView, id);
            if (supportCall == null) {
                break missingId;
            }

            id = R.id.support_email;
            LinearLayout supportEmail = ViewBindings.findChildViewById(rootView, id);
            if (supportEmail == null) {
                break missingId;
            }

            id = R.id.support_offices;
            LinearLayout supportOffices = ViewBindings.findChildViewById(rootView, id);
            if (supportOffices == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new FragmentInfoBoxBinding((LinearLayout) rootView, supportCall, supportEmail,
                    supportOffices);
        }
        // If support_call and support_email are found but support_offices is not, id is
        // R.id.support_offices when execution gets here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
