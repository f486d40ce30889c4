/*
 * Builds cards presenters for dependency injection from six providers, which stay unresolved until
 * get. get asks each provider once, in constructor order, and passes the values to a new
 * presenter, so every call yields a separate instance unless the component caches the result.
 * create only wraps the providers, while newCardsPresenter takes already resolved values and calls
 * no provider.
 */
package lv.prirabex.app.ui.cards;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import lv.prirabex.app.data.db.AppDatabase;
import lv.prirabex.app.data.network.clients.CardsClient;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.imageloader.ImageLoader;
import lv.prirabex.app.rx.SchedulerProvider;

public final class CardsPresenter_Factory<V extends CardsContract.View> implements Factory<CardsPresenter<V>> {
  /**
   * Each provider field matches one constructor parameter, and none is read before get.
   */
  private final Provider<BasePreferences> basePreferencesProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CardsClient> cardsClientProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CardsPresenter_Factory(Provider<BasePreferences> basePreferencesProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<CardsClient> cardsClientProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.basePreferencesProvider = basePreferencesProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.cardsClientProvider = cardsClientProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CardsPresenter<V> get() {
    // Routes through the static method so the instance and static paths build presenters
    // identically.
    return provideInstance(basePreferencesProvider, imageLoaderProvider, cardsClientProvider, appDatabaseProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends CardsContract.View> CardsPresenter<V> provideInstance(
      Provider<BasePreferences> basePreferencesProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<CardsClient> cardsClientProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // All six values are fetched as arguments first, so a provider that throws aborts the build
    // before the constructor runs.
    return new CardsPresenter<V>(basePreferencesProvider.get(), imageLoaderProvider.get(), cardsClientProvider.get(), appDatabaseProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends CardsContract.View> CardsPresenter_Factory<V> create(
      Provider<BasePreferences> basePreferencesProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<CardsClient> cardsClientProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Only the references are stored; nothing is resolved until get.
    return new CardsPresenter_Factory<V>(basePreferencesProvider, imageLoaderProvider, cardsClientProvider, appDatabaseProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends CardsContract.View> CardsPresenter<V> newCardsPresenter(
      BasePreferences basePreferences, ImageLoader imageLoader, CardsClient cardsClient,
      AppDatabase appDatabase, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // Performs no provider lookups. The caller supplies each dependency, including the scheduler
    // provider and composite disposable that are handed to the base presenter.
    return new CardsPresenter<V>(basePreferences, imageLoader, cardsClient, appDatabase, schedulerProvider, compositeDisposable);
  }
}
