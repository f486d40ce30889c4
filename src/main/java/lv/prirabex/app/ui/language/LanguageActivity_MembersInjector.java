/*
 * Sets the presenter field of a LanguageActivity from a provider: injectMembers asks the provider
 * for an instance on each call and hands it to injectPresenter, which writes the package-private
 * field directly.
 */
package lv.prirabex.app.ui.language;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageActivity_MembersInjector implements MembersInjector<LanguageActivity> {
  private final Provider<LanguageContract.Presenter<LanguageContract.View>> presenterProvider;

  public LanguageActivity_MembersInjector(
      Provider<LanguageContract.Presenter<LanguageContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LanguageActivity> create(
      Provider<LanguageContract.Presenter<LanguageContract.View>> presenterProvider) {
    return new LanguageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LanguageActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LanguageActivity instance,
      LanguageContract.Presenter<LanguageContract.View> presenter) {
    // Direct field write, which works because the field in LanguageActivity is not private.
    instance.presenter = presenter;
  }
}
