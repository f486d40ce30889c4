/*
 * Builds SettingsPresenter instances from six providers: a Context, a LogoutUseCase, Features, a
 * SchedulerProvider, BasePreferences and a CompositeDisposable. create wraps the providers in a
 * factory. get resolves each provider and hands the values to the presenter constructor through
 * provideInstance. newSettingsPresenter does the same from values that are already resolved. The
 * type parameter V only fixes which view type the presenter is built for, and the factory keeps no
 * state besides the providers.
 */
package lv.prirabex.app.ui.settings;

import android.content.Context;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import lv.prirabex.app.data.network.usecase.LogoutUseCase;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.rx.SchedulerProvider;
import lv.prirabex.app.utils.features.Features;

/**
 * Holds no presenter of its own: every get call builds a new SettingsPresenter, so any sharing has
 * to come from how the supplied providers are scoped.
 */
public final class SettingsPresenter_Factory<V extends SettingsContract.View> implements Factory<SettingsPresenter<V>> {
  private final Provider<Context> contextProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<BasePreferences> basePreferencesProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SettingsPresenter_Factory(Provider<Context> contextProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<Features> featuresProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<BasePreferences> basePreferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // The providers are stored unresolved, and none is asked for a value until get runs, so
    // building the factory never creates dependencies.
    this.contextProvider = contextProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.featuresProvider = featuresProvider;
    this.schedulerProvider = schedulerProvider;
    this.basePreferencesProvider = basePreferencesProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SettingsPresenter<V> get() {
    // Delegates to the static builder so that get and direct callers share one construction path.
    return provideInstance(contextProvider, logoutUseCaseProvider, featuresProvider, schedulerProvider, basePreferencesProvider, compositeDisposableProvider);
  }

  public static <V extends SettingsContract.View> SettingsPresenter<V> provideInstance(
      Provider<Context> contextProvider, Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<Features> featuresProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<BasePreferences> basePreferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Each provider's get is called exactly once per presenter. The argument order must match the
    // SettingsPresenter constructor: context, logout use case, features, schedulers, preferences,
    // then disposables.
    return new SettingsPresenter<>(contextProvider.get(), logoutUseCaseProvider.get(), featuresProvider.get(), schedulerProvider.get(), basePreferencesProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends SettingsContract.View> SettingsPresenter_Factory<V> create(
      Provider<Context> contextProvider, Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<Features> featuresProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<BasePreferences> basePreferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Static entry point that only wires providers into a factory; nothing is resolved or built
    // yet.
    return new SettingsPresenter_Factory<>(contextProvider, logoutUseCaseProvider, featuresProvider, schedulerProvider, basePreferencesProvider, compositeDisposableProvider);
  }

  public static <V extends SettingsContract.View> SettingsPresenter<V> newSettingsPresenter(
      Context context, LogoutUseCase logoutUseCase, Features features,
      SchedulerProvider schedulerProvider, BasePreferences basePreferences,
      CompositeDisposable compositeDisposable) {
    // For callers that already hold the six values. It uses the same argument order as
    // provideInstance and calls no providers.
    return new SettingsPresenter<>(context, logoutUseCase, features, schedulerProvider, basePreferences, compositeDisposable);
  }
}
