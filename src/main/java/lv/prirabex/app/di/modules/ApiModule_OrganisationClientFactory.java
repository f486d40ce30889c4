/*
 * Feeds ApiModule.organisationClient into the graph. create builds the factory from a module and a
 * Retrofit provider. Each get() then fetches a Retrofit, calls the module method and returns the
 * resulting proxy.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.data.network.clients.OrganisationClient;

import retrofit2.Retrofit;

public final class ApiModule_OrganisationClientFactory implements Factory<OrganisationClient> {
    private final ApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_OrganisationClientFactory(ApiModule module,
        Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public OrganisationClient get() {
        return provideInstance(module, retrofitProvider);
    }

    /**
     * Takes the provider rather than a Retrofit, so the Retrofit is resolved only when an instance
     * is actually requested.
     */
    public static OrganisationClient provideInstance(ApiModule module,
        Provider<Retrofit> retrofitProvider) {
        return proxyOrganisationClient(module, retrofitProvider.get());
    }

    public static ApiModule_OrganisationClientFactory create(ApiModule module,
        Provider<Retrofit> retrofitProvider) {
        return new ApiModule_OrganisationClientFactory(module, retrofitProvider);
    }

    /**
     * Can be used directly with an existing Retrofit. A null from the module method is turned into
     * a NullPointerException carrying the message below instead of being returned.
     */
    public static OrganisationClient proxyOrganisationClient(ApiModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.organisationClient(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
