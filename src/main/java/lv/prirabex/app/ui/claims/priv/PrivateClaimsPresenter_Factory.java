/*
 * Builds PrivateClaimsPresenter instances from six providers, one per constructor argument. get
 * delegates to provideInstance, which pulls a value from every provider and calls the constructor,
 * so each get call creates a new presenter. create builds the factory itself from the providers.
 * newPrivateClaimsPresenter builds a presenter straight from ready values, without providers. The
 * type parameter V only carries through to the presenter's view type.
 */
package lv.prirabex.app.ui.claims.priv;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import lv.prirabex.app.data.db.AppDatabase;
import lv.prirabex.app.data.db.repo.ClaimEventSource;
import lv.prirabex.app.data.network.clients.ClaimClient;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.rx.SchedulerProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivateClaimsPresenter_Factory<V extends PrivateClaimsContract.View> implements Factory<PrivateClaimsPresenter<V>> {
  // Providers are stored unresolved, and nothing is requested from them until a presenter is
  // built.
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<ClaimClient> claimClientProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<BasePreferences> basePreferencesProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ClaimEventSource> claimEventSourceProvider;

  public PrivateClaimsPresenter_Factory(Provider<AppDatabase> databaseProvider,
      Provider<ClaimClient> claimClientProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<BasePreferences> basePreferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ClaimEventSource> claimEventSourceProvider) {
    this.databaseProvider = databaseProvider;
    this.claimClientProvider = claimClientProvider;
    this.schedulerProvider = schedulerProvider;
    this.basePreferencesProvider = basePreferencesProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.claimEventSourceProvider = claimEventSourceProvider;
  }

  @Override
  public PrivateClaimsPresenter<V> get() {
    // Delegating keeps a single construction path shared by get and any caller of the static
    // method.
    return provideInstance(databaseProvider, claimClientProvider, schedulerProvider, basePreferencesProvider, compositeDisposableProvider, claimEventSourceProvider);
  }

  public static <V extends PrivateClaimsContract.View> PrivateClaimsPresenter<V> provideInstance(
      Provider<AppDatabase> databaseProvider, Provider<ClaimClient> claimClientProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<BasePreferences> basePreferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ClaimEventSource> claimEventSourceProvider) {
    // Arguments follow the constructor order: database, claim client, scheduler provider,
    // preferences, composite disposable, then claim event source.
    return new PrivateClaimsPresenter<>(databaseProvider.get(), claimClientProvider.get(), schedulerProvider.get(), basePreferencesProvider.get(), compositeDisposableProvider.get(), claimEventSourceProvider.get());
  }

  public static <V extends PrivateClaimsContract.View> PrivateClaimsPresenter_Factory<V> create(
      Provider<AppDatabase> databaseProvider, Provider<ClaimClient> claimClientProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<BasePreferences> basePreferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ClaimEventSource> claimEventSourceProvider) {
    return new PrivateClaimsPresenter_Factory<>(databaseProvider, claimClientProvider, schedulerProvider, basePreferencesProvider, compositeDisposableProvider, claimEventSourceProvider);
  }

  public static <V extends PrivateClaimsContract.View> PrivateClaimsPresenter<V> newPrivateClaimsPresenter(
      AppDatabase database, ClaimClient claimClient, SchedulerProvider schedulerProvider,
      BasePreferences basePreferences, CompositeDisposable compositeDisposable,
      ClaimEventSource claimEventSource) {
    // Same construction as provideInstance but with values instead of providers; each call makes a
    // new presenter.
    return new PrivateClaimsPresenter<>(database, claimClient, schedulerProvider, basePreferences, compositeDisposable, claimEventSource);
  }
}
