package lv.prirabex.app.ui.base;

import io.reactivex.disposables.CompositeDisposable;

import lv.prirabex.app.rx.SchedulerProvider;

/**
 * Holds the attached view, the schedulers and the subscriptions of a presenter. getMvpView()
 * returns null once the view is detached.
 */
public class BasePresenter<V extends BaseContract.BaseView> implements BaseContract.BasePresenter<V> {

    private final SchedulerProvider schedulerProvider;
    private final CompositeDisposable compositeDisposable;

    private V mvpView;

    public BasePresenter(SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void onAttach(V mvpView) {
        this.mvpView = mvpView;
    }

    /**
     * Cancels pending subscriptions so no result reaches the detached view. clear() leaves the
     * composite usable for a later attach.
     */
    @Override
    public void onDetach() {
        compositeDisposable.clear();
        mvpView = null;
    }

    public boolean isViewAttached() {
        return mvpView != null;
    }

    public V getMvpView() {
        return mvpView;
    }

    public SchedulerProvider getSchedulerProvider() {
        return schedulerProvider;
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }
}
