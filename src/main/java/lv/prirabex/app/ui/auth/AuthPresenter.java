package lv.prirabex.app.ui.auth;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import lv.prirabex.app.rx.SchedulerProvider;
import lv.prirabex.app.ui.base.BasePresenter;

/**
 * Presenter for the sign-in screen; it only wires schedulers and disposables into the base
 * presenter.
 */
public class AuthPresenter<V extends AuthContract.View> extends BasePresenter<V> implements AuthContract.Presenter<V> {

    @Inject
    public AuthPresenter(SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(schedulerProvider, compositeDisposable);
    }
}
