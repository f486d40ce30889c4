/*
 * Supplies TokenClient by resolving the Retrofit provider on each get() and passing that instance
 * to ApiModule.provideTokenClient. No result is kept, so repeated calls repeat the module call.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.data.network.clients.TokenClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideTokenClientFactory implements Factory<TokenClient> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTokenClientFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokenClient get() {
    return provideInstance(module, retrofitProvider);
  }

  public static TokenClient provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is obtained only when a client is requested.
    return proxyProvideTokenClient(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideTokenClientFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTokenClientFactory(module, retrofitProvider);
  }

  public static TokenClient proxyProvideTokenClient(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message when the module returns null, so code
    // receiving a TokenClient from this binding never sees null.
    return Preconditions.checkNotNull(instance.provideTokenClient(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
