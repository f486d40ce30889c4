/*
 * Shows a customer support dialog that the user can leave only through its close button. onCreate
 * makes it non-cancelable, and onCreateDialog builds a titleless full-screen window with a
 * transparent background that does not cancel on outside touches. onCreateView inflates the layout
 * and wires the close button to dismiss. showDialog and dismissDialog both pass TAG, so they refer
 * to the same fragment tag.
 */
package lv.prirabex.app.ui.customer_support;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import lv.prirabex.app.databinding.DialogCustomerSupportBinding;
import lv.prirabex.app.ui.base.BaseDialog;

public class CustomerSupportDialog extends BaseDialog {

    public static final String TAG = "CustomerSupportDialog";

    private DialogCustomerSupportBinding binding;


    /**
     * The arguments Bundle is empty; it is attached so the fragment always has one.
     */
    public static CustomerSupportDialog newInstance() {
        CustomerSupportDialog fragment = new CustomerSupportDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Back presses no longer dismiss the dialog; together with
        // setCanceledOnTouchOutside(false) below, this leaves the close button as the only way
        // out.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogCustomerSupportBinding.inflate(inflater, container, false);
        FrameLayout root = binding.getRoot();

        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return root;
    }

    @Override
    protected void setUp(View view) {

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FrameLayout baseLayout = new FrameLayout(getActivity());
        baseLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Dialog d = new Dialog(getContext());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(baseLayout);

        // getWindow can return null, in which case styling is skipped; otherwise the transparent
        // background and MATCH_PARENT size let the inflated layout draw its own frame across the
        // whole screen.
        if (d.getWindow() != null) {
            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        d.setCanceledOnTouchOutside(false);

        return d;
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog(TAG);
    }

    @Override
    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
