/*
 * Receives its message through the fragment arguments, reads it in onCreate and puts it into the
 * layout in setUp. Injection and the presenter attach happen in onCreateView, and onDestroyView
 * undoes both, so the presenter lives as long as the view, not as long as the fragment.
 */
package lv.prirabex.app.ui.common.error;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import lv.prirabex.app.databinding.DialogErrorBinding;
import lv.prirabex.app.di.components.ActivityComponent;
import lv.prirabex.app.ui.base.BaseDialog;

/**
 * Shows an error message with a close button.
 */
public class ErrorDialogFragment extends BaseDialog implements ErrorDialogContract.View {

    public static final String TAG = "ErrorDialogFragment";
    public static final String ARG_MESSAGE = "ARG_MESSAGE";

    @Inject
    ErrorDialogContract.Presenter<ErrorDialogContract.View> presenter;

    private DialogErrorBinding binding;
    private String message;

    /**
     * The message is kept in the arguments bundle, which the framework restores when the dialog is
     * recreated, so it survives a rotation.
     */
    public static ErrorDialogFragment newInstance(String message) {
        ErrorDialogFragment fragment = new ErrorDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            message = getArguments().getString(ARG_MESSAGE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogErrorBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        binding.close.setOnClickListener(v -> dismissDialog());

        // With a null component there is no injection and presenter stays null; that is why
        // onDestroyView checks it before detaching.
        ActivityComponent activityComponent = getActivityComponent();
        if (activityComponent != null) {
            activityComponent.inject(this);
            presenter.onAttach(this);
        }

        setUp(view);
        return view;
    }

    @Override
    protected void setUp(View view) {
        binding.message.setText(message);
    }

    @Override
    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog(TAG);
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.onDetach();
        }
        // Clearing the binding stops the fragment from holding on to views that have been
        // destroyed.
        binding = null;
        super.onDestroyView();
    }
}
