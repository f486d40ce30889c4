/*
 * Sets the presenter field of a MaintenanceActivity from a Provider. injectMembers takes one
 * presenter from the provider per call and hands it to the static injectPresenter, which writes
 * the package-private field directly.
 */
package lv.prirabex.app.ui.maintenance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceActivity_MembersInjector implements MembersInjector<MaintenanceActivity> {
  private final Provider<MaintenanceContract.Presenter<MaintenanceContract.View>> presenterProvider;

  public MaintenanceActivity_MembersInjector(
      Provider<MaintenanceContract.Presenter<MaintenanceContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MaintenanceActivity> create(
      Provider<MaintenanceContract.Presenter<MaintenanceContract.View>> presenterProvider) {
    return new MaintenanceActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MaintenanceActivity instance) {
    // get is called on every injection, so whether activities share a presenter depends on how the
    // provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MaintenanceActivity instance,
      MaintenanceContract.Presenter<MaintenanceContract.View> presenter) {
    instance.presenter = presenter;
  }
}
