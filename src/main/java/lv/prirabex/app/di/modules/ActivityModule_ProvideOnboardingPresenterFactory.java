/*
 * Builds the onboarding presenter for Dagger. get() pulls an OnboardingPresenter from
 * presenterProvider, passes it to ActivityModule.provideOnboardingPresenter and returns the result
 * typed as OnboardingContract.Presenter. The static provideInstance and proxy methods run that
 * same chain without a factory object, so a caller can invoke them directly.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.ui.onboarding.OnboardingContract;
import lv.prirabex.app.ui.onboarding.OnboardingPresenter;

/**
 * Exposes OnboardingPresenter as OnboardingContract.Presenter by passing it through
 * provideOnboardingPresenter.
 */
public final class ActivityModule_ProvideOnboardingPresenterFactory implements Factory<OnboardingContract.Presenter<OnboardingContract.View>> {
  private final ActivityModule module;

  /**
   * Queried once per get(), and the factory keeps no copy, so reuse of one presenter depends on
   * this provider's own scope.
   */
  private final Provider<OnboardingPresenter<OnboardingContract.View>> presenterProvider;

  public ActivityModule_ProvideOnboardingPresenterFactory(ActivityModule module,
      Provider<OnboardingPresenter<OnboardingContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OnboardingContract.Presenter<OnboardingContract.View> get() {
    return provideInstance(module, presenterProvider);
  }

  public static OnboardingContract.Presenter<OnboardingContract.View> provideInstance(ActivityModule module,
      Provider<OnboardingPresenter<OnboardingContract.View>> presenterProvider) {
    return proxyProvideOnboardingPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideOnboardingPresenterFactory create(ActivityModule module,
      Provider<OnboardingPresenter<OnboardingContract.View>> presenterProvider) {
    return new ActivityModule_ProvideOnboardingPresenterFactory(module, presenterProvider);
  }

  public static OnboardingContract.Presenter<OnboardingContract.View> proxyProvideOnboardingPresenter(ActivityModule instance,
      OnboardingPresenter<OnboardingContract.View> presenter) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message rather than injecting null.
    return Preconditions.checkNotNull(instance.provideOnboardingPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
