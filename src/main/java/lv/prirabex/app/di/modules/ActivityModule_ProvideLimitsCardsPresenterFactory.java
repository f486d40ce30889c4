/*
 * Dagger factory that yields LimitsCardsContract.Presenter values. get goes through
 * provideInstance, which gets a LimitsCardsPresenter from presenterProvider and feeds it to
 * ActivityModule.provideLimitsCardsPresenter; the result is null-checked before it is returned,
 * and nothing is cached between calls.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.ui.limits_cards.LimitsCardsContract;
import lv.prirabex.app.ui.limits_cards.LimitsCardsPresenter;

/**
 * Exposes LimitsCardsPresenter as LimitsCardsContract.Presenter by passing it through
 * provideLimitsCardsPresenter.
 */
public final class ActivityModule_ProvideLimitsCardsPresenterFactory implements Factory<LimitsCardsContract.Presenter<LimitsCardsContract.View>> {
  private final ActivityModule module;

  /**
   * Supplies the concrete presenter passed into the module method on every get.
   */
  private final Provider<LimitsCardsPresenter<LimitsCardsContract.View>> presenterProvider;

  public ActivityModule_ProvideLimitsCardsPresenterFactory(ActivityModule module,
      Provider<LimitsCardsPresenter<LimitsCardsContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LimitsCardsContract.Presenter<LimitsCardsContract.View> get() {
    return provideInstance(module, presenterProvider);
  }

  public static LimitsCardsContract.Presenter<LimitsCardsContract.View> provideInstance(ActivityModule module,
      Provider<LimitsCardsPresenter<LimitsCardsContract.View>> presenterProvider) {
    return proxyProvideLimitsCardsPresenter(module, presenterProvider.get());
  }

  /**
   * Same effect as the constructor: stores module and provider for later get calls.
   */
  public static ActivityModule_ProvideLimitsCardsPresenterFactory create(ActivityModule module,
      Provider<LimitsCardsPresenter<LimitsCardsContract.View>> presenterProvider) {
    return new ActivityModule_ProvideLimitsCardsPresenterFactory(module, presenterProvider);
  }

  public static LimitsCardsContract.Presenter<LimitsCardsContract.View> proxyProvideLimitsCardsPresenter(ActivityModule instance,
      LimitsCardsPresenter<LimitsCardsContract.View> presenter) {
    // Static so the module method can be reached without a factory; a null return fails with
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideLimitsCardsPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
