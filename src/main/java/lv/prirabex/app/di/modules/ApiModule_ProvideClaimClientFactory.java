/*
 * Provides ClaimClient by asking retrofitProvider for a Retrofit on every get() and passing it to
 * ApiModule.provideClaimClient. The Retrofit dependency is therefore looked up when an instance is
 * requested, not when the factory is created.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.data.network.clients.ClaimClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideClaimClientFactory implements Factory<ClaimClient> {
    private final ApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideClaimClientFactory(ApiModule module,
        Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ClaimClient get() {
        return provideInstance(module, retrofitProvider);
    }

    public static ClaimClient provideInstance(ApiModule module,
        Provider<Retrofit> retrofitProvider) {
        return proxyProvideClaimClient(module, retrofitProvider.get());
    }

    public static ApiModule_ProvideClaimClientFactory create(ApiModule module,
        Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideClaimClientFactory(module, retrofitProvider);
    }

    /**
     * Wraps the module call in checkNotNull, so a null ClaimClient shows up as a
     * NullPointerException with the shown message rather than as a later failure at the injection
     * site.
     */
    public static ClaimClient proxyProvideClaimClient(ApiModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideClaimClient(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
