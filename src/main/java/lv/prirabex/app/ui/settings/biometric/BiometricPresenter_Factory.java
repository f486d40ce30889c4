/*
 * Builds BiometricPresenter instances from providers for a scheduler provider, BasePreferences and
 * a CompositeDisposable. create stores the providers, get resolves them and builds a presenter
 * through provideInstance, and newBiometricPresenter takes resolved values. Every call to get
 * yields a new presenter.
 */
package lv.prirabex.app.ui.settings.biometric;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.rx.SchedulerProvider;

public final class BiometricPresenter_Factory<V extends BiometricContract.View> implements Factory<BiometricPresenter<V>> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<BasePreferences> basePreferencesProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public BiometricPresenter_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<BasePreferences> basePreferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.schedulerProvider = schedulerProvider;
    this.basePreferencesProvider = basePreferencesProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public BiometricPresenter<V> get() {
    // Shares the static builder with direct callers, so there is one construction path.
    return provideInstance(schedulerProvider, basePreferencesProvider, compositeDisposableProvider);
  }

  public static <V extends BiometricContract.View> BiometricPresenter<V> provideInstance(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<BasePreferences> basePreferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Each provider is resolved once per presenter, in the constructor's order: schedulers,
    // preferences, disposables.
    return new BiometricPresenter<>(schedulerProvider.get(), basePreferencesProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends BiometricContract.View> BiometricPresenter_Factory<V> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<BasePreferences> basePreferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Only stores the providers; nothing is resolved until get.
    return new BiometricPresenter_Factory<>(schedulerProvider, basePreferencesProvider, compositeDisposableProvider);
  }

  public static <V extends BiometricContract.View> BiometricPresenter<V> newBiometricPresenter(
      SchedulerProvider schedulerProvider, BasePreferences basePreferences,
      CompositeDisposable compositeDisposable) {
    // Builds straight from resolved values without calling any provider.
    return new BiometricPresenter<>(schedulerProvider, basePreferences, compositeDisposable);
  }
}
