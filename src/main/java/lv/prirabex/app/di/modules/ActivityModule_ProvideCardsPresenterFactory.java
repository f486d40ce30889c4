/*
 * Dagger factory for the cards contract: get delegates to provideInstance, which obtains a
 * CardsPresenter from presenterProvider and hands it to proxyProvideCardsPresenter, where
 * ActivityModule.provideCardsPresenter returns it as CardsContract.Presenter.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.ui.cards.CardsContract;
import lv.prirabex.app.ui.cards.CardsPresenter;

public final class ActivityModule_ProvideCardsPresenterFactory implements Factory<CardsContract.Presenter<CardsContract.View>> {
  private final ActivityModule module;

  /**
   * Distinct from the CardPresenter provider in ActivityModule_ProvideCardPresenterFactory; the
   * Cards and Card contracts are separate keys.
   */
  private final Provider<CardsPresenter<CardsContract.View>> presenterProvider;

  public ActivityModule_ProvideCardsPresenterFactory(ActivityModule module,
      Provider<CardsPresenter<CardsContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CardsContract.Presenter<CardsContract.View> get() {
    return provideInstance(module, presenterProvider);
  }

  public static CardsContract.Presenter<CardsContract.View> provideInstance(ActivityModule module,
      Provider<CardsPresenter<CardsContract.View>> presenterProvider) {
    return proxyProvideCardsPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideCardsPresenterFactory create(ActivityModule module,
      Provider<CardsPresenter<CardsContract.View>> presenterProvider) {
    return new ActivityModule_ProvideCardsPresenterFactory(module, presenterProvider);
  }

  public static CardsContract.Presenter<CardsContract.View> proxyProvideCardsPresenter(
      ActivityModule instance, CardsPresenter<CardsContract.View> presenter) {
    // The null check runs on every get, so a provider that returns null fails each time with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCardsPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
