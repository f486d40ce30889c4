/*
 * Exposes SharedPreferences by resolving the Application and passing it to
 * ApiModule.providesSharedPreferences. get(), provideInstance and the static proxy form one chain.
 * The class stores only the module and the provider, never a result, so every get() repeats the
 * whole chain.
 */
package lv.prirabex.app.di.modules;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ApiModule module;

  private final Provider<Application> applicationProvider;

  public ApiModule_ProvidesSharedPreferencesFactory(ApiModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, applicationProvider);
  }

  public static SharedPreferences provideInstance(ApiModule module,
      Provider<Application> applicationProvider) {
    // The Application is looked up at call time rather than captured in the constructor.
    return proxyProvidesSharedPreferences(module, applicationProvider.get());
  }

  public static ApiModule_ProvidesSharedPreferencesFactory create(ApiModule module,
      Provider<Application> applicationProvider) {
    return new ApiModule_ProvidesSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences proxyProvidesSharedPreferences(ApiModule instance,
      Application application) {
    // Refuses a null result with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
