/*
 * Defines the personal-data consent screen's view callbacks and a presenter that combines the base
 * presenter with confirm-click and accept-checkbox listeners.
 */
package lv.prirabex.app.ui.consents.personaldata;

import lv.prirabex.app.ui.base.BaseContract;

public class PersonalDataContract {

    public interface View extends BaseContract.BaseView {
        void setup();

        void setUserName(String name);

        void setProgressVisibility(boolean visible);

        void setConfirmButtonEnabled(boolean enabled);

        void showError(Throwable throwable);

        void setResultOk();

        void openTerms();

        void close();
    }

    /**
     * The presenter receives both the confirm click and the checkbox state through these two
     * single-method listeners.
     */
    public interface Presenter<V extends View> extends BaseContract.BasePresenter<V>, OnConfirmClickListener, OnAcceptListener {

    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }

    public interface OnAcceptListener {
        void onAcceptClick(boolean isChecked);
    }
}
