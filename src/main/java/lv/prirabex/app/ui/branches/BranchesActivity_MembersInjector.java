/*
 * Sets the presenter field of a BranchesActivity from a Dagger Provider. create wraps a provider,
 * and each injectMembers call asks that provider for a presenter and passes it to injectPresenter,
 * which assigns the field directly. That direct assignment is why presenter in BranchesActivity is
 * package-private rather than private.
 */
package lv.prirabex.app.ui.branches;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BranchesActivity_MembersInjector implements MembersInjector<BranchesActivity> {
  private final Provider<BranchesContract.Presenter<BranchesContract.View>> presenterProvider;

  public BranchesActivity_MembersInjector(
      Provider<BranchesContract.Presenter<BranchesContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BranchesActivity> create(
      Provider<BranchesContract.Presenter<BranchesContract.View>> presenterProvider) {
    return new BranchesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BranchesActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BranchesActivity instance,
      BranchesContract.Presenter<BranchesContract.View> presenter) {
    instance.presenter = presenter;
  }
}
