/*
 * Builds ClaimsPresenter instances for the dependency graph. It holds one Provider per constructor
 * argument and, on each get(), resolves all four and constructs a new presenter. The static create
 * wraps providers into a factory, while newClaimsPresenter builds a presenter from values the
 * caller already holds. Arguments follow the constructor's order: preferences, features, scheduler
 * provider, composite disposable.
 */
package lv.prirabex.app.ui.claims;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.rx.SchedulerProvider;
import lv.prirabex.app.utils.features.Features;

public final class ClaimsPresenter_Factory<V extends ClaimsContract.View> implements Factory<ClaimsPresenter<V>> {
  private final Provider<BasePreferences> basePreferencesProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ClaimsPresenter_Factory(Provider<BasePreferences> basePreferencesProvider,
      Provider<Features> featuresProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.basePreferencesProvider = basePreferencesProvider;
    this.featuresProvider = featuresProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ClaimsPresenter<V> get() {
    // Delegates to provideInstance, so the instance path and the static path share one
    // construction.
    return provideInstance(basePreferencesProvider, featuresProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends ClaimsContract.View> ClaimsPresenter<V> provideInstance(
      Provider<BasePreferences> basePreferencesProvider, Provider<Features> featuresProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Every call asks each provider again. Whether presenters end up sharing a CompositeDisposable
    // depends on how that provider is bound.
    return new ClaimsPresenter<>(basePreferencesProvider.get(), featuresProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ClaimsContract.View> ClaimsPresenter_Factory<V> create(
      Provider<BasePreferences> basePreferencesProvider, Provider<Features> featuresProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // The type V is fixed here. The providers are stored, not resolved, until get() runs.
    return new ClaimsPresenter_Factory<V>(basePreferencesProvider, featuresProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends ClaimsContract.View> ClaimsPresenter<V> newClaimsPresenter(
      BasePreferences basePreferences, Features features, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // Same construction as provideInstance, but without providers.
    return new ClaimsPresenter<V>(basePreferences, features, schedulerProvider, compositeDisposable);
  }
}
