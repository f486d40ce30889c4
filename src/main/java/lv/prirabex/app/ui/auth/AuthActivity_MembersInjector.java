/*
 * Injects AuthActivity's fields: injectMembers fetches a presenter and a BasePreferences from
 * their providers and assigns them through the static inject methods, which can also be called on
 * their own.
 */
package lv.prirabex.app.ui.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.prirabex.app.data.preferences.BasePreferences;

/**
 * Fills the activity's presenter and basePreferences fields. Both fields must stay non-private, or
 * the direct assignments below will not compile.
 */
public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  private final Provider<AuthContract.Presenter<AuthContract.View>> presenterProvider;

  private final Provider<BasePreferences> basePreferencesProvider;

  public AuthActivity_MembersInjector(
      Provider<AuthContract.Presenter<AuthContract.View>> presenterProvider,
      Provider<BasePreferences> basePreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.basePreferencesProvider = basePreferencesProvider;
  }

  public static MembersInjector<AuthActivity> create(
      Provider<AuthContract.Presenter<AuthContract.View>> presenterProvider,
      Provider<BasePreferences> basePreferencesProvider) {
    return new AuthActivity_MembersInjector(presenterProvider, basePreferencesProvider);
  }

  @Override
  public void injectMembers(AuthActivity instance) {
    // Each call asks both providers again, so injecting the same activity a second time replaces
    // the fields with whatever the providers hand out then.
    injectPresenter(instance, presenterProvider.get());
    injectBasePreferences(instance, basePreferencesProvider.get());
  }

  public static void injectPresenter(AuthActivity instance,
      AuthContract.Presenter<AuthContract.View> presenter) {
    // Plain field assignment with no null check; a null presenter would only fail later, at
    // presenter.onAttach in AuthActivity.onCreate.
    instance.presenter = presenter;
  }

  public static void injectBasePreferences(AuthActivity instance,
      BasePreferences basePreferences) {
    instance.basePreferences = basePreferences;
  }
}
