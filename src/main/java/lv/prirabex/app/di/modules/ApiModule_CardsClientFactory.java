/*
 * Supplies CardsClient to the injection graph by pulling a Retrofit from its provider and passing
 * it to ApiModule.cardsClient. get() keeps no cache, so every call repeats retrofit.create unless
 * something above this factory caches the result.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.data.network.clients.CardsClient;

import retrofit2.Retrofit;

public final class ApiModule_CardsClientFactory implements Factory<CardsClient> {
    private final ApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_CardsClientFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CardsClient get() {
        return provideInstance(module, retrofitProvider);
    }

    public static CardsClient provideInstance(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return proxyCardsClient(module, retrofitProvider.get());
    }

    public static ApiModule_CardsClientFactory create(ApiModule module,
        Provider<Retrofit> retrofitProvider) {
        return new ApiModule_CardsClientFactory(module, retrofitProvider);
    }

    /**
     * A static entry point for callers that already hold both values. checkNotNull throws
     * NullPointerException with this message if the module method returns null.
     */
    public static CardsClient proxyCardsClient(ApiModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.cardsClient(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
