/*
 * Dagger members injector that fills the error dialog fragment's presenter field from a provider
 * each time a fragment is injected.
 */
package lv.prirabex.app.ui.common.error;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorDialogFragment_MembersInjector implements MembersInjector<ErrorDialogFragment> {
  private final Provider<ErrorDialogContract.Presenter<ErrorDialogContract.View>> presenterProvider;

  public ErrorDialogFragment_MembersInjector(
      Provider<ErrorDialogContract.Presenter<ErrorDialogContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ErrorDialogFragment> create(
      Provider<ErrorDialogContract.Presenter<ErrorDialogContract.View>> presenterProvider) {
    return new ErrorDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ErrorDialogFragment instance) {
    // The provider is asked at injection time, not at construction, so each injected fragment gets
    // whatever the provider yields at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ErrorDialogFragment instance,
      ErrorDialogContract.Presenter<ErrorDialogContract.View> presenter) {
    // Writes the field directly, so the fragment's presenter field must stay visible to this
    // package.
    instance.presenter = presenter;
  }
}
