/*
 * Fills ClaimsActivity's presenter field from a Provider. injectMembers fetches one presenter per
 * call and hands it to injectPresenter, which writes the package-visible field directly, so that
 * field cannot be private.
 */
package lv.prirabex.app.ui.claims;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClaimsActivity_MembersInjector implements MembersInjector<ClaimsActivity> {
  private final Provider<ClaimsContract.Presenter<ClaimsContract.View>> presenterProvider;

  public ClaimsActivity_MembersInjector(
      Provider<ClaimsContract.Presenter<ClaimsContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClaimsActivity> create(
      Provider<ClaimsContract.Presenter<ClaimsContract.View>> presenterProvider) {
    return new ClaimsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClaimsActivity instance) {
    // Each injection calls get() once. Whether that yields a new or a shared presenter depends on
    // the provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ClaimsActivity instance,
      ClaimsContract.Presenter<ClaimsContract.View> presenter) {
    instance.presenter = presenter;
  }
}
