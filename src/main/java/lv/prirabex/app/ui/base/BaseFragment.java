package lv.prirabex.app.ui.base;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * A screen part hosted by a BaseActivity; the common view calls go to that activity.
 */
public abstract class BaseFragment extends Fragment implements HostedView {

    protected abstract void setUp(View view);
}
