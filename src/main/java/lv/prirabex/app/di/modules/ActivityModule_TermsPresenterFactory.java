/*
 * Provides TermsContract.Presenter: get() takes a TermsPresenter from presenterProvider and
 * returns ActivityModule.termsPresenter's non-null result for it. The proxy is named
 * proxyTermsPresenter after the module method termsPresenter, unlike the provide-prefixed names
 * used by the other presenter factories here.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.ui.consents.terms.TermsContract;
import lv.prirabex.app.ui.consents.terms.TermsPresenter;

/**
 * Exposes TermsPresenter as TermsContract.Presenter by passing it through termsPresenter.
 */
public final class ActivityModule_TermsPresenterFactory implements Factory<TermsContract.Presenter<TermsContract.View>> {
  private final ActivityModule module;

  /**
   * Queried afresh on every get(); the factory stores no presenter itself.
   */
  private final Provider<TermsPresenter<TermsContract.View>> presenterProvider;

  /**
   * Arguments are kept as given and read on each get().
   */
  public ActivityModule_TermsPresenterFactory(ActivityModule module,
      Provider<TermsPresenter<TermsContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TermsContract.Presenter<TermsContract.View> get() {
    return provideInstance(module, presenterProvider);
  }

  public static TermsContract.Presenter<TermsContract.View> provideInstance(ActivityModule module,
      Provider<TermsPresenter<TermsContract.View>> presenterProvider) {
    // The provider runs first, then the module call; if the provider throws, termsPresenter is
    // never reached.
    return proxyTermsPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_TermsPresenterFactory create(ActivityModule module,
      Provider<TermsPresenter<TermsContract.View>> presenterProvider) {
    return new ActivityModule_TermsPresenterFactory(module, presenterProvider);
  }

  public static TermsContract.Presenter<TermsContract.View> proxyTermsPresenter(ActivityModule instance,
      TermsPresenter<TermsContract.View> presenter) {
    // Throws NullPointerException with this message when termsPresenter returns null.
    return Preconditions.checkNotNull(instance.termsPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
