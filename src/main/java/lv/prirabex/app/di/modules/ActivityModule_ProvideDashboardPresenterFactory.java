/*
 * Supplies DashboardContract.Presenter for Dagger injection. get delegates to provideInstance,
 * which fetches a DashboardPresenter from presenterProvider and routes it through
 * ActivityModule.provideDashboardPresenter, rejecting a null result.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.ui.dashboard.DashboardContract;
import lv.prirabex.app.ui.dashboard.DashboardPresenter;

/**
 * Exposes DashboardPresenter as DashboardContract.Presenter by passing it through
 * provideDashboardPresenter.
 */
public final class ActivityModule_ProvideDashboardPresenterFactory implements Factory<DashboardContract.Presenter<DashboardContract.View>> {
  private final ActivityModule module;

  /**
   * Whether get returns the same presenter each time depends only on this provider, since the
   * factory caches nothing.
   */
  private final Provider<DashboardPresenter<DashboardContract.View>> presenterProvider;

  public ActivityModule_ProvideDashboardPresenterFactory(ActivityModule module,
      Provider<DashboardPresenter<DashboardContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DashboardContract.Presenter<DashboardContract.View> get() {
    return provideInstance(module, presenterProvider);
  }

  public static DashboardContract.Presenter<DashboardContract.View> provideInstance(ActivityModule module,
      Provider<DashboardPresenter<DashboardContract.View>> presenterProvider) {
    return proxyProvideDashboardPresenter(module, presenterProvider.get());
  }

  /**
   * Equivalent to calling the constructor; static so callers can build the factory from a module
   * and provider in one call.
   */
  public static ActivityModule_ProvideDashboardPresenterFactory create(ActivityModule module,
      Provider<DashboardPresenter<DashboardContract.View>> presenterProvider) {
    return new ActivityModule_ProvideDashboardPresenterFactory(module, presenterProvider);
  }

  public static DashboardContract.Presenter<DashboardContract.View> proxyProvideDashboardPresenter(ActivityModule instance,
      DashboardPresenter<DashboardContract.View> presenter) {
    // Preconditions.checkNotNull returns the module's value when non-null and throws
    // NullPointerException with this message otherwise.
    return Preconditions.checkNotNull(instance.provideDashboardPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
