/*
 * Dagger factory for the branches contract. Calls flow from get to the static provideInstance and
 * then to the static proxyProvideBranchesPresenter, which invokes
 * ActivityModule.provideBranchesPresenter on the stored module and null-checks its return.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.ui.branches.BranchesContract;
import lv.prirabex.app.ui.branches.BranchesPresenter;

public final class ActivityModule_ProvideBranchesPresenterFactory implements Factory<BranchesContract.Presenter<BranchesContract.View>> {
  /**
   * Used only to call provideBranchesPresenter; this factory never reads the module's activity.
   */
  private final ActivityModule module;

  private final Provider<BranchesPresenter<BranchesContract.View>> presenterProvider;

  public ActivityModule_ProvideBranchesPresenterFactory(ActivityModule module,
      Provider<BranchesPresenter<BranchesContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BranchesContract.Presenter<BranchesContract.View> get() {
    return provideInstance(module, presenterProvider);
  }

  public static BranchesContract.Presenter<BranchesContract.View> provideInstance(ActivityModule module,
      Provider<BranchesPresenter<BranchesContract.View>> presenterProvider) {
    // The provider is consulted before the module method runs, so any exception while building the
    // presenter surfaces from this call.
    return proxyProvideBranchesPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideBranchesPresenterFactory create(ActivityModule module,
      Provider<BranchesPresenter<BranchesContract.View>> presenterProvider) {
    return new ActivityModule_ProvideBranchesPresenterFactory(module, presenterProvider);
  }

  public static BranchesContract.Presenter<BranchesContract.View> proxyProvideBranchesPresenter(
      ActivityModule instance, BranchesPresenter<BranchesContract.View> presenter) {
    // A null module argument throws NullPointerException from the method call itself, before this
    // message-bearing check is reached.
    return Preconditions.checkNotNull(instance.provideBranchesPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
