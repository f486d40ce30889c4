/*
 * Injects the search screen's presenter into the activity. The injector holds a presenter
 * provider, and on injectMembers it asks that provider for a presenter and writes it straight into
 * the activity's presenter field, which therefore cannot be private.
 */
package lv.prirabex.app.ui.medical_institutions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchMedicalInstitutionActivity_MembersInjector implements MembersInjector<SearchMedicalInstitutionActivity> {
  private final Provider<SearchMedicalInstitutionContract.Presenter<SearchMedicalInstitutionContract.View>> presenterProvider;

  public SearchMedicalInstitutionActivity_MembersInjector(
      Provider<SearchMedicalInstitutionContract.Presenter<SearchMedicalInstitutionContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchMedicalInstitutionActivity> create(
      Provider<SearchMedicalInstitutionContract.Presenter<SearchMedicalInstitutionContract.View>> presenterProvider) {
    return new SearchMedicalInstitutionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchMedicalInstitutionActivity instance) {
    // Each call asks the provider again, so whether the same presenter is reused depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchMedicalInstitutionActivity instance,
      SearchMedicalInstitutionContract.Presenter<SearchMedicalInstitutionContract.View> presenter) {
    instance.presenter = presenter;
  }
}
