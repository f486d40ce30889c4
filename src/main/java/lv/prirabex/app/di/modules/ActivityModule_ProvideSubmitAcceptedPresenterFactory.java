/*
 * Provides SubmitAcceptedContract.Presenter by taking a SubmitAcceptedPresenter from
 * presenterProvider and returning, after a null check, whatever
 * ActivityModule.provideSubmitAcceptedPresenter yields for it. get() is the instance route.
 * provideInstance accepts the provider and proxyProvideSubmitAcceptedPresenter accepts a ready
 * presenter, so a caller can enter the chain at either step.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.ui.submit.accepted.SubmitAcceptedContract;
import lv.prirabex.app.ui.submit.accepted.SubmitAcceptedPresenter;

/**
 * Exposes SubmitAcceptedPresenter as SubmitAcceptedContract.Presenter by passing it through
 * provideSubmitAcceptedPresenter.
 */
public final class ActivityModule_ProvideSubmitAcceptedPresenterFactory implements Factory<SubmitAcceptedContract.Presenter<SubmitAcceptedContract.View>> {
  /**
   * The module instance whose provideSubmitAcceptedPresenter is invoked; it is final, so one
   * factory always uses one module.
   */
  private final ActivityModule module;

  private final Provider<SubmitAcceptedPresenter<SubmitAcceptedContract.View>> presenterProvider;

  public ActivityModule_ProvideSubmitAcceptedPresenterFactory(ActivityModule module,
      Provider<SubmitAcceptedPresenter<SubmitAcceptedContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SubmitAcceptedContract.Presenter<SubmitAcceptedContract.View> get() {
    // Each call asks the provider anew, and the factory holds no presenter between calls.
    return provideInstance(module, presenterProvider);
  }

  public static SubmitAcceptedContract.Presenter<SubmitAcceptedContract.View> provideInstance(ActivityModule module,
      Provider<SubmitAcceptedPresenter<SubmitAcceptedContract.View>> presenterProvider) {
    return proxyProvideSubmitAcceptedPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideSubmitAcceptedPresenterFactory create(ActivityModule module,
      Provider<SubmitAcceptedPresenter<SubmitAcceptedContract.View>> presenterProvider) {
    // Builds a new factory per call, equivalent to the constructor.
    return new ActivityModule_ProvideSubmitAcceptedPresenterFactory(module, presenterProvider);
  }

  public static SubmitAcceptedContract.Presenter<SubmitAcceptedContract.View> proxyProvideSubmitAcceptedPresenter(ActivityModule instance,
      SubmitAcceptedPresenter<SubmitAcceptedContract.View> presenter) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSubmitAcceptedPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
