/*
 * Dagger factory for OrganisationClaimPresenter. get delegates to provideInstance, which pulls an
 * event source, a scheduler provider and a composite disposable from their providers and passes
 * them to the constructor. create wraps the three providers in a factory.
 * newOrganisationClaimPresenter builds a presenter straight from ready values. Every get call
 * constructs a new presenter, so sharing one instance would depend on scoping outside this class.
 */
package lv.prirabex.app.ui.claims.org.claim;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import lv.prirabex.app.data.db.repo.OrganisationEventSource;
import lv.prirabex.app.rx.SchedulerProvider;

/**
 * Silences warnings from unchecked and raw generic use in this class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrganisationClaimPresenter_Factory<V extends OrganisationClaimContract.View> implements Factory<OrganisationClaimPresenter<V>> {
  private final Provider<OrganisationEventSource> organisationEventSourceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public OrganisationClaimPresenter_Factory(
      Provider<OrganisationEventSource> organisationEventSourceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.organisationEventSourceProvider = organisationEventSourceProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public OrganisationClaimPresenter<V> get() {
    // Each call reads the providers again, so the dependencies are as fresh as those providers
    // make them.
    return provideInstance(organisationEventSourceProvider, schedulerProvider, compositeDisposableProvider);
  }

  // Static so other Dagger code can build a presenter from providers without holding a factory
  // instance.
  public static <V extends OrganisationClaimContract.View> OrganisationClaimPresenter<V> provideInstance(
      Provider<OrganisationEventSource> organisationEventSourceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Argument order must match the presenter constructor: event source, scheduler provider, then
    // composite disposable.
    return new OrganisationClaimPresenter<>(organisationEventSourceProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends OrganisationClaimContract.View> OrganisationClaimPresenter_Factory<V> create(
      Provider<OrganisationEventSource> organisationEventSourceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new OrganisationClaimPresenter_Factory<>(organisationEventSourceProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends OrganisationClaimContract.View> OrganisationClaimPresenter<V> newOrganisationClaimPresenter(
      OrganisationEventSource organisationEventSource, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // Takes already resolved dependencies, so no provider is consulted here.
    return new OrganisationClaimPresenter<>(organisationEventSource, schedulerProvider, compositeDisposable);
  }
}
