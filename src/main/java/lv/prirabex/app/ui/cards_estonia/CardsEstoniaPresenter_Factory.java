/*
 * A Dagger factory that builds CardsEstoniaPresenter from six providers, in the order of the
 * presenter's constructor parameters: preferences, image loader, cards client, database, scheduler
 * provider and composite disposable. get delegates to provideInstance, which takes one value from
 * each provider and calls the constructor. Each get call therefore builds a new presenter from
 * whatever each provider returns at that moment. create wraps the providers in a factory, and
 * newCardsEstoniaPresenter builds a presenter from ready values without using providers. The type
 * parameter V only carries through to the presenter's view type.
 */
package lv.prirabex.app.ui.cards_estonia;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import lv.prirabex.app.data.db.AppDatabase;
import lv.prirabex.app.data.network.clients.CardsClient;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.imageloader.ImageLoader;
import lv.prirabex.app.rx.SchedulerProvider;

public final class CardsEstoniaPresenter_Factory<V extends CardsEstoniaContract.View> implements Factory<CardsEstoniaPresenter<V>> {
  private final Provider<BasePreferences> basePreferencesProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CardsClient> cardsClientProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Only stores the providers, and nothing is fetched until get is called.
   */
  public CardsEstoniaPresenter_Factory(Provider<BasePreferences> basePreferencesProvider,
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
  public CardsEstoniaPresenter<V> get() {
    return provideInstance(basePreferencesProvider, imageLoaderProvider, cardsClientProvider, appDatabaseProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends CardsEstoniaContract.View> CardsEstoniaPresenter<V> provideInstance(
      Provider<BasePreferences> basePreferencesProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<CardsClient> cardsClientProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Each provider's get runs once per presenter. Whether it returns a shared object or a new one
    // depends on how that provider is bound.
    return new CardsEstoniaPresenter<V>(basePreferencesProvider.get(), imageLoaderProvider.get(), cardsClientProvider.get(), appDatabaseProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * The caller fixes the view type here, and it has no effect on which providers are used.
   */
  public static <V extends CardsEstoniaContract.View> CardsEstoniaPresenter_Factory<V> create(
      Provider<BasePreferences> basePreferencesProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<CardsClient> cardsClientProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CardsEstoniaPresenter_Factory<V>(basePreferencesProvider, imageLoaderProvider, cardsClientProvider, appDatabaseProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Takes already-built dependencies and calls the constructor directly, skipping every provider.
   */
  public static <V extends CardsEstoniaContract.View> CardsEstoniaPresenter<V> newCardsEstoniaPresenter(
      BasePreferences basePreferences, ImageLoader imageLoader, CardsClient cardsClient,
      AppDatabase appDatabase, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new CardsEstoniaPresenter<V>(basePreferences, imageLoader, cardsClient, appDatabase, schedulerProvider, compositeDisposable);
  }
}
