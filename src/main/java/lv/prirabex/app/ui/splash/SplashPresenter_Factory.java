/*
 * Keeps one provider for each constructor argument of SplashPresenter and builds presenters in two
 * ways: get and provideInstance resolve every provider at call time, while newSplashPresenter
 * takes ready instances. create only wraps the providers, so nothing is resolved until get is
 * called. Arguments always follow the constructor's order: scheduler provider, composite
 * disposable, preferences, version client.
 */
package lv.prirabex.app.ui.splash;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import lv.prirabex.app.data.network.clients.VersionClient;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.rx.SchedulerProvider;

/**
 * Creates splash presenters from four providers. Every get() builds a new presenter; the component
 * caches one through DoubleCheck.
 */
public final class SplashPresenter_Factory<V extends SplashContract.View> implements Factory<SplashPresenter<V>> {
  /**
   * Unlike the other three fields, this one is named after the type it yields and has no Provider
   * suffix, but it is still a Provider.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<BasePreferences> basePreferencesProvider;

  private final Provider<VersionClient> versionClientProvider;

  public SplashPresenter_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BasePreferences> basePreferencesProvider,
      Provider<VersionClient> versionClientProvider) {
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.basePreferencesProvider = basePreferencesProvider;
    this.versionClientProvider = versionClientProvider;
  }

  @Override
  public SplashPresenter<V> get() {
    // Each call fetches all four dependencies again, so each presenter gets its own
    // CompositeDisposable only if that provider is unscoped.
    return provideInstance(schedulerProvider, compositeDisposableProvider, basePreferencesProvider, versionClientProvider);
  }

  public static <V extends SplashContract.View> SplashPresenter<V> provideInstance(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BasePreferences> basePreferencesProvider,
      Provider<VersionClient> versionClientProvider) {
    return new SplashPresenter<V>(schedulerProvider.get(), compositeDisposableProvider.get(), basePreferencesProvider.get(), versionClientProvider.get());
  }

  public static <V extends SplashContract.View> SplashPresenter_Factory<V> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BasePreferences> basePreferencesProvider,
      Provider<VersionClient> versionClientProvider) {
    // Only stores the providers; no dependency is fetched here.
    return new SplashPresenter_Factory<V>(schedulerProvider, compositeDisposableProvider, basePreferencesProvider, versionClientProvider);
  }

  public static <V extends SplashContract.View> SplashPresenter<V> newSplashPresenter(
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
      BasePreferences basePreferences, VersionClient versionClient) {
    // Uses no providers at all, for callers that already hold all four instances.
    return new SplashPresenter<V>(schedulerProvider, compositeDisposable, basePreferences, versionClient);
  }
}
