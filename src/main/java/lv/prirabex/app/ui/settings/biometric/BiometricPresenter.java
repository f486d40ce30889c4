/*
 * Keeps the easy-login flag in BasePreferences and mirrors it into the view. Attaching, removing
 * and enabling all end in loadData, which rereads the stored flag and pushes it to the view, so
 * the screen shows what was saved rather than what was asked for.
 */
package lv.prirabex.app.ui.settings.biometric;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.rx.SchedulerProvider;
import lv.prirabex.app.ui.base.BasePresenter;

public class BiometricPresenter<V extends BiometricContract.View> extends BasePresenter<V> implements
        BiometricContract.Presenter<V> {

    private BasePreferences basePreferences;

    @Inject
    public BiometricPresenter(SchedulerProvider schedulerProvider, BasePreferences basePreferences,
                              CompositeDisposable compositeDisposable) {
        super(schedulerProvider, compositeDisposable);
        this.basePreferences = basePreferences;
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);

        // loadData needs the view, so it runs only after super.onAttach has stored it.
        loadData();
    }

    private void loadData() {
        boolean hasEasyLogin = basePreferences.getHasEasyLogin();
        // Example: after enableBiometricAuth the stored flag reads true, so the view shows remove
        // and hides enable.
        getMvpView().setHasBiometric(hasEasyLogin);
    }

    @Override
    public void removeBiometric() {
        // Only the preference flag changes here; no key or credential is touched.
        basePreferences.setHasEasyLogin(false);
        loadData();
    }

    @Override
    public void enableBiometricAuth() {
        basePreferences.setHasEasyLogin(true);
        loadData();
    }
}
