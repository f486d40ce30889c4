/*
 * Produces UserClient: get() runs through provideInstance, which resolves Retrofit and calls
 * ApiModule.provideUserClient. The static create and proxy methods let a component use the binding
 * with or without a factory object.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.data.network.clients.UserClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideUserClientFactory implements Factory<UserClient> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideUserClientFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserClient get() {
    return provideInstance(module, retrofitProvider);
  }

  public static UserClient provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is fetched from its provider on each call, not held by the factory.
    return proxyProvideUserClient(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideUserClientFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideUserClientFactory(module, retrofitProvider);
  }

  public static UserClient proxyProvideUserClient(ApiModule instance, Retrofit retrofit) {
    // A null from provideUserClient is turned into a NullPointerException with this message rather
    // than being injected.
    return Preconditions.checkNotNull(instance.provideUserClient(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
