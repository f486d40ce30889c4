/*
 * Assembles a Retrofit for ApiModule.provideWorkaroundRetrofit from a Gson and an OkHttpClient,
 * both pulled from providers on each get(). The client comes from whichever OkHttpClient binding
 * the component wires into okHttpClientProvider; this class does not choose it. Nothing is cached
 * here.
 */
package lv.prirabex.app.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideWorkaroundRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideWorkaroundRetrofitFactory(ApiModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideInstance(ApiModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Arguments are evaluated left to right, so Gson is resolved before the OkHttpClient. If
    // either provider throws, the module method is not reached.
    return proxyProvideWorkaroundRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvideWorkaroundRetrofitFactory create(ApiModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideWorkaroundRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit proxyProvideWorkaroundRetrofit(ApiModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideWorkaroundRetrofit(gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
