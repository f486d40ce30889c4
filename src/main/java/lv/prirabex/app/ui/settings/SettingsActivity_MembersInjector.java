/*
 * Fills the four injected fields of SettingsActivity from their providers when the activity calls
 * inject on its component. injectMembers takes one value from each provider per call, in the order
 * app info, presenter, preferences, application. It hands each value to a static setter that
 * assigns the package-private field directly.
 */
package lv.prirabex.app.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.prirabex.app.CompensaApplication;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.utils.appinfo.AppInfo;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<AppInfo> appInfoProvider;

  private final Provider<SettingsContract.Presenter<SettingsContract.View>> presenterProvider;

  private final Provider<BasePreferences> basePreferencesProvider;

  private final Provider<CompensaApplication> applicationProvider;

  public SettingsActivity_MembersInjector(Provider<AppInfo> appInfoProvider,
      Provider<SettingsContract.Presenter<SettingsContract.View>> presenterProvider,
      Provider<BasePreferences> basePreferencesProvider,
      Provider<CompensaApplication> applicationProvider) {
    this.appInfoProvider = appInfoProvider;
    this.presenterProvider = presenterProvider;
    this.basePreferencesProvider = basePreferencesProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<AppInfo> appInfoProvider,
      Provider<SettingsContract.Presenter<SettingsContract.View>> presenterProvider,
      Provider<BasePreferences> basePreferencesProvider,
      Provider<CompensaApplication> applicationProvider) {
    return new SettingsActivity_MembersInjector(appInfoProvider, presenterProvider, basePreferencesProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // All four fields are assigned here before inject returns. That is why SettingsActivity can
    // read basePreferences and call the presenter right after its inject call.
    injectAppInfo(instance, appInfoProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectBasePreferences(instance, basePreferencesProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectAppInfo(SettingsActivity instance, AppInfo appInfo) {
    // Assigns without any check, and the direct write needs the field to stay non-private.
    instance.appInfo = appInfo;
  }

  public static void injectPresenter(SettingsActivity instance,
      SettingsContract.Presenter<SettingsContract.View> presenter) {
    instance.presenter = presenter;
  }

  public static void injectBasePreferences(SettingsActivity instance,
      BasePreferences basePreferences) {
    instance.basePreferences = basePreferences;
  }

  public static void injectApplication(SettingsActivity instance, CompensaApplication application) {
    instance.application = application;
  }
}
