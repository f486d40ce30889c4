/*
 * Produces ClaimsContract.Presenter instances for Dagger. Each get calls provideInstance, which
 * pulls a ClaimsPresenter from presenterProvider and passes it to
 * ActivityModule.provideClaimsPresenter; the module's return value is checked for null before
 * being handed out.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.ui.claims.ClaimsContract;
import lv.prirabex.app.ui.claims.ClaimsPresenter;

/**
 * Exposes ClaimsPresenter as ClaimsContract.Presenter by passing it through provideClaimsPresenter.
 */
public final class ActivityModule_ProvideClaimsPresenterFactory implements Factory<ClaimsContract.Presenter<ClaimsContract.View>> {
  /**
   * Module whose provideClaimsPresenter decides what is returned.
   */
  private final ActivityModule module;

  private final Provider<ClaimsPresenter<ClaimsContract.View>> presenterProvider;

  public ActivityModule_ProvideClaimsPresenterFactory(ActivityModule module,
      Provider<ClaimsPresenter<ClaimsContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ClaimsContract.Presenter<ClaimsContract.View> get() {
    return provideInstance(module, presenterProvider);
  }

  public static ClaimsContract.Presenter<ClaimsContract.View> provideInstance(ActivityModule module,
      Provider<ClaimsPresenter<ClaimsContract.View>> presenterProvider) {
    // presenterProvider.get() runs before the module method, so the module always receives an
    // already-obtained presenter.
    return proxyProvideClaimsPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideClaimsPresenterFactory create(ActivityModule module,
      Provider<ClaimsPresenter<ClaimsContract.View>> presenterProvider) {
    return new ActivityModule_ProvideClaimsPresenterFactory(module, presenterProvider);
  }

  /**
   * Static so the module method can be invoked without a factory instance; a null return from
   * provideClaimsPresenter becomes a NullPointerException carrying the shown message.
   */
  public static ClaimsContract.Presenter<ClaimsContract.View> proxyProvideClaimsPresenter(ActivityModule instance,
      ClaimsPresenter<ClaimsContract.View> presenter) {
    return Preconditions.checkNotNull(instance.provideClaimsPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
