/*
 * Provides OrganisationClaimsContract.Presenter on demand. get() forwards to provideInstance,
 * which takes one OrganisationClaimsPresenter from presenterProvider and gives it to
 * ActivityModule.provideOrganizationClaimsPresenter. The result is null-checked before return, and
 * nothing is cached, so every get() repeats the whole chain.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.ui.claims.org.OrganisationClaimsContract;
import lv.prirabex.app.ui.claims.org.OrganisationClaimsPresenter;

/**
 * Exposes OrganisationClaimsPresenter as OrganisationClaimsContract.Presenter by passing it through
 * provideOrganizationClaimsPresenter.
 */
public final class ActivityModule_ProvideOrganizationClaimsPresenterFactory implements Factory<OrganisationClaimsContract.Presenter<OrganisationClaimsContract.View>> {
  /**
   * Receiver for provideOrganizationClaimsPresenter; the static proxy method takes this same
   * module as its instance parameter instead.
   */
  private final ActivityModule module;

  private final Provider<OrganisationClaimsPresenter<OrganisationClaimsContract.View>> presenterProvider;

  public ActivityModule_ProvideOrganizationClaimsPresenterFactory(ActivityModule module,
      Provider<OrganisationClaimsPresenter<OrganisationClaimsContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OrganisationClaimsContract.Presenter<OrganisationClaimsContract.View> get() {
    // Two get() calls mean two provider lookups and two module calls, since the factory itself
    // adds no scoping.
    return provideInstance(module, presenterProvider);
  }

  public static OrganisationClaimsContract.Presenter<OrganisationClaimsContract.View> provideInstance(ActivityModule module,
      Provider<OrganisationClaimsPresenter<OrganisationClaimsContract.View>> presenterProvider) {
    return proxyProvideOrganizationClaimsPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideOrganizationClaimsPresenterFactory create(ActivityModule module,
      Provider<OrganisationClaimsPresenter<OrganisationClaimsContract.View>> presenterProvider) {
    return new ActivityModule_ProvideOrganizationClaimsPresenterFactory(module, presenterProvider);
  }

  public static OrganisationClaimsContract.Presenter<OrganisationClaimsContract.View> proxyProvideOrganizationClaimsPresenter(ActivityModule instance,
      OrganisationClaimsPresenter<OrganisationClaimsContract.View> presenter) {
    // Null is refused here: checkNotNull throws NullPointerException carrying this message, so the
    // caller never receives a null presenter.
    return Preconditions.checkNotNull(instance.provideOrganizationClaimsPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
