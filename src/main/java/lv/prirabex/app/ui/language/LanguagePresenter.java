/*
 * Drives the language screen. On attach it hands the injected Features to the view to build
 * buttons. On a selection it stores the locale in preferences, fetches the server's version
 * record, and tells the view to open either the update screen or onboarding. The fetch runs on an
 * IO thread and reports on the main thread, and its subscription is held in the same
 * CompositeDisposable given to the base presenter.
 */
package lv.prirabex.app.ui.language;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import lv.prirabex.app.BuildConfig;
import lv.prirabex.app.data.network.clients.VersionClient;
import lv.prirabex.app.data.network.model.application.VersionResponse;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.rx.SchedulerProvider;
import lv.prirabex.app.ui.base.BasePresenter;
import lv.prirabex.app.utils.features.Features;

import timber.log.Timber;

public class LanguagePresenter<V extends LanguageContract.View> extends BasePresenter<V>
        implements LanguageContract.Presenter<V> {

    private final Features features;
    private BasePreferences basePreferences;
    private VersionClient versionClient;
    private CompositeDisposable disposableBag;

    @Inject
    public LanguagePresenter(Features features, SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable, BasePreferences basePreferences,
                             VersionClient versionClient) {

        super(schedulerProvider, compositeDisposable);
        this.features = features;
        this.basePreferences = basePreferences;
        this.versionClient = versionClient;
        this.disposableBag = compositeDisposable;
    }

    @Override
    public void selectLanguage(String languageAbbr) {
        // Both preferences are written before the version fetch, so the chosen locale is kept
        // whether the fetch succeeds or fails.
        basePreferences.setLocaleIsSet(true);

        //save abbreviated language to base preferences
        basePreferences.setLocale(languageAbbr);


        disposableBag.add(versionClient.getVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleUpdateCase, e -> {
                    Timber.e("Version fetch error: %s", e.getMessage());
                    e.printStackTrace();
                    // A failed fetch does not block the user: the flow continues to onboarding as
                    // if the app were up to date.
                    getMvpView().openOnboarding();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }));
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // Buttons are built as soon as the view attaches, so the view's layout must already be
        // set.
        getMvpView().populateLanguageButtons(features);


    }

    /**
     * parseInt throws on a null or non-numeric number. Thrown inside onNext, RxJava routes it to
     * the error handler in selectLanguage, which opens onboarding. A server number equal to this
     * build's version code counts as up to date.
     */
    private void handleUpdateCase(VersionResponse version) {
        if (Integer.parseInt(version.getNumber()) > BuildConfig.VERSION_CODE) {
            Timber.d("Server - app version: %s, current app version: %s", version.getNumber(), BuildConfig.VERSION_CODE);
            // Arguments go in the view's order: mandatory flag, description, store URL.
            getMvpView().openNewUpdateAvailableActivity(version.getMandatory(), version.getDescription(), version.getUrl());
        } else {
            Timber.d("App is up to date");
            getMvpView().openOnboarding();
        }
    }
}
