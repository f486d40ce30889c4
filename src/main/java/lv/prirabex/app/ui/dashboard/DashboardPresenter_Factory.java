/*
 * Dagger Factory that builds DashboardPresenter from eleven providers, one per constructor
 * argument. get() resolves every provider afresh on each call and passes the values to
 * provideInstance, so whether dependencies are shared depends on each provider's own scoping.
 * create wraps providers into a factory, and newDashboardPresenter builds a presenter from values
 * that are already resolved.
 */
package lv.prirabex.app.ui.dashboard;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import lv.prirabex.app.CompensaApplication;
import lv.prirabex.app.data.db.AppDatabase;
import lv.prirabex.app.data.network.clients.AuthClient;
import lv.prirabex.app.data.network.clients.CardsClient;
import lv.prirabex.app.data.network.clients.MedicalInstitutionClient;
import lv.prirabex.app.data.network.clients.OfficesClient;
import lv.prirabex.app.data.network.clients.UserClient;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.rx.SchedulerProvider;
import lv.prirabex.app.utils.features.Features;

/**
 * Carries the view type parameter through so callers receive a DashboardPresenter typed for their
 * own view.
 */
public final class DashboardPresenter_Factory<V extends DashboardContract.View> implements Factory<DashboardPresenter<V>> {
  private final Provider<CompensaApplication> applicationProvider;

  private final Provider<AppDatabase> databaseProvider;

  /**
   * Despite its name, this is a Provider of the SchedulerProvider dependency, not the scheduler
   * source itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<BasePreferences> basePreferencesProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<MedicalInstitutionClient> medicalInstitutionClientProvider;

  private final Provider<OfficesClient> officesClientProvider;

  private final Provider<AuthClient> authClientProvider;

  private final Provider<UserClient> userClientProvider;

  private final Provider<CardsClient> cardsClientProvider;

  private final Provider<Features> featuresProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public DashboardPresenter_Factory(Provider<CompensaApplication> applicationProvider,
      Provider<AppDatabase> databaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<BasePreferences> basePreferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MedicalInstitutionClient> medicalInstitutionClientProvider,
      Provider<OfficesClient> officesClientProvider, Provider<AuthClient> authClientProvider,
      Provider<UserClient> userClientProvider, Provider<CardsClient> cardsClientProvider,
      Provider<Features> featuresProvider) {
    this.applicationProvider = applicationProvider;
    this.databaseProvider = databaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.basePreferencesProvider = basePreferencesProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.medicalInstitutionClientProvider = medicalInstitutionClientProvider;
    this.officesClientProvider = officesClientProvider;
    this.authClientProvider = authClientProvider;
    this.userClientProvider = userClientProvider;
    this.cardsClientProvider = cardsClientProvider;
    this.featuresProvider = featuresProvider;
  }

  /**
   * Each call yields a new presenter, since provideInstance always invokes the constructor.
   */
  @Override
  public DashboardPresenter<V> get() {
    return provideInstance(applicationProvider, databaseProvider, schedulerProvider, basePreferencesProvider, compositeDisposableProvider, medicalInstitutionClientProvider, officesClientProvider, authClientProvider, userClientProvider, cardsClientProvider, featuresProvider);
  }

  /**
   * Calls get() on each provider once, in the constructor's parameter order. That order must match
   * the DashboardPresenter constructor exactly when either signature changes.
   */
  public static <V extends DashboardContract.View> DashboardPresenter<V> provideInstance(
      Provider<CompensaApplication> applicationProvider, Provider<AppDatabase> databaseProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<BasePreferences> basePreferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MedicalInstitutionClient> medicalInstitutionClientProvider,
      Provider<OfficesClient> officesClientProvider, Provider<AuthClient> authClientProvider,
      Provider<UserClient> userClientProvider, Provider<CardsClient> cardsClientProvider,
      Provider<Features> featuresProvider) {
    return new DashboardPresenter<>(applicationProvider.get(), databaseProvider.get(), schedulerProvider.get(), basePreferencesProvider.get(), compositeDisposableProvider.get(), medicalInstitutionClientProvider.get(), officesClientProvider.get(), authClientProvider.get(), userClientProvider.get(), cardsClientProvider.get(), featuresProvider.get());
  }

  /**
   * Static entry point for building the factory; it matches the constructor argument for argument.
   */
  public static <V extends DashboardContract.View> DashboardPresenter_Factory<V> create(
      Provider<CompensaApplication> applicationProvider, Provider<AppDatabase> databaseProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<BasePreferences> basePreferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MedicalInstitutionClient> medicalInstitutionClientProvider,
      Provider<OfficesClient> officesClientProvider, Provider<AuthClient> authClientProvider,
      Provider<UserClient> userClientProvider, Provider<CardsClient> cardsClientProvider,
      Provider<Features> featuresProvider) {
    return new DashboardPresenter_Factory<>(applicationProvider, databaseProvider, schedulerProvider, basePreferencesProvider, compositeDisposableProvider, medicalInstitutionClientProvider, officesClientProvider, authClientProvider, userClientProvider, cardsClientProvider, featuresProvider);
  }

  /**
   * Builds a presenter directly from supplied instances, skipping providers entirely; the
   * arguments follow the same order as the presenter's constructor.
   */
  public static <V extends DashboardContract.View> DashboardPresenter<V> newDashboardPresenter(
      CompensaApplication application, AppDatabase database, SchedulerProvider schedulerProvider,
      BasePreferences basePreferences, CompositeDisposable compositeDisposable,
      MedicalInstitutionClient medicalInstitutionClient, OfficesClient officesClient,
      AuthClient authClient, UserClient userClient, CardsClient cardsClient, Features features) {
    return new DashboardPresenter<>(application, database, schedulerProvider, basePreferences, compositeDisposable, medicalInstitutionClient, officesClient, authClient, userClient, cardsClient, features);
  }
}
