/*
 * Fills DashboardActivity's presenter and basePreferences fields from two providers. The
 * constructor and create only store the providers. injectMembers asks each provider for a value on
 * every call and hands it to the static setters, which write the fields directly, so those fields
 * must stay non-private.
 */
package lv.prirabex.app.ui.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.prirabex.app.data.preferences.BasePreferences;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  private final Provider<DashboardContract.Presenter<DashboardContract.View>> presenterProvider;

  private final Provider<BasePreferences> basePreferencesProvider;

  public DashboardActivity_MembersInjector(
      Provider<DashboardContract.Presenter<DashboardContract.View>> presenterProvider,
      Provider<BasePreferences> basePreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.basePreferencesProvider = basePreferencesProvider;
  }

  public static MembersInjector<DashboardActivity> create(
      Provider<DashboardContract.Presenter<DashboardContract.View>> presenterProvider,
      Provider<BasePreferences> basePreferencesProvider) {
    return new DashboardActivity_MembersInjector(presenterProvider, basePreferencesProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    // Each call gets new values from the providers; whether those are shared instances depends on
    // the providers' scope.
    injectPresenter(instance, presenterProvider.get());
    injectBasePreferences(instance, basePreferencesProvider.get());
  }

  public static void injectPresenter(DashboardActivity instance,
      DashboardContract.Presenter<DashboardContract.View> presenter) {
    instance.presenter = presenter;
  }

  public static void injectBasePreferences(DashboardActivity instance,
      BasePreferences basePreferences) {
    instance.basePreferences = basePreferences;
  }
}
