/*
 * Dagger factory that builds LimitsCardsPresenter from five providers: scheduler provider,
 * composite disposable, cards client, image loader and database. get() delegates to
 * provideInstance, which resolves each provider once and calls the presenter's constructor. So
 * every get() returns a new presenter, whose dependencies are shared only if the providers
 * themselves return shared instances. create wraps providers into a factory without resolving
 * them, while newLimitsCardsPresenter skips providers and takes values that are already built. The
 * view type V is carried through unchanged.
 */
package lv.prirabex.app.ui.limits_cards;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import lv.prirabex.app.data.db.AppDatabase;
import lv.prirabex.app.data.network.clients.CardsClient;
import lv.prirabex.app.imageloader.ImageLoader;
import lv.prirabex.app.rx.SchedulerProvider;

public final class LimitsCardsPresenter_Factory<V extends LimitsCardsContract.View> implements Factory<LimitsCardsPresenter<V>> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<CardsClient> cardsClientProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public LimitsCardsPresenter_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<CardsClient> cardsClientProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.cardsClientProvider = cardsClientProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public LimitsCardsPresenter<V> get() {
    return provideInstance(schedulerProvider, compositeDisposableProvider, cardsClientProvider, imageLoaderProvider, appDatabaseProvider);
  }

  public static <V extends LimitsCardsContract.View> LimitsCardsPresenter<V> provideInstance(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<CardsClient> cardsClientProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    // Arguments must follow the constructor's parameter order: scheduler provider, composite
    // disposable, cards client, image loader, database. A change to that constructor means
    // changing this call and newLimitsCardsPresenter together.
    return new LimitsCardsPresenter<V>(schedulerProvider.get(), compositeDisposableProvider.get(), cardsClientProvider.get(), imageLoaderProvider.get(), appDatabaseProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static <V extends LimitsCardsContract.View> LimitsCardsPresenter_Factory<V> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<CardsClient> cardsClientProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new LimitsCardsPresenter_Factory<V>(schedulerProvider, compositeDisposableProvider, cardsClientProvider, imageLoaderProvider, appDatabaseProvider);
  }

  public static <V extends LimitsCardsContract.View> LimitsCardsPresenter<V> newLimitsCardsPresenter(
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
      CardsClient cardsClient, ImageLoader imageLoader, AppDatabase appDatabase) {
    return new LimitsCardsPresenter<V>(schedulerProvider, compositeDisposable, cardsClient, imageLoader, appDatabase);
  }
}
