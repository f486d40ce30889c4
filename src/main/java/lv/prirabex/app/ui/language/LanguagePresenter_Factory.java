/*
 * Builds LanguagePresenter instances from five providers. Each get() pulls one value from each
 * provider and constructs a new presenter; whether its dependencies are shared depends on the
 * providers. The static create wraps providers in a factory. provideInstance performs the same
 * construction without a factory instance, and newLanguagePresenter constructs from values the
 * caller already holds.
 */
package lv.prirabex.app.ui.language;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import lv.prirabex.app.data.network.clients.VersionClient;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.rx.SchedulerProvider;
import lv.prirabex.app.utils.features.Features;

public final class LanguagePresenter_Factory<V extends LanguageContract.View> implements Factory<LanguagePresenter<V>> {
  /**
   * One provider per constructor parameter; none is queried until get() or provideInstance runs.
   */
  private final Provider<Features> featuresProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<BasePreferences> basePreferencesProvider;

  private final Provider<VersionClient> versionClientProvider;

  public LanguagePresenter_Factory(Provider<Features> featuresProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BasePreferences> basePreferencesProvider,
      Provider<VersionClient> versionClientProvider) {
    this.featuresProvider = featuresProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.basePreferencesProvider = basePreferencesProvider;
    this.versionClientProvider = versionClientProvider;
  }

  @Override
  public LanguagePresenter<V> get() {
    // Delegates so the instance path and the static path build presenters the same way.
    return provideInstance(featuresProvider, schedulerProvider, compositeDisposableProvider, basePreferencesProvider, versionClientProvider);
  }

  public static <V extends LanguageContract.View> LanguagePresenter<V> provideInstance(
      Provider<Features> featuresProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BasePreferences> basePreferencesProvider,
      Provider<VersionClient> versionClientProvider) {
    // Each provider's get() is called once per presenter, in constructor order: features,
    // scheduler provider, composite disposable, preferences, version client.
    return new LanguagePresenter<V>(featuresProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get(), basePreferencesProvider.get(), versionClientProvider.get());
  }

  public static <V extends LanguageContract.View> LanguagePresenter_Factory<V> create(Provider<Features> featuresProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BasePreferences> basePreferencesProvider,
      Provider<VersionClient> versionClientProvider) {
    return new LanguagePresenter_Factory<V>(featuresProvider, schedulerProvider, compositeDisposableProvider, basePreferencesProvider, versionClientProvider);
  }

  public static <V extends LanguageContract.View> LanguagePresenter<V> newLanguagePresenter(
      Features features, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, BasePreferences basePreferences,
      VersionClient versionClient) {
    // Bypasses providers entirely, for callers that already hold the five dependencies.
    return new LanguagePresenter<V>(features, schedulerProvider, compositeDisposable, basePreferences, versionClient);
  }
}
