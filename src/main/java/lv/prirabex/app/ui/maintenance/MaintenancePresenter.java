/*
 * Decides whether maintenance is over by requesting the office list. Any successful response tells
 * the attached view that maintenance is over, whatever the list holds. A failure is only recorded
 * to Crashlytics, so the screen stays until the next check. The request runs on the io scheduler
 * and its result is handled on the ui scheduler. Each subscription is kept in the shared
 * CompositeDisposable.
 */
package lv.prirabex.app.ui.maintenance;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import lv.prirabex.app.data.network.clients.OfficesClient;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.rx.SchedulerProvider;
import lv.prirabex.app.ui.base.BasePresenter;

public class MaintenancePresenter<V extends MaintenanceContract.View>
        extends BasePresenter<V>
        implements MaintenanceContract.Presenter<V> {

    private BasePreferences basePreferences;
    private OfficesClient officesClient;

    @Inject
    public MaintenancePresenter(SchedulerProvider schedulerProvider,
                                CompositeDisposable compositeDisposable,
                                OfficesClient officesClient,
                                BasePreferences preferences) {
        super(schedulerProvider, compositeDisposable);
        this.basePreferences = preferences;
        this.officesClient = officesClient;
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public void checkMaintenance() {
        // The office list is not inspected; only the fact that the call succeeded matters.
        Disposable disposable = officesClient.getOffices()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(officeList -> {
                    getMvpView().onMaintenanceOver();
                }, throwable -> {
                    // Errors are swallowed after being logged, so the view gets no callback and
                    // the user sees no change.
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                });

        // Each call adds another entry, so repeated resumes accumulate subscriptions in the same
        // container until it is cleared elsewhere.
        getCompositeDisposable().add(disposable);
    }
}
