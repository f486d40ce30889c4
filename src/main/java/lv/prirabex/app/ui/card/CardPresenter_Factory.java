/*
 * Builds card presenters for dependency injection. The five providers are stored at construction
 * and are not resolved until get. get calls each provider once, in constructor order, and passes
 * the results to a new presenter, so every get returns a fresh instance unless the surrounding
 * component caches it. create only wraps providers, while newCardPresenter takes ready values and
 * calls no provider.
 */
package lv.prirabex.app.ui.card;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import lv.prirabex.app.data.db.AppDatabase;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.imageloader.ImageLoader;
import lv.prirabex.app.rx.SchedulerProvider;

public final class CardPresenter_Factory<V extends CardContract.View> implements Factory<CardPresenter<V>> {
  /**
   * Each provider field matches one constructor parameter. Providers stay unresolved until get,
   * and each get queries all five again.
   */
  private final Provider<BasePreferences> basePreferencesProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CardPresenter_Factory(Provider<BasePreferences> basePreferencesProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.basePreferencesProvider = basePreferencesProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CardPresenter<V> get() {
    // Delegates to the static path, so instance and static callers build presenters the same way.
    return provideInstance(basePreferencesProvider, imageLoaderProvider, appDatabaseProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends CardContract.View> CardPresenter<V> provideInstance(
      Provider<BasePreferences> basePreferencesProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // All five values are fetched as arguments before the constructor runs, so a provider that
    // throws stops the build with no presenter created.
    return new CardPresenter<V>(basePreferencesProvider.get(), imageLoaderProvider.get(), appDatabaseProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends CardContract.View> CardPresenter_Factory<V> create(
      Provider<BasePreferences> basePreferencesProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // No provider is called here; only the references are kept.
    return new CardPresenter_Factory<V>(basePreferencesProvider, imageLoaderProvider, appDatabaseProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends CardContract.View> CardPresenter<V> newCardPresenter(
      BasePreferences basePreferences, ImageLoader imageLoader, AppDatabase appDatabase,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    // Takes resolved values directly and does no provider lookups, for callers that already hold
    // every dependency.
    return new CardPresenter<V>(basePreferences, imageLoader, appDatabase, schedulerProvider, compositeDisposable);
  }
}
