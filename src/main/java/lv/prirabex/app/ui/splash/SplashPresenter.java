package lv.prirabex.app.ui.splash;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import lv.prirabex.app.BuildConfig;
import lv.prirabex.app.data.network.clients.VersionClient;
import lv.prirabex.app.data.network.model.application.VersionResponse;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.rx.SchedulerProvider;
import lv.prirabex.app.ui.base.BasePresenter;

import timber.log.Timber;

/**
 * Checks the server version as soon as a view attaches. A newer build opens the update screen;
 * otherwise, or when the check fails, the app starts at the language choice, the onboarding or the
 * dashboard.
 */
public class SplashPresenter<V extends SplashContract.View> extends BasePresenter<V>
        implements SplashContract.Presenter<V> {

    private final BasePreferences basePreferences;
    private final VersionClient versionClient;

    @Inject
    public SplashPresenter(SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
                           BasePreferences basePreferences, VersionClient versionClient) {
        super(schedulerProvider, compositeDisposable);
        this.basePreferences = basePreferences;
        this.versionClient = versionClient;
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        getCompositeDisposable().add(versionClient.getVersion()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::handleVersion, e -> {
                    Timber.e("Version fetch error: %s", e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                    openNextScreen();
                }));
    }

    /**
     * parseInt throws on a null or non-numeric number; RxJava hands that to the error handler
     * above, which routes on as if the app were up to date.
     */
    private void handleVersion(VersionResponse version) {
        if (Integer.parseInt(version.getNumber()) > BuildConfig.VERSION_CODE) {
            Timber.d("Server - app version: %s, current app version: %s", version.getNumber(), BuildConfig.VERSION_CODE);
            getMvpView().openNewUpdateAvailableActivity(version.getMandatory(), version.getDescription(), version.getUrl());
        } else {
            openNextScreen();
        }
    }

    /**
     * The first-start order: language choice first, then onboarding, then the dashboard.
     */
    private void openNextScreen() {
        if (!basePreferences.getLocaleIsSet()) {
            getMvpView().openLanguage();
        } else if (!basePreferences.getSeenOnboarding()) {
            getMvpView().openOnboarding();
        } else {
            getMvpView().openDashboard();
        }
    }
}
