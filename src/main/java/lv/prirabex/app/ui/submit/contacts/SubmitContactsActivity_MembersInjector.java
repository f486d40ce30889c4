/*
 * Assigns the activity's three @Inject fields from providers. injectMembers asks each provider for
 * a value, in the order presenter, preferences, application, and passes it to the matching static
 * setter. Each call reads every provider again.
 */
package lv.prirabex.app.ui.submit.contacts;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.prirabex.app.CompensaApplication;
import lv.prirabex.app.data.preferences.BasePreferences;

public final class SubmitContactsActivity_MembersInjector implements MembersInjector<SubmitContactsActivity> {
  private final Provider<SubmitContactsContract.Presenter<SubmitContactsContract.View>> presenterProvider;

  private final Provider<BasePreferences> basePreferencesProvider;

  private final Provider<CompensaApplication> applicationProvider;

  public SubmitContactsActivity_MembersInjector(
      Provider<SubmitContactsContract.Presenter<SubmitContactsContract.View>> presenterProvider,
      Provider<BasePreferences> basePreferencesProvider,
      Provider<CompensaApplication> applicationProvider) {
    this.presenterProvider = presenterProvider;
    this.basePreferencesProvider = basePreferencesProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Only wraps the three providers; nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<SubmitContactsActivity> create(
      Provider<SubmitContactsContract.Presenter<SubmitContactsContract.View>> presenterProvider,
      Provider<BasePreferences> basePreferencesProvider,
      Provider<CompensaApplication> applicationProvider) {
    return new SubmitContactsActivity_MembersInjector(presenterProvider, basePreferencesProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SubmitContactsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBasePreferences(instance, basePreferencesProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * These static setters write the fields directly, so those fields in SubmitContactsActivity must
   * not be private.
   */
  public static void injectPresenter(SubmitContactsActivity instance,
      SubmitContactsContract.Presenter<SubmitContactsContract.View> presenter) {
    instance.presenter = presenter;
  }

  public static void injectBasePreferences(SubmitContactsActivity instance,
      BasePreferences basePreferences) {
    instance.basePreferences = basePreferences;
  }

  public static void injectApplication(SubmitContactsActivity instance,
      CompensaApplication application) {
    instance.application = application;
  }
}
