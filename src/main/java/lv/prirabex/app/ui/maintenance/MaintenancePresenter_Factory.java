/*
 * Builds MaintenancePresenter instances from four providers, one for each constructor argument.
 * get delegates to provideInstance, which calls get on each provider and passes the results to the
 * constructor in this order: scheduler provider, composite disposable, offices client,
 * preferences. create wraps a set of providers in a new factory. newMaintenancePresenter builds a
 * presenter directly from values already resolved, without any provider. The view type V is fixed
 * by whoever creates the factory, and the presenter itself does not check it.
 */
package lv.prirabex.app.ui.maintenance;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import lv.prirabex.app.data.network.clients.OfficesClient;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.rx.SchedulerProvider;

public final class MaintenancePresenter_Factory<V extends MaintenanceContract.View> implements Factory<MaintenancePresenter<V>> {
  /**
   * Despite its name, this field holds the Provider that supplies the SchedulerProvider, not the
   * SchedulerProvider itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<OfficesClient> officesClientProvider;

  private final Provider<BasePreferences> basePreferencesProvider;

  public MaintenancePresenter_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<OfficesClient> officesClientProvider,
      Provider<BasePreferences> basePreferencesProvider) {
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.officesClientProvider = officesClientProvider;
    this.basePreferencesProvider = basePreferencesProvider;
  }

  @Override
  public MaintenancePresenter<V> get() {
    // Each call builds a new presenter and pulls fresh values from every provider, so whether
    // dependencies are shared depends on how each provider is bound.
    return provideInstance(schedulerProvider, compositeDisposableProvider, officesClientProvider, basePreferencesProvider);
  }

  public static <V extends MaintenanceContract.View> MaintenancePresenter<V> provideInstance(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<OfficesClient> officesClientProvider,
      Provider<BasePreferences> basePreferencesProvider) {
    // Each provider is resolved exactly once per instance, and the results go to the constructor
    // in the same order as its parameters.
    return new MaintenancePresenter<>(schedulerProvider.get(), compositeDisposableProvider.get(), officesClientProvider.get(), basePreferencesProvider.get());
  }

  public static <V extends MaintenanceContract.View> MaintenancePresenter_Factory<V> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<OfficesClient> officesClientProvider,
      Provider<BasePreferences> basePreferencesProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new MaintenancePresenter_Factory<>(schedulerProvider, compositeDisposableProvider, officesClientProvider, basePreferencesProvider);
  }

  public static <V extends MaintenanceContract.View> MaintenancePresenter<V> newMaintenancePresenter(
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
      OfficesClient officesClient, BasePreferences basePreferences) {
    // Same construction as provideInstance, but with values already in hand, so no provider is
    // consulted.
    return new MaintenancePresenter<>(schedulerProvider, compositeDisposable, officesClient, basePreferences);
  }
}
