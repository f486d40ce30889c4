/*
 * Injects the card screen's presenter by assigning the package-visible field directly. For that
 * reason the field in the activity cannot be private.
 */
package lv.prirabex.app.ui.card;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardActivity_MembersInjector implements MembersInjector<CardActivity> {
  private final javax.inject.Provider<CardContract.Presenter<CardContract.View>> presenterProvider;

  public CardActivity_MembersInjector(
      javax.inject.Provider<CardContract.Presenter<CardContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CardActivity> create(
      javax.inject.Provider<CardContract.Presenter<CardContract.View>> presenterProvider) {
    return new CardActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CardActivity instance) {
    // Each call asks the provider again, so the component's scoping decides whether activities
    // share one presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      CardActivity instance, CardContract.Presenter<CardContract.View> presenter) {
    instance.presenter = presenter;
  }
}
