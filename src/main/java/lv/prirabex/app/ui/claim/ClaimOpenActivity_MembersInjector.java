/*
 * Fills the two injected fields of a ClaimOpenActivity. injectMembers pulls one value from each
 * provider, presenter first and preferences second, and writes them straight into the activity's
 * fields, which is why those fields are not private. The static inject methods let a single field
 * be set from a value already obtained.
 */
package lv.prirabex.app.ui.claim;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.prirabex.app.data.preferences.BasePreferences;

public final class ClaimOpenActivity_MembersInjector implements MembersInjector<ClaimOpenActivity> {
  private final Provider<ClaimOpenContract.Presenter<ClaimOpenContract.View>> presenterProvider;

  private final Provider<BasePreferences> basePreferencesProvider;

  public ClaimOpenActivity_MembersInjector(
      Provider<ClaimOpenContract.Presenter<ClaimOpenContract.View>> presenterProvider,
      Provider<BasePreferences> basePreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.basePreferencesProvider = basePreferencesProvider;
  }

  public static MembersInjector<ClaimOpenActivity> create(
      Provider<ClaimOpenContract.Presenter<ClaimOpenContract.View>> presenterProvider,
      Provider<BasePreferences> basePreferencesProvider) {
    return new ClaimOpenActivity_MembersInjector(presenterProvider, basePreferencesProvider);
  }

  @Override
  public void injectMembers(ClaimOpenActivity instance) {
    // Each call takes a value from the provider; whether it is a new object depends on how that
    // provider is bound.
    injectPresenter(instance, presenterProvider.get());
    injectBasePreferences(instance, basePreferencesProvider.get());
  }

  public static void injectPresenter(ClaimOpenActivity instance,
      ClaimOpenContract.Presenter<ClaimOpenContract.View> presenter) {
    instance.presenter = presenter;
  }

  public static void injectBasePreferences(ClaimOpenActivity instance,
      BasePreferences basePreferences) {
    instance.basePreferences = basePreferences;
  }
}
