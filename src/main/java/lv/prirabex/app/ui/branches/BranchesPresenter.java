/*
 * Loads all branches from the local database and hands them to the attached view. Attaching starts
 * a load with the flag false, so the view moves to the nearest branch, while reloadBranches loads
 * with true and leaves the camera alone. The query runs on the io scheduler and results arrive on
 * the ui scheduler; a failure is recorded with Crashlytics and the view is not told.
 */
package lv.prirabex.app.ui.branches;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import lv.prirabex.app.data.db.AppDatabase;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.rx.SchedulerProvider;
import lv.prirabex.app.ui.base.BasePresenter;

public class BranchesPresenter<V extends BranchesContract.View> extends BasePresenter<V> implements BranchesContract.Presenter<V> {

    AppDatabase database;
    BasePreferences basePreferences;

    @Inject
    public BranchesPresenter(BasePreferences basePreferences, SchedulerProvider schedulerProvider, AppDatabase database, CompositeDisposable compositeDisposable) {
        super(schedulerProvider, compositeDisposable);
        this.database = database;
        this.basePreferences = basePreferences;
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        loadBranches(false);
    }

    @Override
    public void reloadBranches() {
        loadBranches(true);
    }

    private void loadBranches(boolean shouldUpdateCardShown) {
        // The subscription goes into the composite disposable handed to BasePresenter, so it is
        // disposed together with the presenter's other subscriptions.
        getCompositeDisposable().add(database.branchDao().getAll()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(branches -> {
                    // Each list the query emits replaces the view's branches, passing on the flag
                    // chosen by the caller.
                    getMvpView().setBranches(branches, shouldUpdateCardShown);
                }, throwable -> {
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                }));
    }
}
