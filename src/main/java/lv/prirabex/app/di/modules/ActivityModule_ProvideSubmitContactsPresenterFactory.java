/*
 * Produces SubmitContactsContract.Presenter: a SubmitContactsPresenter drawn from
 * presenterProvider is passed to ActivityModule.provideSubmitContactsPresenter, and the checked
 * result is returned. get() is the instance path. provideInstance, create and
 * proxyProvideSubmitContactsPresenter are static, so callers without a factory object can run the
 * chain or build a factory.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.ui.submit.contacts.SubmitContactsContract;
import lv.prirabex.app.ui.submit.contacts.SubmitContactsPresenter;

/**
 * Exposes SubmitContactsPresenter as SubmitContactsContract.Presenter by passing it through
 * provideSubmitContactsPresenter.
 */
public final class ActivityModule_ProvideSubmitContactsPresenterFactory implements Factory<SubmitContactsContract.Presenter<SubmitContactsContract.View>> {
  /**
   * Module used as the receiver of provideSubmitContactsPresenter on each get(); it is never
   * reassigned.
   */
  private final ActivityModule module;

  private final Provider<SubmitContactsPresenter<SubmitContactsContract.View>> presenterProvider;

  public ActivityModule_ProvideSubmitContactsPresenterFactory(ActivityModule module,
      Provider<SubmitContactsPresenter<SubmitContactsContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SubmitContactsContract.Presenter<SubmitContactsContract.View> get() {
    // No caching, so each call is a full lookup.
    return provideInstance(module, presenterProvider);
  }

  public static SubmitContactsContract.Presenter<SubmitContactsContract.View> provideInstance(ActivityModule module,
      Provider<SubmitContactsPresenter<SubmitContactsContract.View>> presenterProvider) {
    // Resolves the provider first, then the proxy does the module call; if the provider throws,
    // the module is never called.
    return proxyProvideSubmitContactsPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideSubmitContactsPresenterFactory create(ActivityModule module,
      Provider<SubmitContactsPresenter<SubmitContactsContract.View>> presenterProvider) {
    return new ActivityModule_ProvideSubmitContactsPresenterFactory(module, presenterProvider);
  }

  public static SubmitContactsContract.Presenter<SubmitContactsContract.View> proxyProvideSubmitContactsPresenter(ActivityModule instance,
      SubmitContactsPresenter<SubmitContactsContract.View> presenter) {
    // Throws NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(instance.provideSubmitContactsPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
