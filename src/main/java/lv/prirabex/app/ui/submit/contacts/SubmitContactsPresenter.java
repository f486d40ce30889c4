/*
 * Validates the contact details for an expense submission and passes them on, and logs the user
 * out on request. onAttach resets the application's shared SubmitEventState and loads the stored
 * user into a SubmitContactsState that it pushes to the view. attemptSubmit checks every field and
 * reports each failure to the view. Only when all checks pass does it write phone, email and bank
 * account into that shared event state and tell the view to move on. logout runs the use case on
 * the io scheduler and reports back on the UI scheduler.
 */
package lv.prirabex.app.ui.submit.contacts;

import android.text.TextUtils;
import android.util.Patterns;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import lv.prirabex.app.BuildConfig;
import lv.prirabex.app.CompensaApplication;
import lv.prirabex.app.data.network.model.auth.User;
import lv.prirabex.app.data.network.usecase.LogoutUseCase;
import lv.prirabex.app.data.pojo.SubmitEventState;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.rx.SchedulerProvider;
import lv.prirabex.app.ui.base.BasePresenter;

import timber.log.Timber;

public class SubmitContactsPresenter<V extends SubmitContactsContract.View> extends BasePresenter<V> implements SubmitContactsContract.Presenter<V> {

    private final LogoutUseCase logoutUseCase;

    private CompensaApplication application;
    private BasePreferences basePreferences;

    /**
     * One state object is reused across loads, and the view receives this same instance each time.
     */
    private SubmitContactsState currentState;

    @Inject
    public SubmitContactsPresenter(LogoutUseCase logoutUseCase, CompensaApplication application, SchedulerProvider schedulerProvider, BasePreferences basePreferences, CompositeDisposable disposable) {
        super(schedulerProvider, disposable);

        this.logoutUseCase = logoutUseCase;
        this.application = application;
        this.basePreferences = basePreferences;

        this.currentState = new SubmitContactsState();
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // A new SubmitEventState is set each time the form is attached, which drops any earlier
        // submission data held by the application.
        application.setEventState(new SubmitEventState());
        loadData();
    }

    public void loadData() {
        User user = basePreferences.getUser();

        currentState.setFullName(user.getFullName());

        String phone = user.getPhone();
        if (phone != null && phone.startsWith("+")) {
            // Takes three characters after the plus as the calling code, e.g. "+37112345678"
            // splits into "371" and "12345678"; a number without "+" goes whole into the phone
            // field and leaves the country code unset.
            String countryCode = phone.substring(1, 4);
            String phoneNumber = phone.substring(4);
            currentState.setPhone(phoneNumber);
            currentState.setCountryCode(countryCode);
        } else {
            currentState.setPhone(phone);
        }

        currentState.setEmail(user.getEmail());
        currentState.setBankAccount(user.getIban());

        getMvpView().setState(currentState);
    }

    @Override
    public void attemptSubmit(String phone, String email, String bankAccount, boolean isChecked) {
        if (!validateData(phone, email, bankAccount, isChecked)) {
            return;
        }

        // Updates the event state created in onAttach, so the next screen finds these values on
        // the application object.
        SubmitEventState eventState = application.getEventState();
        eventState.setPhone(phone);
        eventState.setEmail(email);
        eventState.setBankAccount(bankAccount);
        application.setEventState(eventState);
        getMvpView().onSubmitted();
    }

    @Override
    public void logout() {
        // The loading indicator shown here is hidden on both the success path and the error path
        // below.
        getMvpView().showLoading();

        // observeOn moves both callbacks to the UI scheduler because they update views; the
        // subscription goes into the shared CompositeDisposable.
        getCompositeDisposable().add(
                logoutUseCase.logout()
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(() -> {
                            getMvpView().hideLoading();
                            getMvpView().openSplashView();
                        }, cause -> {
                            Timber.e(cause);
                            getMvpView().hideLoading();
                            getMvpView().showLogoutError(cause);

                            // The failure is also recorded in Crashlytics after the user has been
                            // shown the message.
                            FirebaseCrashlytics.getInstance().recordException(cause);
                        })
        );
    }

