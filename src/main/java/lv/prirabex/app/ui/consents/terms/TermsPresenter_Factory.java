package lv.prirabex.app.ui.consents.terms;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import lv.prirabex.app.data.network.clients.UserClient;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.rx.SchedulerProvider;

/**
 * Builds a TermsPresenter from four providers without caching, so each get() returns a new
 * presenter. appInfo is not provided here because the constructor creates its own.
 */
public final class TermsPresenter_Factory<V extends TermsContract.View> implements Factory<TermsPresenter<V>> {
  private final Provider<UserClient> userClientProvider;

  private final Provider<BasePreferences> basePreferencesProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TermsPresenter_Factory(Provider<UserClient> userClientProvider,
      Provider<BasePreferences> basePreferencesProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.userClientProvider = userClientProvider;
    this.basePreferencesProvider = basePreferencesProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TermsPresenter<V> get() {
    // Shares construction with the static path so both stay identical.
    return provideInstance(userClientProvider, basePreferencesProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends TermsContract.View> TermsPresenter<V> provideInstance(
      Provider<UserClient> userClientProvider, Provider<BasePreferences> basePreferencesProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Providers are read in constructor order: user client, preferences, schedulers, disposables.
    // A change to the constructor signature must be matched here and in newTermsPresenter.
    return new TermsPresenter<>(userClientProvider.get(), basePreferencesProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends TermsContract.View> TermsPresenter_Factory<V> create(
      Provider<UserClient> userClientProvider, Provider<BasePreferences> basePreferencesProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TermsPresenter_Factory<>(userClientProvider, basePreferencesProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter from resolved instances without going through the providers.
   */
  public static <V extends TermsContract.View> TermsPresenter<V> newTermsPresenter(
      UserClient userClient, BasePreferences basePreferences,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new TermsPresenter<>(userClient, basePreferences, schedulerProvider, compositeDisposable);
  }
}
