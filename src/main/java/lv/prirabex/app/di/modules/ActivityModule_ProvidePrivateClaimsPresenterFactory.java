/*
 * Produces PrivateClaimsContract.Presenter for injection by taking a PrivateClaimsPresenter from
 * presenterProvider and returning what ActivityModule.providePrivateClaimsPresenter makes of it.
 * Instance use goes through get(). provideInstance and proxyProvidePrivateClaimsPresenter offer
 * the same work as static calls, the first taking a provider and the second an already built
 * presenter.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.ui.claims.priv.PrivateClaimsContract;
import lv.prirabex.app.ui.claims.priv.PrivateClaimsPresenter;

/**
 * Exposes PrivateClaimsPresenter as PrivateClaimsContract.Presenter by passing it through
 * providePrivateClaimsPresenter.
 */
public final class ActivityModule_ProvidePrivateClaimsPresenterFactory implements Factory<PrivateClaimsContract.Presenter<PrivateClaimsContract.View>> {
  private final ActivityModule module;

  /**
   * Typed with the concrete PrivateClaimsPresenter while get() returns the contract interface; the
   * module method bridges the two types.
   */
  private final Provider<PrivateClaimsPresenter<PrivateClaimsContract.View>> presenterProvider;

  public ActivityModule_ProvidePrivateClaimsPresenterFactory(ActivityModule module,
      Provider<PrivateClaimsPresenter<PrivateClaimsContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PrivateClaimsContract.Presenter<PrivateClaimsContract.View> get() {
    return provideInstance(module, presenterProvider);
  }

  public static PrivateClaimsContract.Presenter<PrivateClaimsContract.View> provideInstance(ActivityModule module,
      Provider<PrivateClaimsPresenter<PrivateClaimsContract.View>> presenterProvider) {
    // The provider is consulted exactly once per call, before the module method runs.
    return proxyProvidePrivateClaimsPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvidePrivateClaimsPresenterFactory create(ActivityModule module,
      Provider<PrivateClaimsPresenter<PrivateClaimsContract.View>> presenterProvider) {
    return new ActivityModule_ProvidePrivateClaimsPresenterFactory(module, presenterProvider);
  }

  public static PrivateClaimsContract.Presenter<PrivateClaimsContract.View> proxyProvidePrivateClaimsPresenter(ActivityModule instance,
      PrivateClaimsPresenter<PrivateClaimsContract.View> presenter) {
    // Throws NullPointerException with this message if providePrivateClaimsPresenter returns null.
    return Preconditions.checkNotNull(instance.providePrivateClaimsPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
