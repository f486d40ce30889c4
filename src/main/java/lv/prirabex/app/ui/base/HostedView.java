package lv.prirabex.app.ui.base;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import lv.prirabex.app.di.components.ActivityComponent;

/**
 * A fragment, dialog or bottom sheet whose common view calls go to its BaseActivity host. Without
 * such a host the calls do nothing and there is no activity component.
 */
interface HostedView extends BaseContract.BaseView {

    FragmentActivity getActivity();

    default BaseActivity getBaseActivity() {
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    default ActivityComponent getActivityComponent() {
        return getBaseActivity() != null ? getBaseActivity().getActivityComponent() : null;
    }

    @Override
    default void showLoading() {
        if (getBaseActivity() != null) {
            getBaseActivity().showLoading();
        }
    }

    @Override
    default void hideLoading() {
        if (getBaseActivity() != null) {
            getBaseActivity().hideLoading();
        }
    }

    @Override
    default void onError(String message) {
        if (getBaseActivity() != null) {
            getBaseActivity().onError(message);
        }
    }

    @Override
    default void onError(@StringRes int resId) {
        if (getBaseActivity() != null) {
            getBaseActivity().onError(resId);
        }
    }

    @Override
    default void showMaintenanceView(String message) {
        if (getBaseActivity() != null) {
            getBaseActivity().showMaintenanceView(message);
        }
    }
}
