/*
 * Creates SubmitExpensePresenter instances for Dagger from eleven injected providers. The
 * constructor only stores the providers. get() hands them to the static provideInstance, which
 * calls get() on each one and passes the results, in constructor order, to a new presenter.
 * create() is the static way to build the factory itself. newSubmitExpensePresenter skips
 * providers entirely and takes dependencies that are already resolved. Between calls, no state is
 * kept except the stored providers.
 */
package lv.prirabex.app.ui.submit.expense;

import android.content.Context;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import lv.prirabex.app.CompensaApplication;
import lv.prirabex.app.data.db.AppDatabase;
import lv.prirabex.app.data.network.clients.ClaimClient;
import lv.prirabex.app.data.network.clients.UserClient;
import lv.prirabex.app.data.network.usecase.LogoutUseCase;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.data.repositories.StorageRepository;
import lv.prirabex.app.rx.SchedulerProvider;
import lv.prirabex.app.utils.features.Features;

@SuppressWarnings("all")
public final class SubmitExpensePresenter_Factory<V extends SubmitExpenseContract.View> implements Factory<SubmitExpensePresenter<V>> {
  /**
   * Each field holds one dependency source, and nothing is resolved until get() runs. So a problem
   * in a provider surfaces only when a presenter is requested, not when this factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<CompensaApplication> applicationProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<ClaimClient> claimClientProvider;

  private final Provider<UserClient> userClientProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<BasePreferences> basePreferencesProvider;

  private final Provider<StorageRepository> storageRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SubmitExpensePresenter_Factory(Provider<Context> contextProvider,
      Provider<Features> featuresProvider, Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CompensaApplication> applicationProvider, Provider<AppDatabase> databaseProvider,
      Provider<ClaimClient> claimClientProvider, Provider<UserClient> userClientProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<BasePreferences> basePreferencesProvider,
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.contextProvider = contextProvider;
    this.featuresProvider = featuresProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.databaseProvider = databaseProvider;
    this.claimClientProvider = claimClientProvider;
    this.userClientProvider = userClientProvider;
    this.schedulerProvider = schedulerProvider;
    this.basePreferencesProvider = basePreferencesProvider;
    this.storageRepositoryProvider = storageRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SubmitExpensePresenter<V> get() {
    // Every call builds a new presenter, because provideInstance always uses new. Whether the
    // dependencies themselves are shared depends on what each provider returns.
    return provideInstance(contextProvider, featuresProvider, logoutUseCaseProvider, applicationProvider, databaseProvider, claimClientProvider, userClientProvider, schedulerProvider, basePreferencesProvider, storageRepositoryProvider, compositeDisposableProvider);
  }

  public static <V extends SubmitExpenseContract.View> SubmitExpensePresenter<V> provideInstance(
      Provider<Context> contextProvider, Provider<Features> featuresProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CompensaApplication> applicationProvider, Provider<AppDatabase> databaseProvider,
      Provider<ClaimClient> claimClientProvider, Provider<UserClient> userClientProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<BasePreferences> basePreferencesProvider,
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // The arguments follow the presenter constructor's parameter order. Adding or removing a
    // dependency therefore means changing this call, the parameter lists of provideInstance,
    // create() and newSubmitExpensePresenter, the fields and the constructor together.
    return new SubmitExpensePresenter<V>(contextProvider.get(), featuresProvider.get(), logoutUseCaseProvider.get(), applicationProvider.get(), databaseProvider.get(), claimClientProvider.get(), userClientProvider.get(), schedulerProvider.get(), basePreferencesProvider.get(), storageRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static counterpart to the constructor, which lets the caller infer V. It only wraps the
   * providers and calls none of them.
   */
  public static <V extends SubmitExpenseContract.View> SubmitExpensePresenter_Factory<V> create(
      Provider<Context> contextProvider, Provider<Features> featuresProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CompensaApplication> applicationProvider, Provider<AppDatabase> databaseProvider,
      Provider<ClaimClient> claimClientProvider, Provider<UserClient> userClientProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<BasePreferences> basePreferencesProvider,
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SubmitExpensePresenter_Factory<V>(contextProvider, featuresProvider, logoutUseCaseProvider, applicationProvider, databaseProvider, claimClientProvider, userClientProvider, schedulerProvider, basePreferencesProvider, storageRepositoryProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter from already resolved values, for callers that hold the dependencies rather
   * than providers. It performs no provider lookups.
   */
  public static <V extends SubmitExpenseContract.View> SubmitExpensePresenter<V> newSubmitExpensePresenter(
      Context context, Features features, LogoutUseCase logoutUseCase,
      CompensaApplication application, AppDatabase database, ClaimClient claimClient,
      UserClient userClient, SchedulerProvider schedulerProvider,
      BasePreferences basePreferences, StorageRepository storageRepository,
      CompositeDisposable compositeDisposable) {
    return new SubmitExpensePresenter<V>(context, features, logoutUseCase, application, database, claimClient, userClient, schedulerProvider, basePreferences, storageRepository, compositeDisposable);
  }
}
