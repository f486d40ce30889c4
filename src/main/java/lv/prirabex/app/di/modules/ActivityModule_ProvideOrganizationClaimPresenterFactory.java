/*
 * Supplies the organisation-claim presenter. get() delegates to provideInstance, which fetches an
 * OrganisationClaimPresenter from presenterProvider and feeds it to
 * ActivityModule.provideOrganizationClaimPresenter. The null-checked return is what Dagger injects
 * as OrganisationClaimContract.Presenter. Both fields are set once in the constructor and only
 * read afterwards.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.ui.claims.org.claim.OrganisationClaimContract;
import lv.prirabex.app.ui.claims.org.claim.OrganisationClaimPresenter;

/**
 * Exposes OrganisationClaimPresenter as OrganisationClaimContract.Presenter by passing it through
 * provideOrganizationClaimPresenter.
 */
public final class ActivityModule_ProvideOrganizationClaimPresenterFactory implements Factory<OrganisationClaimContract.Presenter<OrganisationClaimContract.View>> {
  private final ActivityModule module;

  private final Provider<OrganisationClaimPresenter<OrganisationClaimContract.View>> presenterProvider;

  /**
   * Stores its arguments without checking them, so a null module shows up only when get() runs, as
   * a NullPointerException from the module call.
   */
  public ActivityModule_ProvideOrganizationClaimPresenterFactory(ActivityModule module,
      Provider<OrganisationClaimPresenter<OrganisationClaimContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OrganisationClaimContract.Presenter<OrganisationClaimContract.View> get() {
    return provideInstance(module, presenterProvider);
  }

  public static OrganisationClaimContract.Presenter<OrganisationClaimContract.View> provideInstance(ActivityModule module,
      Provider<OrganisationClaimPresenter<OrganisationClaimContract.View>> presenterProvider) {
    // presenterProvider.get() is evaluated before the module method is entered, so if the provider
    // throws, provideOrganizationClaimPresenter is never called.
    return proxyProvideOrganizationClaimPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideOrganizationClaimPresenterFactory create(ActivityModule module,
      Provider<OrganisationClaimPresenter<OrganisationClaimContract.View>> presenterProvider) {
    // Gives the same result as calling the public constructor with the same two arguments.
    return new ActivityModule_ProvideOrganizationClaimPresenterFactory(module, presenterProvider);
  }

  public static OrganisationClaimContract.Presenter<OrganisationClaimContract.View> proxyProvideOrganizationClaimPresenter(ActivityModule instance,
      OrganisationClaimPresenter<OrganisationClaimContract.View> presenter) {
    return Preconditions.checkNotNull(instance.provideOrganizationClaimPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
