/*
 * Provides LimitsContract.Presenter through Dagger: each get runs provideInstance, which takes a
 * LimitsPresenter from presenterProvider and hands it to ActivityModule.provideLimitsPresenter,
 * returning the module's result only if it is not null.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.ui.limits.LimitsContract;
import lv.prirabex.app.ui.limits.LimitsPresenter;

/**
 * Exposes LimitsPresenter as LimitsContract.Presenter by passing it through provideLimitsPresenter.
 */
public final class ActivityModule_ProvideLimitsPresenterFactory implements Factory<LimitsContract.Presenter<LimitsContract.View>> {
  /**
   * Target of the provideLimitsPresenter call; its result is what get returns.
   */
  private final ActivityModule module;

  /**
   * Queried once per get; this factory keeps no presenter of its own.
   */
  private final Provider<LimitsPresenter<LimitsContract.View>> presenterProvider;

  public ActivityModule_ProvideLimitsPresenterFactory(ActivityModule module,
      Provider<LimitsPresenter<LimitsContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LimitsContract.Presenter<LimitsContract.View> get() {
    return provideInstance(module, presenterProvider);
  }

  /**
   * Static form of get, usable with any module and provider pair.
   */
  public static LimitsContract.Presenter<LimitsContract.View> provideInstance(ActivityModule module,
      Provider<LimitsPresenter<LimitsContract.View>> presenterProvider) {
    return proxyProvideLimitsPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideLimitsPresenterFactory create(ActivityModule module,
      Provider<LimitsPresenter<LimitsContract.View>> presenterProvider) {
    return new ActivityModule_ProvideLimitsPresenterFactory(module, presenterProvider);
  }

  public static LimitsContract.Presenter<LimitsContract.View> proxyProvideLimitsPresenter(ActivityModule instance,
      LimitsPresenter<LimitsContract.View> presenter) {
    // checkNotNull passes a non-null presenter through and throws NullPointerException with the
    // given message for null.
    return Preconditions.checkNotNull(instance.provideLimitsPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
