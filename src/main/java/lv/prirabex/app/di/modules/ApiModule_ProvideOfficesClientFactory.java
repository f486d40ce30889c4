/*
 * Makes OfficesClient injectable. Each get() chains provideInstance and proxyProvideOfficesClient,
 * which fetch a Retrofit from the provider and call ApiModule.provideOfficesClient with it.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.data.network.clients.OfficesClient;

import retrofit2.Retrofit;

/**
 * Keeps no result between calls, so every get() repeats the module call unless something above
 * this factory caches it.
 */
public final class ApiModule_ProvideOfficesClientFactory implements Factory<OfficesClient> {
    private final ApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideOfficesClientFactory(ApiModule module,
        Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public OfficesClient get() {
        return provideInstance(module, retrofitProvider);
    }

    public static OfficesClient provideInstance(ApiModule module,
        Provider<Retrofit> retrofitProvider) {
        return proxyProvideOfficesClient(module, retrofitProvider.get());
    }

    public static ApiModule_ProvideOfficesClientFactory create(ApiModule module,
        Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideOfficesClientFactory(module, retrofitProvider);
    }

    /**
     * checkNotNull turns a null from the module method into a NullPointerException with the
     * message shown, so callers never receive null.
     */
    public static OfficesClient proxyProvideOfficesClient(ApiModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideOfficesClient(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
