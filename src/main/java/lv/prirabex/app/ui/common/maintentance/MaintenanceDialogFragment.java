/*
 * Shows a non-cancelable maintenance notice whose text, image and background colour come from a
 * banner response. newInstance copies the three banner fields into the fragment arguments,
 * onCreate reads them back into fields, and onCreateView inflates the binding and calls setUp,
 * which applies them to the views. The dialog is shown and dismissed under one fixed tag, and the
 * only way out is the close button.
 */
package lv.prirabex.app.ui.common.maintentance;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;

import lv.prirabex.app.data.network.model.offices.BannerResponse;
import lv.prirabex.app.databinding.DialogMaintenanceBinding;
import lv.prirabex.app.ui.base.BaseDialog;

public class MaintenanceDialogFragment extends BaseDialog {

    /**
     * Shared by showDialog and dismissDialog so that dismissal finds the fragment shown under it.
     */
    public static final String TAG = "MaintenanceDialogFragment";

    private static final String ARG_MESSAGE = "ARG_MESSAGE";
    private static final String ARG_IMAGE_URL = "ARG_IMAGE_URL";
    private static final String ARG_BACKGROUND_COLOR = "ARG_BACKGROUND_COLOR";

    private DialogMaintenanceBinding binding;

    private String message;
    private String imageUrl;
    private String backgroundColor;

    public MaintenanceDialogFragment() {
    }

    public static MaintenanceDialogFragment newInstance(BannerResponse bannerResponse) {
        MaintenanceDialogFragment fragment = new MaintenanceDialogFragment();
        // Values go through arguments rather than fields so they survive the fragment being
        // recreated by the system.
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, bannerResponse.getText());
        args.putString(ARG_IMAGE_URL, bannerResponse.getImageUrl());
        args.putString(ARG_BACKGROUND_COLOR, bannerResponse.getBackgroundColor());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Back presses and outside taps cannot dismiss it; only the close button does.
        setCancelable(false);

        // Without arguments all three fields stay null: the message is set to null, the colour is
        // left as in the layout and the logo is hidden.
        if (getArguments() != null) {
            message = getArguments().getString(ARG_MESSAGE);
            imageUrl = getArguments().getString(ARG_IMAGE_URL);
            backgroundColor = getArguments().getString(ARG_BACKGROUND_COLOR);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DialogMaintenanceBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();
        binding.close.setOnClickListener(v -> dismissDialog());
        setUp(rootView);
        return rootView;
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog(TAG);
    }

    @Override
    public void showDialog(FragmentManager fragmentManager) {
        this.show(fragmentManager, TAG);
    }

    @Override
    protected void setUp(View view) {
        binding.messageView.setText(message);

        // A malformed colour string makes parseColor throw IllegalArgumentException, which is
        // swallowed, so both views keep their layout background.
        if (!TextUtils.isEmpty(backgroundColor)) {
            try {
                int color = Color.parseColor(backgroundColor);
                binding.getRoot().setBackgroundColor(color);
                binding.dialogMaintenance.setBackgroundColor(color);
            } catch (IllegalArgumentException ignore) {
            }
        }

        // Glide ties the image load to this fragment's lifecycle.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(this)
                    .load(imageUrl)
                    .into(binding.logo);
            binding.logo.setVisibility(View.VISIBLE);
        } else {
            binding.logo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding after the view is gone stops it holding the destroyed view
        // hierarchy.
        binding = null;
    }
}
