/*
 * Presenter of the claim-accepted screen. It adds nothing to the base presenter and only passes
 * the scheduler provider and disposable set on to it.
 */
package lv.prirabex.app.ui.submit.accepted;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import lv.prirabex.app.rx.SchedulerProvider;
import lv.prirabex.app.ui.base.BasePresenter;

public class SubmitAcceptedPresenter<V extends SubmitAcceptedContract.View> extends BasePresenter<V> implements SubmitAcceptedContract.Presenter<V> {

    @Inject
    public SubmitAcceptedPresenter(SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(schedulerProvider, compositeDisposable);
    }
}
