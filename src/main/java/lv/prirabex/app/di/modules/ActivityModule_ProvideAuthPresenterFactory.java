/*
 * Dagger factory binding the auth contract: each get call pulls a value from presenterProvider and
 * routes it through the module's provideAuthPresenter, returning it typed as the contract.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.ui.auth.AuthContract;
import lv.prirabex.app.ui.auth.AuthPresenter;

public final class ActivityModule_ProvideAuthPresenterFactory implements Factory<AuthContract.Presenter<AuthContract.View>> {
  private final ActivityModule module;

  private final Provider<AuthPresenter<AuthContract.View>> presenterProvider;

  public ActivityModule_ProvideAuthPresenterFactory(ActivityModule module,
      Provider<AuthPresenter<AuthContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AuthContract.Presenter<AuthContract.View> get() {
    // Delegates to the static path, so this instance and code that holds no factory produce
    // results the same way.
    return provideInstance(module, presenterProvider);
  }

  public static AuthContract.Presenter<AuthContract.View> provideInstance(ActivityModule module,
      Provider<AuthPresenter<AuthContract.View>> presenterProvider) {
    return proxyProvideAuthPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideAuthPresenterFactory create(ActivityModule module,
      Provider<AuthPresenter<AuthContract.View>> presenterProvider) {
    return new ActivityModule_ProvideAuthPresenterFactory(module, presenterProvider);
  }

  public static AuthContract.Presenter<AuthContract.View> proxyProvideAuthPresenter(ActivityModule instance,
      AuthPresenter<AuthContract.View> presenter) {
    // Because provideAuthPresenter returns its parameter, this check fails only when the provider
    // yields null, which is reported as a NullPointerException.
    return Preconditions.checkNotNull(instance.provideAuthPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
