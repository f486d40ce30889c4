/*
 * Fills four fields of SubmitExpenseActivity from Dagger providers: presenter, base preferences,
 * application and storage repository. injectMembers calls get() on each provider once per
 * injection, in that order, and assigns the values straight to the activity's fields. Those fields
 * must therefore be visible from this package. The static injectX methods set a single field from
 * a value supplied by the caller.
 */
package lv.prirabex.app.ui.submit.expense;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.prirabex.app.CompensaApplication;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.data.repositories.StorageRepository;

public final class SubmitExpenseActivity_MembersInjector implements MembersInjector<SubmitExpenseActivity> {
  /**
   * Each provider may hand out a shared or a fresh instance, depending on how it is bound. The
   * injector calls get() per injection and does not cache.
   */
  private final Provider<SubmitExpenseContract.Presenter<SubmitExpenseContract.View>> presenterProvider;

  private final Provider<BasePreferences> basePreferencesProvider;

  private final Provider<CompensaApplication> applicationProvider;

  private final Provider<StorageRepository> storageRepositoryProvider;

  public SubmitExpenseActivity_MembersInjector(
      Provider<SubmitExpenseContract.Presenter<SubmitExpenseContract.View>> presenterProvider,
      Provider<BasePreferences> basePreferencesProvider,
      Provider<CompensaApplication> applicationProvider,
      Provider<StorageRepository> storageRepositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.basePreferencesProvider = basePreferencesProvider;
    this.applicationProvider = applicationProvider;
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  /**
   * Equivalent to the constructor, for callers that want the MembersInjector interface type.
   */
  public static MembersInjector<SubmitExpenseActivity> create(
      Provider<SubmitExpenseContract.Presenter<SubmitExpenseContract.View>> presenterProvider,
      Provider<BasePreferences> basePreferencesProvider,
      Provider<CompensaApplication> applicationProvider,
      Provider<StorageRepository> storageRepositoryProvider) {
    return new SubmitExpenseActivity_MembersInjector(presenterProvider, basePreferencesProvider, applicationProvider, storageRepositoryProvider);
  }

  @Override
  public void injectMembers(SubmitExpenseActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBasePreferences(instance, basePreferencesProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectStorageRepository(instance, storageRepositoryProvider.get());
  }

  /**
   * Plain field assignments with no null check, so whatever value is passed is stored as is.
   */
  public static void injectPresenter(SubmitExpenseActivity instance,
      SubmitExpenseContract.Presenter<SubmitExpenseContract.View> presenter) {
    instance.presenter = presenter;
  }

  public static void injectBasePreferences(SubmitExpenseActivity instance,
      BasePreferences basePreferences) {
    instance.basePreferences = basePreferences;
  }

  public static void injectApplication(SubmitExpenseActivity instance,
      CompensaApplication application) {
    instance.application = application;
  }

  public static void injectStorageRepository(SubmitExpenseActivity instance,
      StorageRepository storageRepository) {
    instance.storageRepository = storageRepository;
  }
}
