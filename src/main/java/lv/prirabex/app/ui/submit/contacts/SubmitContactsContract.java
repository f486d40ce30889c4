/*
 * Defines both sides of the contacts form: the view renders state, field errors and navigation,
 * and the presenter handles submit and logout.
 */
package lv.prirabex.app.ui.submit.contacts;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import lv.prirabex.app.ui.base.BaseContract;

public class SubmitContactsContract {
    public interface View extends BaseContract.BaseView {
        void setState(SubmitContactsState state);

        void openSplashView();

        void showLogoutError(Throwable cause);

        void onSubmitted();

        PhoneNumberUtil getPhoneNumberUtil();

        void onFormError(Error error);
    }

    public interface Presenter<V extends View> extends BaseContract.BasePresenter<V> {
        void logout();

        void attemptSubmit(String phone, String email, String bankAccount, boolean isChecked);
    }

    /**
     * Package-private; each text field has a "required" value and an _INVALID value, while TERMS
     * has only one.
     */
    enum Error {
        PHONE, PHONE_INVALID, EMAIL, EMAIL_INVALID, BANK_ACCOUNT, BANK_ACCOUNT_INVALID, TERMS;
    }
}
