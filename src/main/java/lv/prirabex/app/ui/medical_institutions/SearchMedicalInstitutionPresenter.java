/*
 * Loads medical institutions from the local database and hands them to the attached view, running
 * queries on the I/O scheduler and delivering results on the UI scheduler. Attaching a view
 * triggers a full-list load. Each search either runs a name-or-address query or, for a null or
 * empty query, falls back to the full list. Every subscription is added to the base presenter's
 * composite disposable, and search subscriptions are also kept in a field so that a newer query
 * cancels the previous one.
 */
package lv.prirabex.app.ui.medical_institutions;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import lv.prirabex.app.data.db.AppDatabase;
import lv.prirabex.app.rx.SchedulerProvider;
import lv.prirabex.app.ui.base.BasePresenter;

import timber.log.Timber;

public class SearchMedicalInstitutionPresenter<V extends SearchMedicalInstitutionContract.View> extends BasePresenter<V> implements SearchMedicalInstitutionContract.Presenter<V> {

    /**
     * Holds only the latest search subscription; full-list loads are not stored here.
     */
    private Disposable disposable;

    private AppDatabase database;

    @Inject
    public SearchMedicalInstitutionPresenter(AppDatabase database, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(schedulerProvider, compositeDisposable);

        this.database = database;
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);

        loadInstitutions();
    }

    private void loadInstitutions() {
        // Loading is shown before subscribing, and both the success and error callbacks hide it,
        // so it does not stay on screen after a failure.
        getMvpView().showLoading();

        Disposable disposable = database.medicalInstitutionDao()
                .getAll()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(institutions -> {
                    getMvpView().setInstitutions(institutions);
                    getMvpView().hideLoading();
                }, throwable -> {
                    getMvpView().hideLoading();
                    Timber.e(throwable);
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                });
        getCompositeDisposable().add(disposable);
    }

    @Override
    public void onSearch(String query) {
        Timber.e("query: " + query);
        // Cancel the previous search before starting a new one or reloading the full list
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        // An empty or null query skips the search and reloads the full list. For example, clearing
        // the search box from "ri" back to "" restores every institution.
        if (query != null && !query.isEmpty()) {
            disposable = database.medicalInstitutionDao()
                    .searchByNameOrAddress(query)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(institutions -> {
                        getMvpView().setInstitutions(institutions);
                        getMvpView().hideLoading();
                    }, throwable -> {
                        getMvpView().hideLoading();
                        Timber.e(throwable);
                        FirebaseCrashlytics.getInstance().recordException(throwable);
                    });
            getCompositeDisposable().add(disposable);
        } else {
           loadInstitutions();
        }
    }
}