    private boolean validateData(String phone, String email, String bankAccount, boolean isChecked) {
        // Every check runs even after one fails, so all bad fields are marked at once; each field
        // reports at most one error, with "required" checked before "invalid".
        boolean result = true;

        if (phone == null || phone.isEmpty()) {
            result = false;
            getMvpView().onFormError(SubmitContactsContract.Error.PHONE);
        } else {
            if (!isValidPhone(getMvpView().getPhoneNumberUtil(), phone)) {
                result = false;
                getMvpView().onFormError(SubmitContactsContract.Error.PHONE_INVALID);
            }
        }

        if (email == null || email.isEmpty()) {
            result = false;
            getMvpView().onFormError(SubmitContactsContract.Error.EMAIL);
        } else {
            if (!isValidEmail(email)) {
                result = false;
                getMvpView().onFormError(SubmitContactsContract.Error.EMAIL_INVALID);
            }
        }

        if (bankAccount == null || bankAccount.isEmpty()) {
            result = false;
            getMvpView().onFormError(SubmitContactsContract.Error.BANK_ACCOUNT);
        } else {
            if (!isIbanValid(bankAccount)) {
                result = false;
                getMvpView().onFormError(SubmitContactsContract.Error.BANK_ACCOUNT_INVALID);
            }
        }

        if (!isChecked) {
            result = false;
            getMvpView().onFormError(SubmitContactsContract.Error.TERMS);
        }

        return result;
    }

    public static boolean isValidEmail(CharSequence target) {
        // Android's EMAIL_ADDRESS pattern must match the whole string, not just part of it.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public static boolean isValidPhone(PhoneNumberUtil phoneNumberUtil, CharSequence target) {
        Phonenumber.PhoneNumber phoneNumberInput = null;
        String DEFAULT_REGION_CODE;

        try {
            // The upper-cased build flavor serves as the default parsing region, except that "ET"
            // is passed as "EE".
            String flavor = BuildConfig.FLAVOR;

            DEFAULT_REGION_CODE = flavor.toUpperCase();
            if (DEFAULT_REGION_CODE.equals("ET"))
                DEFAULT_REGION_CODE = "EE";

            if (DEFAULT_REGION_CODE.equals("LT")){
                // For LT the whole string, plus sign included, must be exactly 12 characters, e.g.
                // "+370" followed by eight digits; any other length fails before parsing.
                if (target.toString().length() != 12){
                    return false;
                }
            }

            // The input from the activity starts with "+", so libphonenumber takes the region from
            // the calling code in the string, and the default region applies only to numbers
            // without it.
            phoneNumberInput = phoneNumberUtil.parse(target, DEFAULT_REGION_CODE);
        } catch (NumberParseException e) {
            // A parse failure leaves phoneNumberInput null, which makes the method return false.
            e.printStackTrace();
        }

        if (phoneNumberInput != null) {
            Timber.e("util.isValidNumber(parseResult): " + phoneNumberUtil.isValidNumber(phoneNumberInput));
            return phoneNumberUtil.isValidNumber(phoneNumberInput);
        }
        return false;
    }

    /**
     * Checks an IBAN with the ISO 13616 mod-97 rule.
     */
    private boolean isIbanValid(String target) {
        final int maxLenth = 34;
        final int minLength = 15;
        target = target.replaceAll("\\s+", "").trim(); // Remove all whitespaces

        // A string outside 15 to 34 characters fails before any arithmetic.
        if (target.length() < minLength || target.length() > maxLenth) {
            return false;
        }

        // Move the first four characters to the end, then compute the value modulo 97
        int i = 0;
        target = target.substring(4) + target.substring(0, 4);

        long value = 0;
        while (i < target.length()) {
            // Character.getNumericValue gives 0 to 9 for digits and 10 to 35 for letters A to Z in
            // either case; characters without such a value, such as punctuation (-1), fail the
            // check.
            int charValue = Character.getNumericValue(target.charAt(i));
            if (charValue < 0 || charValue > 35) {
                return false;
            }
            // A letter counts as two decimal digits, so the running value shifts by 100 instead of
            // 10; e.g. value 5 followed by "L" (21) gives 521.
            value = (((value * (charValue > 9 ? 100 : 10)) + charValue));
            // Reducing mod 97 once the value passes nine digits keeps the next shift by 100 plus
            // 35 well inside a long, and it does not change the final remainder.
            if (value > 999999999) {
                value %= 97;
            }
            i++;
        }
        // A valid IBAN leaves remainder 1 once it is rearranged.
        return (value % 97) == 1;
    }
}
