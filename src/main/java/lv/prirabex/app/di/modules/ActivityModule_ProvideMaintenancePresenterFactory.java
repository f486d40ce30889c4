/*
 * Dagger factory producing MaintenanceContract.Presenter values. get delegates to provideInstance,
 * which pulls a MaintenancePresenter from presenterProvider and passes it to
 * ActivityModule.provideMaintenancePresenter; that method's result is checked for null and
 * returned without caching.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.ui.maintenance.MaintenanceContract;
import lv.prirabex.app.ui.maintenance.MaintenancePresenter;

/**
 * Exposes MaintenancePresenter as MaintenanceContract.Presenter by passing it through
 * provideMaintenancePresenter.
 */
public final class ActivityModule_ProvideMaintenancePresenterFactory implements Factory<MaintenanceContract.Presenter<MaintenanceContract.View>> {
  private final ActivityModule module;

  /**
   * Source of the MaintenancePresenter handed to the module; consulted again for each get.
   */
  private final Provider<MaintenancePresenter<MaintenanceContract.View>> presenterProvider;

  public ActivityModule_ProvideMaintenancePresenterFactory(ActivityModule module,
      Provider<MaintenancePresenter<MaintenanceContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MaintenanceContract.Presenter<MaintenanceContract.View> get() {
    return provideInstance(module, presenterProvider);
  }

  public static MaintenanceContract.Presenter<MaintenanceContract.View> provideInstance(ActivityModule module,
      Provider<MaintenancePresenter<MaintenanceContract.View>> presenterProvider) {
    // The provider is called before the module method, so a failure inside presenterProvider.get()
    // stops the call before provideMaintenancePresenter runs.
    return proxyProvideMaintenancePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideMaintenancePresenterFactory create(ActivityModule module,
      Provider<MaintenancePresenter<MaintenanceContract.View>> presenterProvider) {
    return new ActivityModule_ProvideMaintenancePresenterFactory(module, presenterProvider);
  }

  public static MaintenanceContract.Presenter<MaintenanceContract.View> proxyProvideMaintenancePresenter(ActivityModule instance,
      MaintenancePresenter<MaintenanceContract.View> presenter) {
    // Null from provideMaintenancePresenter becomes a NullPointerException with this message; any
    // other value is returned typed as the contract presenter.
    return Preconditions.checkNotNull(instance.provideMaintenancePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
