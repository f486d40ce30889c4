/*
 * Dagger factory for ErrorDialogContract.Presenter. Calling get runs provideInstance, which takes
 * an ErrorDialogPresenter from presenterProvider and passes it to
 * ActivityModule.provideErrorDialogPresenter; the factory returns that method's result after a
 * null check and stores nothing between calls.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.ui.common.error.ErrorDialogContract;
import lv.prirabex.app.ui.common.error.ErrorDialogPresenter;

/**
 * Exposes ErrorDialogPresenter as ErrorDialogContract.Presenter by passing it through
 * provideErrorDialogPresenter.
 */
public final class ActivityModule_ProvideErrorDialogPresenterFactory implements Factory<ErrorDialogContract.Presenter<ErrorDialogContract.View>> {
  private final ActivityModule module;

  /**
   * Provider of the concrete ErrorDialogPresenter that the module method receives.
   */
  private final Provider<ErrorDialogPresenter<ErrorDialogContract.View>> presenterProvider;

  public ActivityModule_ProvideErrorDialogPresenterFactory(ActivityModule module,
      Provider<ErrorDialogPresenter<ErrorDialogContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ErrorDialogContract.Presenter<ErrorDialogContract.View> get() {
    return provideInstance(module, presenterProvider);
  }

  public static ErrorDialogContract.Presenter<ErrorDialogContract.View> provideInstance(ActivityModule module,
      Provider<ErrorDialogPresenter<ErrorDialogContract.View>> presenterProvider) {
    // The provider is called first, so any exception it throws prevents the module method from
    // running.
    return proxyProvideErrorDialogPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideErrorDialogPresenterFactory create(ActivityModule module,
      Provider<ErrorDialogPresenter<ErrorDialogContract.View>> presenterProvider) {
    return new ActivityModule_ProvideErrorDialogPresenterFactory(module, presenterProvider);
  }

  public static ErrorDialogContract.Presenter<ErrorDialogContract.View> proxyProvideErrorDialogPresenter(ActivityModule instance,
      ErrorDialogPresenter<ErrorDialogContract.View> presenter) {
    // A null from provideErrorDialogPresenter is turned into a NullPointerException with this
    // message instead of being injected.
    return Preconditions.checkNotNull(instance.provideErrorDialogPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
