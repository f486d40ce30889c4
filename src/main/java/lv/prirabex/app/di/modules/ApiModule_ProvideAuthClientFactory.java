/*
 * Turns ApiModule.provideAuthClient into a Factory<AuthClient>. Each get() runs get, then
 * provideInstance, then proxyProvideAuthClient. It resolves a Retrofit on the way and creates a
 * new AuthClient proxy, because nothing is remembered between calls.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.data.network.clients.AuthClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAuthClientFactory implements Factory<AuthClient> {
    private final ApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideAuthClientFactory(ApiModule module,
        Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AuthClient get() {
        return provideInstance(module, retrofitProvider);
    }

    public static AuthClient provideInstance(ApiModule module,
        Provider<Retrofit> retrofitProvider) {
        return proxyProvideAuthClient(module, retrofitProvider.get());
    }

    public static ApiModule_ProvideAuthClientFactory create(ApiModule module,
        Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideAuthClientFactory(module, retrofitProvider);
    }

    /**
     * The module method is invoked on the instance passed in, not on a stored one.
     * Preconditions.checkNotNull throws NullPointerException if that method yields null.
     */
    public static AuthClient proxyProvideAuthClient(ApiModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideAuthClient(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
