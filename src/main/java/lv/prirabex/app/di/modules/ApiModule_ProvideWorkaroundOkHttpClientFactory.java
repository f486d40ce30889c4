/*
 * Provides an OkHttpClient that ApiModule.provideWorkaroundOkHttpClient builds from
 * BasePreferences. The preferences provider is resolved inside each get(), and the factory caches
 * nothing. Whether clients are reused therefore depends on the module method and on how the
 * component wraps this factory.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.data.preferences.BasePreferences;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideWorkaroundOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  /**
   * Resolved in provideInstance, never in the constructor, so building the factory does not create
   * BasePreferences.
   */
  private final Provider<BasePreferences> basePreferencesProvider;

  public ApiModule_ProvideWorkaroundOkHttpClientFactory(ApiModule module,
      Provider<BasePreferences> basePreferencesProvider) {
    this.module = module;
    this.basePreferencesProvider = basePreferencesProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, basePreferencesProvider);
  }

  public static OkHttpClient provideInstance(ApiModule module,
      Provider<BasePreferences> basePreferencesProvider) {
    return proxyProvideWorkaroundOkHttpClient(module, basePreferencesProvider.get());
  }

  public static ApiModule_ProvideWorkaroundOkHttpClientFactory create(ApiModule module,
      Provider<BasePreferences> basePreferencesProvider) {
    return new ApiModule_ProvideWorkaroundOkHttpClientFactory(module, basePreferencesProvider);
  }

  public static OkHttpClient proxyProvideWorkaroundOkHttpClient(ApiModule instance,
      BasePreferences basePreferences) {
    // Checks the module's client for null; a null return fails here with this message.
    return Preconditions.checkNotNull(instance.provideWorkaroundOkHttpClient(basePreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
