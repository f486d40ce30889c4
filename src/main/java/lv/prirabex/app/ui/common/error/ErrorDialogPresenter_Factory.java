/*
 * Dagger factory that builds error dialog presenters, pulling a scheduler provider and a
 * disposable container from its two providers on every get() call, so each call yields a new
 * presenter. The static helpers build a presenter from providers or from ready instances without
 * holding a factory.
 */
package lv.prirabex.app.ui.common.error;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import lv.prirabex.app.rx.SchedulerProvider;

public final class ErrorDialogPresenter_Factory<V extends ErrorDialogContract.View> implements Factory<ErrorDialogPresenter<V>> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ErrorDialogPresenter_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ErrorDialogPresenter<V> get() {
    return provideInstance(schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Resolves both providers in argument order, scheduler first, then constructs the presenter.
   */
  public static <V extends ErrorDialogContract.View> ErrorDialogPresenter<V> provideInstance(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ErrorDialogPresenter<>(schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * V is fixed by the caller's type arguments; the factory itself stores no view.
   */
  public static <V extends ErrorDialogContract.View> ErrorDialogPresenter_Factory<V> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ErrorDialogPresenter_Factory<V>(schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Bypasses providers entirely; the caller supplies already-built dependencies.
   */
  public static <V extends ErrorDialogContract.View> ErrorDialogPresenter<V> newErrorDialogPresenter(
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new ErrorDialogPresenter<>(schedulerProvider, compositeDisposable);
  }
}
