/*
 * Produces the main OkHttpClient for the graph. get() resolves BasePreferences and then
 * TokenAuthenticator from their providers and passes both to ApiModule.provideOkHttpClient. Both
 * are looked up on every get(). Unless the caller caches, each call therefore builds a new client
 * with its own interceptors and connection pool.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.data.network.helpers.TokenAuthenticator;
import lv.prirabex.app.data.preferences.BasePreferences;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final ApiModule module;

    private final Provider<BasePreferences> basePreferencesProvider;

    /**
     * Resolving this provider builds the authenticator's own dependencies first, including
     * TokenClient and the workaround Retrofit, before the main client is assembled.
     */
    private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

    public ApiModule_ProvideOkHttpClientFactory(ApiModule module,
        Provider<BasePreferences> basePreferencesProvider,
        Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
        this.module = module;
        this.basePreferencesProvider = basePreferencesProvider;
        this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideInstance(module, basePreferencesProvider, tokenAuthenticatorProvider);
    }

    public static OkHttpClient provideInstance(ApiModule module,
        Provider<BasePreferences> basePreferencesProvider,
        Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
        return proxyProvideOkHttpClient(module, basePreferencesProvider.get(), tokenAuthenticatorProvider.get());
    }

    public static ApiModule_ProvideOkHttpClientFactory create(ApiModule module,
        Provider<BasePreferences> basePreferencesProvider,
        Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
        return new ApiModule_ProvideOkHttpClientFactory(module, basePreferencesProvider, tokenAuthenticatorProvider);
    }

    /**
     * A null from the module method becomes a NullPointerException with the message shown.
     * provideOkHttpClient itself always returns the result of builder.build().
     */
    public static OkHttpClient proxyProvideOkHttpClient(ApiModule instance,
        BasePreferences basePreferences, TokenAuthenticator tokenAuthenticator) {
        return Preconditions.checkNotNull(instance.provideOkHttpClient(basePreferences, tokenAuthenticator), "Cannot return null from a non-@Nullable @Provides method");
    }
}
