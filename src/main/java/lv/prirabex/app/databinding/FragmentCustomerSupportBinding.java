/*
 * Binds the fragment_customer_support layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up the support_call, support_email and support_offices
 * LinearLayouts in that order. A binding is built only when all three are found. The first one
 * missing stops the search and is reported by resource name in a NullPointerException.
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

public final class FragmentCustomerSupportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each of the three row fields is set once by bind and is non-null whenever a binding exists.
     */
    @NonNull
    public final LinearLayout supportCall;

    @NonNull
    public final LinearLayout supportEmail;

    @NonNull
    public final LinearLayout supportOffices;

    private FragmentCustomerSupportBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout supportCall, @NonNull LinearLayout supportEmail,
            @NonNull LinearLayout supportOffices) {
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
    public static FragmentCustomerSupportBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the same as inflating with a null parent, so the root stays detached and has no
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the root detached even when parent is given, so attaching happens only
        // through the addView below, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_customer_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCustomerSupportBinding bind(@NonNull View rootView) {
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

            // The root must itself be a LinearLayout, or this cast throws ClassCastException; the
            // three children are already non-null here.
            return new FragmentCustomerSupportBinding((LinearLayout) rootView, supportCall,
                    supportEmail, supportOffices);
        }
        // id still holds the lookup that broke out. For example, if the call row exists but the
        // email row does not, it holds R.id.support_email.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
