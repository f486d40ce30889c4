/*
 * Presenter for the simple-auth sheet that adds no behaviour of its own. It only passes the
 * scheduler provider and the disposable container to BasePresenter, so the sheet can be attached
 * and detached like any other view.
 */
package lv.prirabex.app.ui.simple_auth;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import lv.prirabex.app.rx.SchedulerProvider;
import lv.prirabex.app.ui.base.BasePresenter;

public class SimpleAuthPresenter<V extends SimpleAuthContract.View> extends BasePresenter<V> implements SimpleAuthContract.Presenter<V> {

    @Inject
    public SimpleAuthPresenter(SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(schedulerProvider, compositeDisposable);
    }

}
