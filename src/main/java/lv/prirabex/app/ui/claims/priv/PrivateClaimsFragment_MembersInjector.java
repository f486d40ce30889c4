/*
 * Sets the presenter field of a PrivateClaimsFragment from a Provider. injectMembers asks the
 * provider for a presenter and stores it through injectPresenter, which writes the package-private
 * field directly.
 */
package lv.prirabex.app.ui.claims.priv;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivateClaimsFragment_MembersInjector implements MembersInjector<PrivateClaimsFragment> {
  private final Provider<PrivateClaimsContract.Presenter<PrivateClaimsContract.View>> presenterProvider;

  public PrivateClaimsFragment_MembersInjector(
      Provider<PrivateClaimsContract.Presenter<PrivateClaimsContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrivateClaimsFragment> create(
      Provider<PrivateClaimsContract.Presenter<PrivateClaimsContract.View>> presenterProvider) {
    return new PrivateClaimsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrivateClaimsFragment instance) {
    // A presenter is requested from the provider on each injection, so whether instances are
    // shared depends on how that provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PrivateClaimsFragment instance,
      PrivateClaimsContract.Presenter<PrivateClaimsContract.View> presenter) {
    instance.presenter = presenter;
  }
}
