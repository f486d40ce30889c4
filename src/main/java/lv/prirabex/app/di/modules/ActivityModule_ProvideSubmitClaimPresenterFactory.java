/*
 * Supplies SubmitClaimContract.Presenter for injection. get() calls provideInstance, which
 * resolves presenterProvider to a SubmitClaimPresenter and passes it to
 * ActivityModule.provideSubmitClaimPresenter, returning that result only if it is non-null. The
 * fields are written once and read on every call.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.ui.submit.claim.SubmitClaimContract;
import lv.prirabex.app.ui.submit.claim.SubmitClaimPresenter;

/**
 * Exposes SubmitClaimPresenter as SubmitClaimContract.Presenter by passing it through
 * provideSubmitClaimPresenter.
 */
public final class ActivityModule_ProvideSubmitClaimPresenterFactory implements Factory<SubmitClaimContract.Presenter<SubmitClaimContract.View>> {
  private final ActivityModule module;

  /**
   * Yields the concrete SubmitClaimPresenter; the module method returns the contract's Presenter
   * type for it.
   */
  private final Provider<SubmitClaimPresenter<SubmitClaimContract.View>> presenterProvider;

  /**
   * Fields are stored unchecked, so null arguments fail later, at get().
   */
  public ActivityModule_ProvideSubmitClaimPresenterFactory(ActivityModule module,
      Provider<SubmitClaimPresenter<SubmitClaimContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SubmitClaimContract.Presenter<SubmitClaimContract.View> get() {
    // Repeating get() reruns both the provider and the module call; any sharing of instances comes
    // from the provider's scope alone.
    return provideInstance(module, presenterProvider);
  }

  public static SubmitClaimContract.Presenter<SubmitClaimContract.View> provideInstance(ActivityModule module,
      Provider<SubmitClaimPresenter<SubmitClaimContract.View>> presenterProvider) {
    return proxyProvideSubmitClaimPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideSubmitClaimPresenterFactory create(ActivityModule module,
      Provider<SubmitClaimPresenter<SubmitClaimContract.View>> presenterProvider) {
    return new ActivityModule_ProvideSubmitClaimPresenterFactory(module, presenterProvider);
  }

  public static SubmitClaimContract.Presenter<SubmitClaimContract.View> proxyProvideSubmitClaimPresenter(ActivityModule instance,
      SubmitClaimPresenter<SubmitClaimContract.View> presenter) {
    // checkNotNull turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSubmitClaimPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
