/*
 * Fills the presenter field of a SimpleAuthSetupBottomSheet. injectMembers takes a presenter from
 * the provider and passes it to the static injectPresenter, which callers can also use when they
 * already have a presenter.
 */
package lv.prirabex.app.ui.simple_auth;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the presenter field directly, so that field must stay non-private.
 */
public final class SimpleAuthSetupBottomSheet_MembersInjector implements MembersInjector<SimpleAuthSetupBottomSheet> {
  private final Provider<SimpleAuthContract.Presenter<SimpleAuthContract.View>> presenterProvider;

  public SimpleAuthSetupBottomSheet_MembersInjector(
      Provider<SimpleAuthContract.Presenter<SimpleAuthContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SimpleAuthSetupBottomSheet> create(
      Provider<SimpleAuthContract.Presenter<SimpleAuthContract.View>> presenterProvider) {
    return new SimpleAuthSetupBottomSheet_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SimpleAuthSetupBottomSheet instance) {
    // Asks the provider on every injection, so whether sheets share one presenter depends on how
    // that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SimpleAuthSetupBottomSheet instance,
      SimpleAuthContract.Presenter<SimpleAuthContract.View> presenter) {
    instance.presenter = presenter;
  }
}
