/*
 * Dagger factory for the CardsEstonia contract: the constructor or create stores the module and a
 * CardsEstoniaPresenter provider, and each get fetches one presenter, returns it unchanged through
 * provideCardsEstoniaPresenter and verifies it is not null.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.ui.cards_estonia.CardsEstoniaContract;
import lv.prirabex.app.ui.cards_estonia.CardsEstoniaPresenter;

public final class ActivityModule_ProvideCardsEstoniaPresenterFactory implements Factory<CardsEstoniaContract.Presenter<CardsEstoniaContract.View>> {
  private final ActivityModule module;

  /**
   * The type argument fixes the View type to CardsEstoniaContract.View, matching the binding the
   * module declares.
   */
  private final Provider<CardsEstoniaPresenter<CardsEstoniaContract.View>> presenterProvider;

  public ActivityModule_ProvideCardsEstoniaPresenterFactory(ActivityModule module,
      Provider<CardsEstoniaPresenter<CardsEstoniaContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CardsEstoniaContract.Presenter<CardsEstoniaContract.View> get() {
    // Both fields are final and set only in the constructor, so get changes no state in this
    // factory and repeated calls differ only in what the provider returns.
    return provideInstance(module, presenterProvider);
  }

  public static CardsEstoniaContract.Presenter<CardsEstoniaContract.View> provideInstance(ActivityModule module,
      Provider<CardsEstoniaPresenter<CardsEstoniaContract.View>> presenterProvider) {
    return proxyProvideCardsEstoniaPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideCardsEstoniaPresenterFactory create(ActivityModule module,
      Provider<CardsEstoniaPresenter<CardsEstoniaContract.View>> presenterProvider) {
    return new ActivityModule_ProvideCardsEstoniaPresenterFactory(module, presenterProvider);
  }

  public static CardsEstoniaContract.Presenter<CardsEstoniaContract.View> proxyProvideCardsEstoniaPresenter(
      ActivityModule instance, CardsEstoniaPresenter<CardsEstoniaContract.View> presenter) {
    return Preconditions.checkNotNull(instance.provideCardsEstoniaPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
