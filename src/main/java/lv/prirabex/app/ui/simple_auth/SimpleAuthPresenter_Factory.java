/*
 * Builds SimpleAuthPresenter instances from a scheduler provider and a CompositeDisposable
 * provider. create stores the providers, get resolves them and builds a new presenter through
 * provideInstance, and newSimpleAuthPresenter takes resolved values.
 */
package lv.prirabex.app.ui.simple_auth;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import lv.prirabex.app.rx.SchedulerProvider;

public final class SimpleAuthPresenter_Factory<V extends SimpleAuthContract.View> implements Factory<SimpleAuthPresenter<V>> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SimpleAuthPresenter_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SimpleAuthPresenter<V> get() {
    return provideInstance(schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends SimpleAuthContract.View> SimpleAuthPresenter<V> provideInstance(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Each provider is resolved once per presenter, schedulers first, matching the constructor.
    return new SimpleAuthPresenter<>(schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends SimpleAuthContract.View> SimpleAuthPresenter_Factory<V> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Stores the providers without resolving them.
    return new SimpleAuthPresenter_Factory<>(schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends SimpleAuthContract.View> SimpleAuthPresenter<V> newSimpleAuthPresenter(
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    // Builds from resolved values, with no provider calls.
    return new SimpleAuthPresenter<>(schedulerProvider, compositeDisposable);
  }
}
