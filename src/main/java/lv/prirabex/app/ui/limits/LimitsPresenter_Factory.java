/*
 * Builds LimitsPresenter instances for Dagger. It takes one value from each of six providers and
 * passes them, in a fixed order, to the presenter's constructor. A factory made by create keeps
 * the providers and calls them again on every get, so each call builds a new presenter.
 * provideInstance does the same work statically. newLimitsPresenter skips the providers and takes
 * values that are already resolved.
 */
package lv.prirabex.app.ui.limits;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import lv.prirabex.app.data.db.AppDatabase;
import lv.prirabex.app.data.network.clients.CardsClient;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.imageloader.ImageLoader;
import lv.prirabex.app.rx.SchedulerProvider;

/**
 * The type parameter only narrows the presenter's view type; the factory holds no view and passes
 * none to the constructor.
 */
public final class LimitsPresenter_Factory<V extends LimitsContract.View> implements Factory<LimitsPresenter<V>> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<BasePreferences> basePreferencesProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CardsClient> cardsClientProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public LimitsPresenter_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BasePreferences> basePreferencesProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<CardsClient> cardsClientProvider) {
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.basePreferencesProvider = basePreferencesProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.cardsClientProvider = cardsClientProvider;
  }

  @Override
  public LimitsPresenter<V> get() {
    // Delegates to provideInstance with the stored providers, and each get calls every provider
    // once. Whether two presenters share a CompositeDisposable or a database therefore depends on
    // how those providers were bound.
    return provideInstance(schedulerProvider, compositeDisposableProvider, basePreferencesProvider, appDatabaseProvider, imageLoaderProvider, cardsClientProvider);
  }

  public static <V extends LimitsContract.View> LimitsPresenter<V> provideInstance(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BasePreferences> basePreferencesProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<CardsClient> cardsClientProvider) {
    // The argument order must match the constructor: scheduler, disposables, preferences,
    // database, image loader, then cards client.
    return new LimitsPresenter<V>(schedulerProvider.get(), compositeDisposableProvider.get(), basePreferencesProvider.get(), appDatabaseProvider.get(), imageLoaderProvider.get(), cardsClientProvider.get());
  }

  public static <V extends LimitsContract.View> LimitsPresenter_Factory<V> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BasePreferences> basePreferencesProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<CardsClient> cardsClientProvider) {
    return new LimitsPresenter_Factory<V>(schedulerProvider, compositeDisposableProvider, basePreferencesProvider, appDatabaseProvider, imageLoaderProvider, cardsClientProvider);
  }

  /**
   * Builds the presenter straight from values that are already at hand, with no Provider lookups
   * involved.
   */
  public static <V extends LimitsContract.View> LimitsPresenter<V> newLimitsPresenter(
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
      BasePreferences basePreferences, AppDatabase appDatabase, ImageLoader imageLoader,
      CardsClient cardsClient) {
    return new LimitsPresenter<V>(schedulerProvider, compositeDisposable, basePreferences, appDatabase, imageLoader, cardsClient);
  }
}
