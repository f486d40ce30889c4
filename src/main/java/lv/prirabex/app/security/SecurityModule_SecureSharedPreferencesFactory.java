/*
 * Supplies the @SecurePreferences SharedPreferences: get() takes a Context from the provider and
 * routes it through SecurityModule.secureSharedPreferences, and the static methods make the same
 * call without a factory instance.
 */
package lv.prirabex.app.security;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the secure SharedPreferences through SecurityModule.secureSharedPreferences for the
 * context given by contextProvider.
 */
public final class SecurityModule_SecureSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final SecurityModule module;

  private final Provider<Context> contextProvider;

  public SecurityModule_SecureSharedPreferencesFactory(SecurityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferences provideInstance(SecurityModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched again on each get(), but Android's getSharedPreferences returns one
    // cached object per file name within the process, so repeated calls share one store.
    return proxySecureSharedPreferences(module, contextProvider.get());
  }

  public static SecurityModule_SecureSharedPreferencesFactory create(SecurityModule module,
      Provider<Context> contextProvider) {
    return new SecurityModule_SecureSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences proxySecureSharedPreferences(SecurityModule instance,
      Context context) {
    // A null from the module method fails here with NullPointerException and never reaches an
    // injected field.
    return Preconditions.checkNotNull(instance.secureSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
