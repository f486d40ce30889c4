/*
 * Sets SplashActivity's presenter field from a provider. injectMembers takes a presenter from the
 * provider and passes it to the static injectPresenter, which can also take a presenter directly.
 */
package lv.prirabex.app.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the presenter field directly, so that field must stay non-private.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashContract.Presenter<SplashContract.View>> presenterProvider;

  public SplashActivity_MembersInjector(
      Provider<SplashContract.Presenter<SplashContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashContract.Presenter<SplashContract.View>> presenterProvider) {
    return new SplashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Calls the provider once per injected activity; whether that returns a new or a shared
    // presenter depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SplashActivity instance,
      SplashContract.Presenter<SplashContract.View> presenter) {
    instance.presenter = presenter;
  }
}
