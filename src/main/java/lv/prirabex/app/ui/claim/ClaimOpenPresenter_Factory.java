/*
 * Builds ClaimOpenPresenter instances from five providers: database, claim event source, claim
 * client, scheduler provider and composite disposable. get delegates to provideInstance, which
 * pulls one value from each provider and passes them to the presenter constructor in that order,
 * so each get call returns a new presenter. create wraps a set of providers in a factory, and
 * newClaimOpenPresenter builds a presenter from values already in hand.
 */
package lv.prirabex.app.ui.claim;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import lv.prirabex.app.data.db.AppDatabase;
import lv.prirabex.app.data.db.repo.ClaimEventSource;
import lv.prirabex.app.data.network.clients.ClaimClient;
import lv.prirabex.app.rx.SchedulerProvider;

public final class ClaimOpenPresenter_Factory<V extends ClaimOpenContract.View> implements Factory<ClaimOpenPresenter<V>> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<ClaimEventSource> claimEventSourceProvider;

  private final Provider<ClaimClient> claimClientProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ClaimOpenPresenter_Factory(Provider<AppDatabase> databaseProvider,
      Provider<ClaimEventSource> claimEventSourceProvider,
      Provider<ClaimClient> claimClientProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.databaseProvider = databaseProvider;
    this.claimEventSourceProvider = claimEventSourceProvider;
    this.claimClientProvider = claimClientProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ClaimOpenPresenter<V> get() {
    // Nothing is cached here; each call yields a separate presenter.
    return provideInstance(databaseProvider, claimEventSourceProvider, claimClientProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends ClaimOpenContract.View> ClaimOpenPresenter<V> provideInstance(
      Provider<AppDatabase> databaseProvider,
      Provider<ClaimEventSource> claimEventSourceProvider,
      Provider<ClaimClient> claimClientProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // The argument order must match the presenter constructor: database, event source, client,
    // schedulers, disposables.
    return new ClaimOpenPresenter<V>(databaseProvider.get(), claimEventSourceProvider.get(), claimClientProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ClaimOpenContract.View> ClaimOpenPresenter_Factory<V> create(
      Provider<AppDatabase> databaseProvider,
      Provider<ClaimEventSource> claimEventSourceProvider,
      Provider<ClaimClient> claimClientProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ClaimOpenPresenter_Factory<V>(databaseProvider, claimEventSourceProvider, claimClientProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Skips the providers for callers that already hold all five dependencies.
   */
  public static <V extends ClaimOpenContract.View> ClaimOpenPresenter<V> newClaimOpenPresenter(
      AppDatabase database, ClaimEventSource claimEventSource, ClaimClient claimClient,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new ClaimOpenPresenter<V>(database, claimEventSource, claimClient, schedulerProvider, compositeDisposable);
  }
}
