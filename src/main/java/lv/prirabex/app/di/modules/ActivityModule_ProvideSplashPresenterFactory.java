/*
 * Feeds Dagger the splash presenter: a SplashPresenter from presenterProvider goes through
 * ActivityModule.provideSplashPresenter and comes back, null-checked, as SplashContract.Presenter.
 * Each get() repeats this with no caching, and the static methods expose the same steps
 * individually.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.ui.splash.SplashContract;
import lv.prirabex.app.ui.splash.SplashPresenter;

/**
 * Exposes SplashPresenter as SplashContract.Presenter by passing it through provideSplashPresenter.
 */
public final class ActivityModule_ProvideSplashPresenterFactory implements Factory<SplashContract.Presenter<SplashContract.View>> {
  private final ActivityModule module;

  /**
   * Queried once per get(), so how many SplashPresenter objects exist depends on this provider,
   * not on the factory.
   */
  private final Provider<SplashPresenter<SplashContract.View>> presenterProvider;

  public ActivityModule_ProvideSplashPresenterFactory(ActivityModule module,
      Provider<SplashPresenter<SplashContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SplashContract.Presenter<SplashContract.View> get() {
    return provideInstance(module, presenterProvider);
  }

  public static SplashContract.Presenter<SplashContract.View> provideInstance(ActivityModule module,
      Provider<SplashPresenter<SplashContract.View>> presenterProvider) {
    // presenterProvider.get() runs before proxyProvideSplashPresenter, so a failure there stops
    // the chain before the module is called.
    return proxyProvideSplashPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideSplashPresenterFactory create(ActivityModule module,
      Provider<SplashPresenter<SplashContract.View>> presenterProvider) {
    return new ActivityModule_ProvideSplashPresenterFactory(module, presenterProvider);
  }

  public static SplashContract.Presenter<SplashContract.View> proxyProvideSplashPresenter(ActivityModule instance,
      SplashPresenter<SplashContract.View> presenter) {
    // A null from provideSplashPresenter becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSplashPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
