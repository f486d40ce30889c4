/*
 * Builds the settings rows and runs logout for the settings view. updateItems builds the rows
 * inside an Observable on the io scheduler, reading biometric capability, camera permissions, the
 * stored locale and feature flags. It then hands the finished list to the view on the ui
 * scheduler. If building fails, the error is logged and reported, and the view keeps its old rows.
 * onLogout shows loading, calls the logout use case and reports success or the error to the view;
 * both subscriptions are added to the shared composite disposable.
 */
package lv.prirabex.app.ui.settings;

import static androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG;
import static androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK;
import static androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL;

import android.content.Context;

import androidx.biometric.BiometricManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import javax.inject.Inject;

import lv.prirabex.app.BuildConfig;
import lv.prirabex.app.R;
import lv.prirabex.app.data.network.usecase.LogoutUseCase;
import lv.prirabex.app.data.pojo.settings.SettingItem;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.di.ActivityContext;
import lv.prirabex.app.rx.SchedulerProvider;
import lv.prirabex.app.ui.base.BasePresenter;
import lv.prirabex.app.utils.Constants;
import lv.prirabex.app.utils.appinfo.AppInfo;
import lv.prirabex.app.utils.appinfo.AppInfoImpl;
import lv.prirabex.app.utils.appinfo.Version;
import lv.prirabex.app.utils.features.Features;
import lv.prirabex.app.utils.features.Language;

import pub.devrel.easypermissions.EasyPermissions;

import timber.log.Timber;

