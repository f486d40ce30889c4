/*
 * Adapts ApiModule.limitsClient to a Provider: get() forwards to provideInstance, which asks
 * retrofitProvider for a Retrofit and passes it to proxyLimitsClient.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.data.network.clients.LimitsClient;

import retrofit2.Retrofit;

/**
 * Holds only the module and a Retrofit provider, and both are fixed at construction.
 */
public final class ApiModule_LimitsClientFactory implements Factory<LimitsClient> {
    private final ApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_LimitsClientFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public LimitsClient get() {
        return provideInstance(module, retrofitProvider);
    }

    public static LimitsClient provideInstance(ApiModule module,
        Provider<Retrofit> retrofitProvider) {
        return proxyLimitsClient(module, retrofitProvider.get());
    }

    public static ApiModule_LimitsClientFactory create(ApiModule module,
        Provider<Retrofit> retrofitProvider) {
        return new ApiModule_LimitsClientFactory(module, retrofitProvider);
    }

    /**
     * Calls the module method on the given instance and rejects a null result with a
     * NullPointerException. No state is kept, so repeated get() calls repeat retrofit.create.
     */
    public static LimitsClient proxyLimitsClient(ApiModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.limitsClient(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
