/*
 * Sets the presenter field of a SubmitClaimActivity. Each injectMembers call takes a presenter
 * from the stored provider and passes it to the static injectPresenter, which writes the
 * package-visible field directly. The factory and constructor only keep the provider.
 */
package lv.prirabex.app.ui.submit.claim;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitClaimActivity_MembersInjector implements MembersInjector<SubmitClaimActivity> {
  private final Provider<SubmitClaimContract.Presenter<SubmitClaimContract.View>> presenterProvider;

  public SubmitClaimActivity_MembersInjector(
      Provider<SubmitClaimContract.Presenter<SubmitClaimContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubmitClaimActivity> create(
      Provider<SubmitClaimContract.Presenter<SubmitClaimContract.View>> presenterProvider) {
    return new SubmitClaimActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SubmitClaimActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SubmitClaimActivity instance,
      SubmitClaimContract.Presenter<SubmitClaimContract.View> presenter) {
    instance.presenter = presenter;
  }
}
