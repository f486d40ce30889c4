package lv.prirabex.app.ui.base;

import android.view.View;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog hosted by a BaseActivity; the common view calls go to that activity.
 */
public abstract class BaseDialog extends AppCompatDialogFragment implements HostedView, BaseContract.BaseDialogView {

    protected abstract void setUp(View view);

    public abstract void showDialog(FragmentManager fragmentManager);

    public abstract void dismissDialog();

    public void dismissDialog(String tag) {
        dismiss();
    }
}
