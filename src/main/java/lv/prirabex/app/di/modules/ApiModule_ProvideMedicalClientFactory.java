/*
 * Connects ApiModule.provideMedicalClient to the graph as a Factory<MedicalInstitutionClient>. A
 * call to get() takes a Retrofit from retrofitProvider and lets the module create the interface
 * proxy from it. The factory stores only the module and the provider, so each call repeats both
 * steps.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.data.network.clients.MedicalInstitutionClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMedicalClientFactory implements Factory<MedicalInstitutionClient> {
    private final ApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideMedicalClientFactory(ApiModule module,
        Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MedicalInstitutionClient get() {
        return provideInstance(module, retrofitProvider);
    }

    public static MedicalInstitutionClient provideInstance(ApiModule module,
        Provider<Retrofit> retrofitProvider) {
        return proxyProvideMedicalClient(module, retrofitProvider.get());
    }

    public static ApiModule_ProvideMedicalClientFactory create(ApiModule module,
        Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideMedicalClientFactory(module, retrofitProvider);
    }

    /**
     * A static variant for callers that already hold the module and a Retrofit. A null result from
     * the module method raises NullPointerException with the message shown.
     */
    public static MedicalInstitutionClient proxyProvideMedicalClient(ApiModule instance,
        Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideMedicalClient(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
