/*
 * Dagger MembersInjector that sets OnboardingActivity's presenter field to a value taken from the
 * Provider each time injectMembers runs.
 */
package lv.prirabex.app.ui.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<OnboardingContract.Presenter<OnboardingContract.View>> presenterProvider;

  public OnboardingActivity_MembersInjector(
      Provider<OnboardingContract.Presenter<OnboardingContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<OnboardingContract.Presenter<OnboardingContract.View>> presenterProvider) {
    return new OnboardingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // Asks the Provider for a presenter on every call; whether that is a new or a shared instance
    // depends on how the Provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OnboardingActivity instance,
      OnboardingContract.Presenter<OnboardingContract.View> presenter) {
    // Writes the field directly, so presenter in OnboardingActivity must stay non-private and
    // visible from this package.
    instance.presenter = presenter;
  }
}
