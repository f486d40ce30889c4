package lv.prirabex.app.ui.base;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A bottom sheet hosted by a BaseActivity; the common view calls go to that activity.
 */
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment implements HostedView {

    public abstract void showDialog(FragmentManager fragmentManager);

    public abstract void dismissDialog();

    public void dismissDialog(String tag) {
        dismiss();
    }
}
