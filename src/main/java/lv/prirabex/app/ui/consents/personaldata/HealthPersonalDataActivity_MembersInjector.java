/*
 * Dagger members injector for the health personal-data activity; it pulls the presenter and the
 * preferences from their providers at injection time and writes them straight into the activity's
 * fields.
 */
package lv.prirabex.app.ui.consents.personaldata;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.prirabex.app.data.preferences.BasePreferences;

public final class HealthPersonalDataActivity_MembersInjector implements MembersInjector<HealthPersonalDataActivity> {
  private final Provider<PersonalDataContract.Presenter<PersonalDataContract.View>> presenterProvider;

  private final Provider<BasePreferences> basePreferencesProvider;

  public HealthPersonalDataActivity_MembersInjector(
      Provider<PersonalDataContract.Presenter<PersonalDataContract.View>> presenterProvider,
      Provider<BasePreferences> basePreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.basePreferencesProvider = basePreferencesProvider;
  }

  /**
   * Only wraps the two providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<HealthPersonalDataActivity> create(
      Provider<PersonalDataContract.Presenter<PersonalDataContract.View>> presenterProvider,
      Provider<BasePreferences> basePreferencesProvider) {
    return new HealthPersonalDataActivity_MembersInjector(presenterProvider, basePreferencesProvider);
  }

  @Override
  public void injectMembers(HealthPersonalDataActivity instance) {
    // The presenter is set before the preferences; both must be in place before the activity
    // attaches the presenter, since setup reads the preferences.
    injectPresenter(instance, presenterProvider.get());
    injectBasePreferences(instance, basePreferencesProvider.get());
  }

  public static void injectPresenter(HealthPersonalDataActivity instance,
      PersonalDataContract.Presenter<PersonalDataContract.View> presenter) {
    // Direct field writes, so both fields must stay non-private and in this package.
    instance.presenter = presenter;
  }

  public static void injectBasePreferences(HealthPersonalDataActivity instance,
      BasePreferences basePreferences) {
    instance.basePreferences = basePreferences;
  }
}
