/*
 * Fills OrganisationClaimsFragment's presenter field from a Provider. injectMembers fetches one
 * presenter per call and passes it to injectPresenter, which writes the package-visible field
 * directly. The fragment reads that field immediately after its inject call in onCreateView.
 */
package lv.prirabex.app.ui.claims.org;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganisationClaimsFragment_MembersInjector implements MembersInjector<OrganisationClaimsFragment> {
  private final Provider<OrganisationClaimsContract.Presenter<OrganisationClaimsContract.View>> presenterProvider;

  public OrganisationClaimsFragment_MembersInjector(
      Provider<OrganisationClaimsContract.Presenter<OrganisationClaimsContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrganisationClaimsFragment> create(
      Provider<OrganisationClaimsContract.Presenter<OrganisationClaimsContract.View>> presenterProvider) {
    return new OrganisationClaimsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrganisationClaimsFragment instance) {
    // One provider lookup per injection. Because onCreateView injects on each view creation, a new
    // view may receive a different presenter, depending on the provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrganisationClaimsFragment instance,
      OrganisationClaimsContract.Presenter<OrganisationClaimsContract.View> presenter) {
    instance.presenter = presenter;
  }
}
