/*
 * Dagger factory that builds OrganisationEventSourceImpl from a database provider and a
 * network-client provider. Each call to get resolves both providers and creates a new instance, so
 * any sharing comes from the providers or the component scope. create only wraps the providers,
 * and newOrganisationEventSourceImpl builds an instance from dependencies that are already
 * resolved.
 */
package lv.prirabex.app.data.db.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.prirabex.app.data.db.AppDatabase;
import lv.prirabex.app.data.network.clients.OrganisationClient;

public final class OrganisationEventSourceImpl_Factory implements Factory<OrganisationEventSourceImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<OrganisationClient> organisationClientProvider;

  public OrganisationEventSourceImpl_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<OrganisationClient> organisationClientProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.organisationClientProvider = organisationClientProvider;
  }

  @Override
  public OrganisationEventSourceImpl get() {
    return provideInstance(appDatabaseProvider, organisationClientProvider);
  }

  public static OrganisationEventSourceImpl provideInstance(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<OrganisationClient> organisationClientProvider) {
    // Both providers are resolved at this point, once for each instance built.
    return new OrganisationEventSourceImpl(appDatabaseProvider.get(),
        organisationClientProvider.get());
  }

  public static OrganisationEventSourceImpl_Factory create(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<OrganisationClient> organisationClientProvider) {
    return new OrganisationEventSourceImpl_Factory(appDatabaseProvider, organisationClientProvider);
  }

  public static OrganisationEventSourceImpl newOrganisationEventSourceImpl(
      AppDatabase appDatabase, OrganisationClient organisationClient) {
    // Bypasses the providers and passes the given dependencies straight to the constructor.
    return new OrganisationEventSourceImpl(appDatabase, organisationClient);
  }
}
