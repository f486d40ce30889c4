/*
 * Builds search presenters for dependency injection from three providers: the database, the
 * scheduler provider and the composite disposable. get delegates to provideInstance, which pulls
 * one value from each provider per call and constructs a new presenter, so each get yields a fresh
 * presenter instance. create wraps the providers in a factory, and
 * newSearchMedicalInstitutionPresenter builds a presenter from values the caller already holds.
 */
package lv.prirabex.app.ui.medical_institutions;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import lv.prirabex.app.data.db.AppDatabase;
import lv.prirabex.app.rx.SchedulerProvider;

public final class SearchMedicalInstitutionPresenter_Factory<V extends SearchMedicalInstitutionContract.View> implements Factory<SearchMedicalInstitutionPresenter<V>> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SearchMedicalInstitutionPresenter_Factory(Provider<AppDatabase> databaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.databaseProvider = databaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SearchMedicalInstitutionPresenter<V> get() {
    return provideInstance(databaseProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends SearchMedicalInstitutionContract.View> SearchMedicalInstitutionPresenter<V> provideInstance(
      Provider<AppDatabase> databaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Providers are read in constructor-argument order. Whether each call gets a new database,
    // scheduler provider or disposable depends on each provider's own scope.
    return new SearchMedicalInstitutionPresenter<>(databaseProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends SearchMedicalInstitutionContract.View> SearchMedicalInstitutionPresenter_Factory<V> create(
      Provider<AppDatabase> databaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SearchMedicalInstitutionPresenter_Factory<>(databaseProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the three dependencies.
   */
  public static <V extends SearchMedicalInstitutionContract.View> SearchMedicalInstitutionPresenter<V> newSearchMedicalInstitutionPresenter(
      AppDatabase database, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new SearchMedicalInstitutionPresenter<>(database, schedulerProvider, compositeDisposable);
  }
}
