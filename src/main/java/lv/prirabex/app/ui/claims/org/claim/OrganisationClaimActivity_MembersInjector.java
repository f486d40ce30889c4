/*
 * Dagger members injector for OrganisationClaimActivity. create wraps a presenter provider, and
 * injectMembers asks that provider for a presenter on each call. The presenter is then written
 * into the activity's package-visible field through injectPresenter.
 */
package lv.prirabex.app.ui.claims.org.claim;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrganisationClaimActivity_MembersInjector implements MembersInjector<OrganisationClaimActivity> {
  private final Provider<OrganisationClaimContract.Presenter<OrganisationClaimContract.View>> presenterProvider;

  public OrganisationClaimActivity_MembersInjector(
      Provider<OrganisationClaimContract.Presenter<OrganisationClaimContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrganisationClaimActivity> create(
      Provider<OrganisationClaimContract.Presenter<OrganisationClaimContract.View>> presenterProvider) {
    return new OrganisationClaimActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrganisationClaimActivity instance) {
    // Whether repeated injections get the same presenter depends on the scope of the provider
    // passed in.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrganisationClaimActivity instance,
      OrganisationClaimContract.Presenter<OrganisationClaimContract.View> presenter) {
    // Direct field assignment, so the activity field must stay non-private and in this package.
    instance.presenter = presenter;
  }
}