public class SettingsPresenter<V extends SettingsContract.View> extends BasePresenter<V>
        implements SettingsContract.Presenter<V> {
    private final LogoutUseCase logoutUseCase;
    private final Features features;
    private BasePreferences basePreferences;
    private Context context;
    private AppInfo appInfo;

    @Inject
    public SettingsPresenter(@ActivityContext Context context,
                             LogoutUseCase logoutUseCase,
                             Features features,
                             SchedulerProvider schedulerProvider, BasePreferences basePreferences,
                             CompositeDisposable compositeDisposable) {
        super(schedulerProvider, compositeDisposable);
        this.logoutUseCase = logoutUseCase;
        this.features = features;
        this.basePreferences = basePreferences;
        this.context = context;
        // App info is created directly here instead of being injected.
        this.appInfo = new AppInfoImpl();
    }

    @Override
    public void onAttach(V mvpView) {
        // Attaching immediately builds the rows, so the view gets its first list without asking
        // for it.
        super.onAttach(mvpView);
        updateItems();
    }

    @Override
    public void updateItems() {
        // Rows are added in a fixed order: easy login, camera and storage, language, partners,
        // FAQ, terms, the two consents, then version. Conditional rows are simply left out.
        Disposable disposable = Observable.just(new ArrayList<SettingItem>())
                .flatMap(settingItemArrayList -> {
                    // The easy-login row appears when strong biometrics, weak biometrics or a
                    // device credential can be used. Its title uses use_touch_id when a biometric
                    // is available and the PIN string otherwise. Its value reflects the stored
                    // easy-login flag, and it is clickable only when logged in.
                    if (canAuthenticate()) {
                        settingItemArrayList.add(new SettingItem(
                                context.getString(isBiometricAuthentication() ? R.string.use_touch_id : R.string.settings_use_pin),
                                basePreferences.getHasEasyLogin() ? context.getString(R.string.global_yes) : context.getString(R.string.global_no),
                                SettingItem.Type.EASY_LOGIN, basePreferences.getLoggedIn()
                        ));
                    }

                    // The value is yes when the camera permissions are granted, and the row is
                    // clickable exactly in the opposite case, so the activity opens the
                    // permissions screen only while a permission is missing.
                    settingItemArrayList.add(new SettingItem(
                            context.getString(R.string.allow_camera_storage),
                            (EasyPermissions.hasPermissions(context, Constants.CAMERA_PERMISSIONS))
                                    ? context.getString(R.string.global_yes) : context.getString(R.string.global_no),
                            SettingItem.Type.CAMERA_AND_STORAGE,
                            !EasyPermissions.hasPermissions(context, Constants.CAMERA_PERMISSIONS)
                    ));

                    // Throws for an unknown locale. Inside flatMap that becomes an error, so the
                    // error branch runs and setItems is not called.
                    String language = getLanguage(basePreferences);
                    settingItemArrayList.add(new SettingItem(context.getString(R.string.language), language, SettingItem.Type.LANGUAGE));

                    // The partners row is shown for every version except ET.
                    if (!appInfo.getVersion().equals(Version.ET))
                        settingItemArrayList.add(new SettingItem(context.getString(R.string.settings_pertners), null, SettingItem.Type.PARTNERS));

                    settingItemArrayList.add(new SettingItem(context.getString(R.string.support_faq), null, SettingItem.Type.FAQ));

                    settingItemArrayList.add(new SettingItem(context.getString(R.string.terms_and_conditions), null, SettingItem.Type.TERMS_AND_CONDITIONS));

                    // Each consent row needs both its feature flag and a logged-in user; for
                    // example, a required personal-data consent while logged out adds no row.
                    if (features.isPersonalDataConsentRequired() && basePreferences.getLoggedIn()) {
                        settingItemArrayList.add(new SettingItem(context.getString(R.string.health_data_processing),
                                null, SettingItem.Type.CONSENT_HEALTH_PERSONAL_DATA));
                    }

                    if (features.isTermsConsentRequired() && basePreferences.getLoggedIn()) {
                        settingItemArrayList.add(new SettingItem(context.getString(R.string.acknowledgment_and_confirmation),
                                null, SettingItem.Type.CONSENT_ACKNOWLEDGE));
                    }

                    // Never clickable, and the activity has no case for VERSION. The label is
                    // formatted from the build's version name.
                    settingItemArrayList.add(new SettingItem(context.getString(R.string.app_version, BuildConfig.VERSION_NAME), null, SettingItem.Type.VERSION, false));

                    return Observable.just(settingItemArrayList);
                })
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(settingItems -> {
                    getMvpView().setItems(settingItems);
                }, e -> {
                    // Errors, including the unsupported-language exception, are logged and sent to
                    // Crashlytics, and the view is not told.
                    Timber.e(e);
                    FirebaseCrashlytics.getInstance().recordException(e);
                });
        getCompositeDisposable().add(disposable);
    }

    private boolean canAuthenticate() {
        BiometricManager manager = BiometricManager.from(context);
        // All three authenticator flags are checked in one call, and only BIOMETRIC_SUCCESS counts
        // as available.
        int canAuthenticate = manager.canAuthenticate(BIOMETRIC_STRONG | BIOMETRIC_WEAK | DEVICE_CREDENTIAL);
        return canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS;
    }

    /**
     * Checks strong biometrics first and falls back to weak ones. A device credential alone gives
     * false, which selects the PIN title.
     */
    private boolean isBiometricAuthentication() {
        BiometricManager manager = BiometricManager.from(context);
        int canAuthenticate = manager.canAuthenticate(BIOMETRIC_STRONG);
        if (canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS) {
            return true;
        } else {
            canAuthenticate = manager.canAuthenticate(BIOMETRIC_WEAK);
            return canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS;
        }
    }

    private String getLanguage(BasePreferences basePreferences) {
        // The stored locale, which the language sheet sets from a language's abbreviation, is
        // looked up as a key in the languages map.
        Language language = features.getLanguages().get(basePreferences.getLocale());
        if (language != null) {
            return context.getString(language.getStringId());
        }
        throw new IllegalStateException(String.format("Unsupported language: %s", basePreferences.getLocale()));
    }

    @Override
    public void onLogout() {
        // Loading is shown before the request and hidden on both outcomes, before the view is told
        // the result.
        getMvpView().showLoading();
        getCompositeDisposable().add(logoutUseCase.logout()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(() -> {
                    getMvpView().hideLoading();
                    getMvpView().logoutSuccessful();
                }, e -> {
                    Timber.e(e);
                    getMvpView().hideLoading();
                    getMvpView().showLogoutError(e);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }));
    }
}
