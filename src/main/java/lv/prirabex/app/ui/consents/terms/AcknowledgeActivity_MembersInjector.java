/*
 * Fills the presenter and basePreferences fields of an AcknowledgeActivity for Dagger.
 * injectMembers takes one value from each stored provider and writes it directly into the activity
 * through the two static helpers, presenter first. Because the helpers assign the fields directly,
 * those fields must stay visible to this package.
 */
package lv.prirabex.app.ui.consents.terms;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.prirabex.app.data.preferences.BasePreferences;

public final class AcknowledgeActivity_MembersInjector implements MembersInjector<AcknowledgeActivity> {
  private final Provider<TermsContract.Presenter<TermsContract.View>> presenterProvider;

  private final Provider<BasePreferences> basePreferencesProvider;

  public AcknowledgeActivity_MembersInjector(
      Provider<TermsContract.Presenter<TermsContract.View>> presenterProvider,
      Provider<BasePreferences> basePreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.basePreferencesProvider = basePreferencesProvider;
  }

  public static MembersInjector<AcknowledgeActivity> create(
      Provider<TermsContract.Presenter<TermsContract.View>> presenterProvider,
      Provider<BasePreferences> basePreferencesProvider) {
    return new AcknowledgeActivity_MembersInjector(presenterProvider, basePreferencesProvider);
  }

  @Override
  public void injectMembers(AcknowledgeActivity instance) {
    // The static helpers also work on their own, for callers that hold ready values instead of
    // providers.
    injectPresenter(instance, presenterProvider.get());
    injectBasePreferences(instance, basePreferencesProvider.get());
  }

  public static void injectPresenter(AcknowledgeActivity instance,
      TermsContract.Presenter<TermsContract.View> presenter) {
    instance.presenter = presenter;
  }

  public static void injectBasePreferences(AcknowledgeActivity instance,
      BasePreferences basePreferences) {
    instance.basePreferences = basePreferences;
  }
}
