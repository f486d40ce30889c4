/*
 * Supplies the presenter behind SearchMedicalInstitutionContract. A
 * SearchMedicalInstitutionPresenter is obtained from presenterProvider, passed to
 * ActivityModule.provideSearchMedicalPresenter, null-checked and returned as the contract's
 * Presenter type. get() is the instance entry point, provideInstance and
 * proxyProvideSearchMedicalPresenter are static steps of the same path, and create builds the
 * factory from a module and a provider.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.ui.medical_institutions.SearchMedicalInstitutionContract;
import lv.prirabex.app.ui.medical_institutions.SearchMedicalInstitutionPresenter;

/**
 * Exposes SearchMedicalInstitutionPresenter as SearchMedicalInstitutionContract.Presenter by
 * passing it through provideSearchMedicalPresenter.
 */
public final class ActivityModule_ProvideSearchMedicalPresenterFactory implements Factory<SearchMedicalInstitutionContract.Presenter<SearchMedicalInstitutionContract.View>> {
  /**
   * Kept for the life of the factory, so every get() calls provideSearchMedicalPresenter on this
   * same module object.
   */
  private final ActivityModule module;

  private final Provider<SearchMedicalInstitutionPresenter<SearchMedicalInstitutionContract.View>> presenterProvider;

  public ActivityModule_ProvideSearchMedicalPresenterFactory(ActivityModule module,
      Provider<SearchMedicalInstitutionPresenter<SearchMedicalInstitutionContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SearchMedicalInstitutionContract.Presenter<SearchMedicalInstitutionContract.View> get() {
    // Nothing is memoised, so repeated calls rerun the provider and the module method each time.
    return provideInstance(module, presenterProvider);
  }

  public static SearchMedicalInstitutionContract.Presenter<SearchMedicalInstitutionContract.View> provideInstance(ActivityModule module,
      Provider<SearchMedicalInstitutionPresenter<SearchMedicalInstitutionContract.View>> presenterProvider) {
    // The provider is resolved first; an exception from it propagates and the module is not
    // touched.
    return proxyProvideSearchMedicalPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideSearchMedicalPresenterFactory create(ActivityModule module,
      Provider<SearchMedicalInstitutionPresenter<SearchMedicalInstitutionContract.View>> presenterProvider) {
    return new ActivityModule_ProvideSearchMedicalPresenterFactory(module, presenterProvider);
  }

  public static SearchMedicalInstitutionContract.Presenter<SearchMedicalInstitutionContract.View> proxyProvideSearchMedicalPresenter(ActivityModule instance,
      SearchMedicalInstitutionPresenter<SearchMedicalInstitutionContract.View> presenter) {
    // A null result triggers NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSearchMedicalPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
