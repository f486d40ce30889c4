/*
 * Provides VersionClient from ApiModule.versionClient, given the Retrofit its provider returns at
 * call time. The factory keeps only the module and that provider, so each get() calls the module
 * anew.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.data.network.clients.VersionClient;

import retrofit2.Retrofit;

public final class ApiModule_VersionClientFactory implements Factory<VersionClient> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_VersionClientFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VersionClient get() {
    return provideInstance(module, retrofitProvider);
  }

  public static VersionClient provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // provideInstance is static, so a component can build a VersionClient from a module and a
    // provider without creating this factory.
    return proxyVersionClient(module, retrofitProvider.get());
  }

  public static ApiModule_VersionClientFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_VersionClientFactory(module, retrofitProvider);
  }

  public static VersionClient proxyVersionClient(ApiModule instance, Retrofit retrofit) {
    // Null results are rejected with this message.
    return Preconditions.checkNotNull(instance.versionClient(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
