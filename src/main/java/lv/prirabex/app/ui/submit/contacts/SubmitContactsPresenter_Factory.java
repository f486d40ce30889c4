/*
 * Builds SubmitContactsPresenter instances from five dependency providers. get passes to
 * provideInstance, which reads one value from each provider and calls the constructor, so each get
 * constructs a new presenter. create wraps the providers in a new factory, and
 * newSubmitContactsPresenter builds a presenter from values the caller already holds.
 */
package lv.prirabex.app.ui.submit.contacts;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import lv.prirabex.app.CompensaApplication;
import lv.prirabex.app.data.network.usecase.LogoutUseCase;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.rx.SchedulerProvider;

/**
 * Generic in V so the same factory serves any view type that satisfies the contract.
 */
public final class SubmitContactsPresenter_Factory<V extends SubmitContactsContract.View> implements Factory<SubmitContactsPresenter<V>> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<CompensaApplication> applicationProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<BasePreferences> basePreferencesProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SubmitContactsPresenter_Factory(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CompensaApplication> applicationProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<BasePreferences> basePreferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.basePreferencesProvider = basePreferencesProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SubmitContactsPresenter<V> get() {
    // The providers are passed in the constructor's parameter order: use case, application,
    // scheduler provider, preferences, disposable container.
    return provideInstance(logoutUseCaseProvider, applicationProvider, schedulerProvider, basePreferencesProvider, compositeDisposableProvider);
  }

  public static <V extends SubmitContactsContract.View> SubmitContactsPresenter<V> provideInstance(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CompensaApplication> applicationProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<BasePreferences> basePreferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Each provider is read once per presenter, so a provider that returns a fresh
    // CompositeDisposable gives each presenter its own.
    return new SubmitContactsPresenter<>(logoutUseCaseProvider.get(), applicationProvider.get(), schedulerProvider.get(), basePreferencesProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Only stores the providers; none of them is read until get runs.
   */
  public static <V extends SubmitContactsContract.View> SubmitContactsPresenter_Factory<V> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CompensaApplication> applicationProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<BasePreferences> basePreferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SubmitContactsPresenter_Factory<>(logoutUseCaseProvider, applicationProvider, schedulerProvider, basePreferencesProvider, compositeDisposableProvider);
  }

  /**
   * Takes the dependencies themselves rather than providers and passes them to the constructor
   * unchanged.
   */
  public static <V extends SubmitContactsContract.View> SubmitContactsPresenter<V> newSubmitContactsPresenter(
      LogoutUseCase logoutUseCase, CompensaApplication application,
      SchedulerProvider schedulerProvider, BasePreferences basePreferences,
      CompositeDisposable disposable) {
    return new SubmitContactsPresenter<>(logoutUseCase, application, schedulerProvider, basePreferences, disposable);
  }
}
