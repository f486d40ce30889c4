/*
 * Shows a bottom sheet where the user picks how to add an attachment: camera, photo gallery, files
 * or, in initial mode only, document scanning. The flag given to newInstance travels in the
 * fragment arguments and is read in onCreate, which runs before onCreateView uses it to choose the
 * scan row's visibility and the texts. The listener is the hosting Context, taken in onAttach.
 * Each option click passes one TYPE_ code to it and then closes the sheet through the base class
 * using TAG.
 */
package lv.prirabex.app.ui.submit.expense;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import lv.prirabex.app.R;
import lv.prirabex.app.databinding.BottomsheetAttachmentTypeMenuBinding;
import lv.prirabex.app.ui.base.BaseActivity;
import lv.prirabex.app.ui.base.BaseBottomSheetFragment;

public class AttachmentTypeBottomSheet extends BaseBottomSheetFragment {

    //region < Constants >
    public static final String ARG_INITIAL = "ARG_INITIAL";

    /**
     * Codes passed to OnTypeSelected.onTypeSelected. Each option button sends one code, so the
     * host tells the choice apart by comparing against these values.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PHOTOS = 2;
    public static final int TYPE_FILES  = 3;
    public static final int TYPE_SCAN = 4;

    /**
     * The same tag is used to show and to dismiss, so dismissDialog finds the instance that
     * showDialog added.
     */
    public static final String TAG = AttachmentTypeBottomSheet.class.getSimpleName();
    //endregion

    //region < Variables >
    private BottomsheetAttachmentTypeMenuBinding binding;
    private BottomSheetDialogFragment dialog;
    private OnTypeSelected listener;
    /**
     * Set in onCreate by casting getActivity(), so hosting this sheet in an activity that is not a
     * BaseActivity throws ClassCastException there.
     */
    private BaseActivity context;
    private boolean isInitial;
    //endregion

    //region < Factory >
    public static AttachmentTypeBottomSheet newInstance(final boolean isInitial) {
        // The flag is stored in the arguments Bundle rather than a field, because Android restores
        // fragment arguments when it recreates the fragment.
        AttachmentTypeBottomSheet fragment = new AttachmentTypeBottomSheet();
        Bundle args = new Bundle();
        args.putBoolean(ARG_INITIAL, isInitial);
        fragment.setArguments(args);
        return fragment;
    }
    //endregion

    //region < Lifecycle >
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = this;
        context = (BaseActivity) getActivity();

        // With no arguments, isInitial stays false and the non-initial layout is shown.
        if (getArguments() != null) {
            isInitial = getArguments().getBoolean(ARG_INITIAL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomsheetAttachmentTypeMenuBinding.inflate(inflater, container, false);

        // Hiding scanContainer in non-initial mode is what keeps TYPE_SCAN from being sent in that
        // mode.
        if (isInitial) {
            binding.scanContainer.setVisibility(View.VISIBLE);
            binding.attachmentTypeTitle.setText(R.string.add_receipt);
            binding.attachmentTypeDescription.setText(R.string.add_receipt_by_scanning);
        } else {
            binding.scanContainer.setVisibility(View.GONE);
            binding.attachmentTypeTitle.setText(R.string.choose_attachement_type);
            binding.attachmentTypeDescription.setText(R.string.file_type_description);
        }


        // Cancel closes the sheet without calling the listener, so the host gets no callback for
        // it.
        binding.cancel.setOnClickListener(view -> dismiss());
        // If no listener is attached, the click only closes the sheet.
        binding.useCamera.setOnClickListener(view -> {
            if (listener != null) {
                listener.onTypeSelected(AttachmentTypeBottomSheet.TYPE_CAMERA);
            }
            dismissDialog();
        });

        binding.gallery.setOnClickListener(view -> {
            if (listener != null) {
                listener.onTypeSelected(TYPE_PHOTOS);
            }
            dismissDialog();
        });

        binding.uploadOthers.setOnClickListener(view -> {
            if (listener != null) {
                listener.onTypeSelected(AttachmentTypeBottomSheet.TYPE_FILES);
            }
            dismissDialog();
        });

        binding.scanDocument.setOnClickListener(view -> {
            if (listener != null) {
                listener.onTypeSelected(TYPE_SCAN);
            }
            dismissDialog();
        });

        return binding.getRoot();
    }
    //endregion

    //region < Base class methods >
    @Override
    public void dismissDialog() {
        dismissDialog(TAG);
    }

    @Override
    public void showDialog(FragmentManager manager) {
        show(manager, TAG);
    }
    //endregion

    //region < Callbacks interface >
    public interface OnTypeSelected {
        void onTypeSelected(int type);
    }
    //endregion

    //region < Callbacks >
    @Override
    public void onAttach(Context context) {
        // The host Context must implement OnTypeSelected. Otherwise the cast fails and is rethrown
        // with a message naming the context. A parent fragment implementing it is never consulted.
        super.onAttach(context);
        try {
            listener = (OnTypeSelected) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnTypeSelected");
        }
    }
    //endregion
}
