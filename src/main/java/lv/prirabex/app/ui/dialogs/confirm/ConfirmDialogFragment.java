/*
 * Shows a confirmation dialog that cannot be cancelled. Its tag, title, description and button
 * labels travel in the fragment arguments, so they are restored from the bundle if the fragment is
 * recreated. Callers build it with newInstance and show it with showDialog; onCreate reads the
 * arguments before onCreateView writes them into the views. The attaching context must implement
 * OnConfirmListener, which onAttach checks. The positive button reports the tag to that listener
 * and dismisses, while the negative button only dismisses.
 */
package lv.prirabex.app.ui.dialogs.confirm;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import lv.prirabex.app.databinding.DialogConfirmBinding;
import lv.prirabex.app.ui.base.BaseDialog;

public class ConfirmDialogFragment extends BaseDialog {
    /**
     * Passed both to show and to the base class's dismissDialog as the fragment tag, so both calls
     * refer to the same fragment.
     */
    public static final String TAG = "ConfirmDialogFragment";
    public static final String ARG_TAG = "ARG_TAG";
    public static final String ARG_TITLE = "ARG_TITLE";
    public static final String ARG_DESCRIPTION = "ARG_DESCRIPTION";
    public static final String ARG_POSITIVE = "ARG_POSITIVE";
    public static final String ARG_NEGATIVE = "ARG_NEGATIVE";

    private OnConfirmListener listener;
    private String title, description, positive, negative;
    /**
     * A caller-chosen id echoed back in onPositive, so one listener can tell several confirmations
     * apart; it falls back to 1 when the argument is absent.
     */
    private int tag;

    private DialogConfirmBinding binding;

    public static ConfirmDialogFragment newInstance(int tag,
                                                    String title,
                                                    String description,
                                                    String positive,
                                                    String negatve) {
        ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt(ARG_TAG, tag);
        bundle.putString(ARG_TITLE, title);
        bundle.putString(ARG_DESCRIPTION, description);
        bundle.putString(ARG_POSITIVE, positive);
        bundle.putString(ARG_NEGATIVE, negatve);

        confirmDialogFragment.setArguments(bundle);
        return confirmDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With cancelling off, back presses and taps outside do not close the dialog; only the two
        // buttons do.
        setCancelable(false);
        if (getArguments() != null) {
            tag = getArguments().getInt(ARG_TAG, 1);
            title = getArguments().getString(ARG_TITLE);
            description = getArguments().getString(ARG_DESCRIPTION);
            positive = getArguments().getString(ARG_POSITIVE);
            negative = getArguments().getString(ARG_NEGATIVE);
        }
    }

    @Override
    protected void setUp(View view) {

    }

    public interface OnConfirmListener {
        void onPositive(int tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogConfirmBinding.inflate(inflater, container, false);

        View view = binding.getRoot();

        binding.confirmPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPositive(tag);
                }

                dismissDialog();
            }
        });
        // The negative side sends no callback, so the listener hears only about confirmations.
        binding.confirmNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });

        binding.confirmTitle.setText(title);
        binding.confirmDescription.setText(description);
        binding.confirmPositive.setText(positive);
        binding.confirmNegative.setText(negative);

        return view;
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
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The context must implement OnConfirmListener; otherwise attaching fails with a
            // ClassCastException whose message names that context.
            listener = (OnConfirmListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnConfirmListener");
        }
    }
}
