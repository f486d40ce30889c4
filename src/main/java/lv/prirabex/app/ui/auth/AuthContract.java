package lv.prirabex.app.ui.auth;

import lv.prirabex.app.ui.base.BaseContract;

/**
 * Contract for the sign-in screen; the web page does the work, so it adds nothing beyond the base
 * view and presenter.
 */
public class AuthContract {
    public interface View extends BaseContract.BaseView {
    }

    public interface Presenter<V extends View> extends BaseContract.BasePresenter<V> {
    }
}
