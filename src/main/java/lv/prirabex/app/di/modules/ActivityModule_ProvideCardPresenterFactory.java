/*
 * Dagger factory that turns a provider of CardPresenter into a factory of CardContract.Presenter,
 * by passing each provided presenter through ActivityModule.provideCardPresenter and rejecting a
 * null result.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.ui.card.CardContract;
import lv.prirabex.app.ui.card.CardPresenter;

public final class ActivityModule_ProvideCardPresenterFactory implements Factory<CardContract.Presenter<CardContract.View>> {
  private final ActivityModule module;

  /**
   * Each get call draws a new value from this provider, so any caching lives in whatever the
   * provider is.
   */
  private final Provider<CardPresenter<CardContract.View>> presenterProvider;

  public ActivityModule_ProvideCardPresenterFactory(ActivityModule module,
      Provider<CardPresenter<CardContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CardContract.Presenter<CardContract.View> get() {
    return provideInstance(module, presenterProvider);
  }

  /**
   * Public and static, so the same construction can run without a factory object, given only a
   * module and a provider.
   */
  public static CardContract.Presenter<CardContract.View> provideInstance(ActivityModule module,
      Provider<CardPresenter<CardContract.View>> presenterProvider) {
    return proxyProvideCardPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideCardPresenterFactory create(ActivityModule module,
      Provider<CardPresenter<CardContract.View>> presenterProvider) {
    return new ActivityModule_ProvideCardPresenterFactory(module, presenterProvider);
  }

  public static CardContract.Presenter<CardContract.View> proxyProvideCardPresenter(
      ActivityModule instance, CardPresenter<CardContract.View> presenter) {
    // The message follows Dagger's rule that a @Provides method without @Nullable must not return
    // null.
    return Preconditions.checkNotNull(instance.provideCardPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
