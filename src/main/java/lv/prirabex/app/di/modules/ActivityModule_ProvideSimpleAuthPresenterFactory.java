/*
 * Supplies the simple-auth presenter for SimpleAuthContract. get() routes through provideInstance,
 * which pulls a SimpleAuthPresenter from presenterProvider, hands it to
 * ActivityModule.provideSimpleAuthPresenter and returns the non-null result. The module and
 * provider are fixed at construction and read on every call.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.ui.simple_auth.SimpleAuthContract;
import lv.prirabex.app.ui.simple_auth.SimpleAuthPresenter;

/**
 * Exposes SimpleAuthPresenter as SimpleAuthContract.Presenter by passing it through
 * provideSimpleAuthPresenter.
 */
public final class ActivityModule_ProvideSimpleAuthPresenterFactory implements Factory<SimpleAuthContract.Presenter<SimpleAuthContract.View>> {
  private final ActivityModule module;

  private final Provider<SimpleAuthPresenter<SimpleAuthContract.View>> presenterProvider;

  /**
   * Arguments are not checked, so a null provider fails on the first get() with a
   * NullPointerException from presenterProvider.get().
   */
  public ActivityModule_ProvideSimpleAuthPresenterFactory(ActivityModule module,
      Provider<SimpleAuthPresenter<SimpleAuthContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SimpleAuthContract.Presenter<SimpleAuthContract.View> get() {
    return provideInstance(module, presenterProvider);
  }

  public static SimpleAuthContract.Presenter<SimpleAuthContract.View> provideInstance(ActivityModule module,
      Provider<SimpleAuthPresenter<SimpleAuthContract.View>> presenterProvider) {
    return proxyProvideSimpleAuthPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideSimpleAuthPresenterFactory create(ActivityModule module,
      Provider<SimpleAuthPresenter<SimpleAuthContract.View>> presenterProvider) {
    // Returns a new factory on every call, exactly as the public constructor would.
    return new ActivityModule_ProvideSimpleAuthPresenterFactory(module, presenterProvider);
  }

  public static SimpleAuthContract.Presenter<SimpleAuthContract.View> proxyProvideSimpleAuthPresenter(ActivityModule instance,
      SimpleAuthPresenter<SimpleAuthContract.View> presenter) {
    // checkNotNull throws NullPointerException with this message when the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideSimpleAuthPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
