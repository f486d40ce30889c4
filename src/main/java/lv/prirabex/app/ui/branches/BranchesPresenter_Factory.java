/*
 * Builds BranchesPresenter instances from four Dagger Providers, one for each constructor
 * argument. get delegates to provideInstance, which reads every provider at that moment and
 * constructs a new presenter from the values. create wraps a set of providers into a factory, and
 * newBranchesPresenter skips the providers and builds a presenter from ready values.
 */
package lv.prirabex.app.ui.branches;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import lv.prirabex.app.data.db.AppDatabase;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.rx.SchedulerProvider;

public final class BranchesPresenter_Factory<V extends BranchesContract.View> implements Factory<BranchesPresenter<V>> {
  private final Provider<BasePreferences> basePreferencesProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public BranchesPresenter_Factory(Provider<BasePreferences> basePreferencesProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<AppDatabase> databaseProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.basePreferencesProvider = basePreferencesProvider;
    this.schedulerProvider = schedulerProvider;
    this.databaseProvider = databaseProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public BranchesPresenter<V> get() {
    // No presenter is cached here, so every get call constructs a new one.
    return provideInstance(basePreferencesProvider, schedulerProvider, databaseProvider, compositeDisposableProvider);
  }

  /**
   * Static so a presenter can be built without a factory instance; the providers are read in the
   * same order as the presenter's constructor parameters.
   */
  public static <V extends BranchesContract.View> BranchesPresenter<V> provideInstance(
      Provider<BasePreferences> basePreferencesProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<AppDatabase> databaseProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new BranchesPresenter<V>(basePreferencesProvider.get(), schedulerProvider.get(), databaseProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends BranchesContract.View> BranchesPresenter_Factory<V> create(
      Provider<BasePreferences> basePreferencesProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<AppDatabase> databaseProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new BranchesPresenter_Factory<V>(basePreferencesProvider, schedulerProvider, databaseProvider, compositeDisposableProvider);
  }

  public static <V extends BranchesContract.View> BranchesPresenter<V> newBranchesPresenter(
      BasePreferences basePreferences, SchedulerProvider schedulerProvider, AppDatabase database,
      CompositeDisposable compositeDisposable) {
    return new BranchesPresenter<V>(basePreferences, schedulerProvider, database, compositeDisposable);
  }
}
