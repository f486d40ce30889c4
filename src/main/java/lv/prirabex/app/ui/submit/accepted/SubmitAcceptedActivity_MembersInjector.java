/*
 * Sets the presenter field of a SubmitAcceptedActivity. Each injectMembers call takes one
 * presenter from the stored provider and hands it to the static injectPresenter. That method
 * writes the field directly, so the field must stay non-private. The factory and constructor only
 * keep the provider.
 */
package lv.prirabex.app.ui.submit.accepted;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitAcceptedActivity_MembersInjector implements MembersInjector<SubmitAcceptedActivity> {
  private final Provider<SubmitAcceptedContract.Presenter<SubmitAcceptedContract.View>> presenterProvider;

  public SubmitAcceptedActivity_MembersInjector(
      Provider<SubmitAcceptedContract.Presenter<SubmitAcceptedContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubmitAcceptedActivity> create(
      Provider<SubmitAcceptedContract.Presenter<SubmitAcceptedContract.View>> presenterProvider) {
    return new SubmitAcceptedActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SubmitAcceptedActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SubmitAcceptedActivity instance,
      SubmitAcceptedContract.Presenter<SubmitAcceptedContract.View> presenter) {
    instance.presenter = presenter;
  }
}
