/*
 * Fills the two injected fields of BiometricActivity, the presenter and BasePreferences, from
 * providers. injectMembers resolves both providers on each call and assigns them through the
 * static helpers, which write straight to the activity's package-visible fields.
 */
package lv.prirabex.app.ui.settings.biometric;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.prirabex.app.data.preferences.BasePreferences;

public final class BiometricActivity_MembersInjector implements MembersInjector<BiometricActivity> {
  private final Provider<BiometricContract.Presenter<BiometricContract.View>> presenterProvider;

  private final Provider<BasePreferences> basePreferencesProvider;

  public BiometricActivity_MembersInjector(
      Provider<BiometricContract.Presenter<BiometricContract.View>> presenterProvider,
      Provider<BasePreferences> basePreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.basePreferencesProvider = basePreferencesProvider;
  }

  public static MembersInjector<BiometricActivity> create(
      Provider<BiometricContract.Presenter<BiometricContract.View>> presenterProvider,
      Provider<BasePreferences> basePreferencesProvider) {
    return new BiometricActivity_MembersInjector(presenterProvider, basePreferencesProvider);
  }

  @Override
  public void injectMembers(BiometricActivity instance) {
    // The two assignments do not depend on each other. The activity reads both fields only after
    // injection returns.
    injectPresenter(instance, presenterProvider.get());
    injectBasePreferences(instance, basePreferencesProvider.get());
  }

  public static void injectPresenter(BiometricActivity instance,
      BiometricContract.Presenter<BiometricContract.View> presenter) {
    // A plain field write, which works because the field is package-private and this class is in
    // the same package.
    instance.presenter = presenter;
  }

  public static void injectBasePreferences(BiometricActivity instance,
      BasePreferences basePreferences) {
    instance.basePreferences = basePreferences;
  }
}
