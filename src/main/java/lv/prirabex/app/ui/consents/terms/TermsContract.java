/*
 * Declares the view and presenter interfaces for the terms consent screen, with the presenter
 * combining the base presenter and the confirm and accept callbacks.
 */
package lv.prirabex.app.ui.consents.terms;

import lv.prirabex.app.ui.base.BaseContract;

public class TermsContract {
    public interface View extends BaseContract.BaseView {

        void setProgressVisibility(boolean visible);

        void setResultOk();

        void setConfirmButtonEnabled(boolean state);

        void setup();

        void setUserName(String userName);

        void showError(Throwable e);

        void close();
    }

    public interface Presenter<V extends View> extends
            BaseContract.BasePresenter<V>,
            OnConfirmClickListener,
            OnAcceptListener {
    }

    public interface OnAcceptListener {
        /**
         * value is the new accept state, which TermsPresenter forwards unchanged to
         * setConfirmButtonEnabled.
         */
        void onAcceptClick(boolean value);
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
