/*
 * Creates OrganisationClaimsPresenter objects for the dependency graph from three Providers: the
 * event source, the scheduler provider and the composite disposable. get() resolves each provider
 * and builds a new presenter through provideInstance on every call. create wraps providers into a
 * factory, and newOrganisationClaimsPresenter builds from values the caller already holds.
 * Argument order follows the presenter's constructor.
 */
package lv.prirabex.app.ui.claims.org;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import lv.prirabex.app.data.db.repo.OrganisationEventSource;
import lv.prirabex.app.rx.SchedulerProvider;

public final class OrganisationClaimsPresenter_Factory<V extends OrganisationClaimsContract.View> implements Factory<OrganisationClaimsPresenter<V>> {
  private final Provider<OrganisationEventSource> organisationEventSourceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public OrganisationClaimsPresenter_Factory(
      Provider<OrganisationEventSource> organisationEventSourceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.organisationEventSourceProvider = organisationEventSourceProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public OrganisationClaimsPresenter<V> get() {
    // Delegates to provideInstance, so both paths construct the presenter the same way.
    return provideInstance(organisationEventSourceProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends OrganisationClaimsContract.View> OrganisationClaimsPresenter<V> provideInstance(
      Provider<OrganisationEventSource> organisationEventSourceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Each call builds a fresh presenter with whatever CompositeDisposable the provider returns.
    // The presenter's onDetach clears that composite, so presenters sharing one would cancel each
    // other's downloads.
    return new OrganisationClaimsPresenter<>(organisationEventSourceProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends OrganisationClaimsContract.View> OrganisationClaimsPresenter_Factory<V> create(
      Provider<OrganisationEventSource> organisationEventSourceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // The type V is fixed here. The providers are kept and not resolved until get() runs.
    return new OrganisationClaimsPresenter_Factory<V>(organisationEventSourceProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends OrganisationClaimsContract.View> OrganisationClaimsPresenter<V> newOrganisationClaimsPresenter(
      OrganisationEventSource organisationEventSource, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // Same construction as provideInstance, without going through providers.
    return new OrganisationClaimsPresenter<V>(organisationEventSource, schedulerProvider, compositeDisposable);
  }
}
