/*
 * Builds PersonalDataPresenter instances for Dagger from five providers, one for each constructor
 * argument. The constructor stores the providers, and get() passes them to provideInstance. That
 * method takes one value from each provider and calls the presenter constructor, so every get()
 * returns a new presenter. create wraps providers in a factory, while newPersonalDataPresenter
 * builds a presenter from values the caller already holds. V only fixes the view type of the
 * result.
 */
package lv.prirabex.app.ui.consents.personaldata;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import lv.prirabex.app.data.network.clients.UserClient;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.rx.SchedulerProvider;
import lv.prirabex.app.utils.features.Features;

public final class PersonalDataPresenter_Factory<V extends PersonalDataContract.View> implements Factory<PersonalDataPresenter<V>> {
  /**
   * These fields are read again on every get(), so each new presenter receives whatever each
   * provider returns at that moment.
   */
  private final Provider<Features> featuresProvider;

  private final Provider<UserClient> userClientProvider;

  private final Provider<BasePreferences> basePreferencesProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public PersonalDataPresenter_Factory(Provider<Features> featuresProvider,
      Provider<UserClient> userClientProvider, Provider<BasePreferences> basePreferencesProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.featuresProvider = featuresProvider;
    this.userClientProvider = userClientProvider;
    this.basePreferencesProvider = basePreferencesProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PersonalDataPresenter<V> get() {
    // Delegates to the static method so that instance and static callers build presenters the same
    // way.
    return provideInstance(featuresProvider, userClientProvider, basePreferencesProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends PersonalDataContract.View> PersonalDataPresenter<V> provideInstance(
      Provider<Features> featuresProvider, Provider<UserClient> userClientProvider,
      Provider<BasePreferences> basePreferencesProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Each provider is queried once per call, in constructor argument order: features, user
    // client, preferences, schedulers, then disposable container; reordering these would pass the
    // wrong argument or fail to compile.
    return new PersonalDataPresenter<>(featuresProvider.get(), userClientProvider.get(), basePreferencesProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends PersonalDataContract.View> PersonalDataPresenter_Factory<V> create(
      Provider<Features> featuresProvider, Provider<UserClient> userClientProvider,
      Provider<BasePreferences> basePreferencesProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Only stores the providers; none of them is queried until get() is called on the returned
    // factory.
    return new PersonalDataPresenter_Factory<>(featuresProvider, userClientProvider, basePreferencesProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends PersonalDataContract.View> PersonalDataPresenter<V> newPersonalDataPresenter(
      Features features, UserClient userClient, BasePreferences basePreferences,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    // Bypasses providers entirely, so each dependency must already be resolved by the caller.
    return new PersonalDataPresenter<>(features, userClient, basePreferences, schedulerProvider, compositeDisposable);
  }
}
