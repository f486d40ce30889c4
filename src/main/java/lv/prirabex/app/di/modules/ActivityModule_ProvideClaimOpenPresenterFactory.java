/*
 * Dagger factory that builds ClaimOpenContract.Presenter values: get goes through provideInstance,
 * which first obtains a ClaimOpenPresenter from presenterProvider and then hands it to
 * ActivityModule.provideClaimOpenPresenter, whose result must be non-null.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.ui.claim.ClaimOpenContract;
import lv.prirabex.app.ui.claim.ClaimOpenPresenter;

/**
 * Exposes ClaimOpenPresenter as ClaimOpenContract.Presenter by passing it through
 * provideClaimOpenPresenter.
 */
public final class ActivityModule_ProvideClaimOpenPresenterFactory implements Factory<ClaimOpenContract.Presenter<ClaimOpenContract.View>> {
  private final ActivityModule module;

  /**
   * Source of the concrete presenter; queried again on every get, so whether instances are shared
   * depends on the provider supplied.
   */
  private final Provider<ClaimOpenPresenter<ClaimOpenContract.View>> presenterProvider;

  public ActivityModule_ProvideClaimOpenPresenterFactory(ActivityModule module,
      Provider<ClaimOpenPresenter<ClaimOpenContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ClaimOpenContract.Presenter<ClaimOpenContract.View> get() {
    return provideInstance(module, presenterProvider);
  }

  public static ClaimOpenContract.Presenter<ClaimOpenContract.View> provideInstance(ActivityModule module,
      Provider<ClaimOpenPresenter<ClaimOpenContract.View>> presenterProvider) {
    return proxyProvideClaimOpenPresenter(module, presenterProvider.get());
  }

  /**
   * Static constructor equivalent to new, taking the same module and provider.
   */
  public static ActivityModule_ProvideClaimOpenPresenterFactory create(ActivityModule module,
      Provider<ClaimOpenPresenter<ClaimOpenContract.View>> presenterProvider) {
    return new ActivityModule_ProvideClaimOpenPresenterFactory(module, presenterProvider);
  }

  public static ClaimOpenContract.Presenter<ClaimOpenContract.View> proxyProvideClaimOpenPresenter(ActivityModule instance,
      ClaimOpenPresenter<ClaimOpenContract.View> presenter) {
    // Throws NullPointerException with this message when the module method returns null; otherwise
    // the module's value is returned as is, typed as the contract.
    return Preconditions.checkNotNull(instance.provideClaimOpenPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
