package lv.prirabex.app.ui.base;

import androidx.annotation.StringRes;

/**
 * MVP base contract. Every screen's View extends BaseView and every Presenter extends
 * BasePresenter.
 */
public class BaseContract {

    public interface BaseView {

        void showLoading();

        void hideLoading();

        void onError(String message);

        void onError(@StringRes int resId);

        void showMaintenanceView(String message);
    }

    public interface BaseDialogView extends BaseView {
    }

    public interface BasePresenter<V extends BaseView> {

        void onAttach(V mvpView);

        void onDetach();
    }
}
