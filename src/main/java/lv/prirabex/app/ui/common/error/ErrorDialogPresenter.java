/*
 * Presenter for the error dialog with no behaviour of its own; it only passes the scheduler
 * provider and the disposable container to the base presenter, and is built through Dagger
 * constructor injection.
 */
package lv.prirabex.app.ui.common.error;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import lv.prirabex.app.rx.SchedulerProvider;
import lv.prirabex.app.ui.base.BasePresenter;

public class ErrorDialogPresenter<V extends ErrorDialogContract.View> extends BasePresenter<V>
        implements ErrorDialogContract.Presenter<V> {
    @Inject
    public ErrorDialogPresenter(SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(schedulerProvider, compositeDisposable);
    }
}
