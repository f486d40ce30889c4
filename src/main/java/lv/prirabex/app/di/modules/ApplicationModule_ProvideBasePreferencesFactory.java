/*
 * Gathers four inputs through providers and builds BasePreferences through
 * ApplicationModule.provideBasePreferences: the context, the preferences file name, the secure
 * SharedPreferences and a Gson. get() delegates to provideInstance, which resolves every provider
 * and passes the values to proxyProvideBasePreferences. The factory stores nothing but its
 * providers, so each call reaches the module method again.
 */
package lv.prirabex.app.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.data.preferences.BasePreferences;

/**
 * Builds BasePreferences through ApplicationModule.provideBasePreferences from the context, the
 * preferences name, the secure preferences and Gson.
 */
public final class ApplicationModule_ProvideBasePreferencesFactory implements Factory<BasePreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  /**
   * Which String arrives here is fixed by the qualifier on the module method, because the graph
   * can hold more than one String binding, such as the database name and the preferences name.
   */
  private final Provider<String> prefBaseNameProvider;

  /**
   * Expected to be the encrypted SharedPreferences, selected by qualifier in the module, and kept
   * apart from the plain file named by prefBaseName.
   */
  private final Provider<SharedPreferences> sharedPrefsSecureProvider;

  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideBasePreferencesFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<String> prefBaseNameProvider,
      Provider<SharedPreferences> sharedPrefsSecureProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefBaseNameProvider = prefBaseNameProvider;
    this.sharedPrefsSecureProvider = sharedPrefsSecureProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BasePreferences get() {
    return provideInstance(module, contextProvider, prefBaseNameProvider, sharedPrefsSecureProvider,
        gsonProvider);
  }

  public static BasePreferences provideInstance(ApplicationModule module,
      Provider<Context> contextProvider, Provider<String> prefBaseNameProvider,
      Provider<SharedPreferences> sharedPrefsSecureProvider, Provider<Gson> gsonProvider) {
    // The providers run in argument order: context, name, secure preferences, Gson. If one throws,
    // the rest are skipped and no BasePreferences is built.
    return proxyProvideBasePreferences(module, contextProvider.get(), prefBaseNameProvider.get(),
        sharedPrefsSecureProvider.get(), gsonProvider.get());
  }

  public static ApplicationModule_ProvideBasePreferencesFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<String> prefBaseNameProvider,
      Provider<SharedPreferences> sharedPrefsSecureProvider, Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideBasePreferencesFactory(module, contextProvider,
        prefBaseNameProvider, sharedPrefsSecureProvider, gsonProvider);
  }

  public static BasePreferences proxyProvideBasePreferences(ApplicationModule instance,
      Context context, String prefBaseName, SharedPreferences sharedPrefsSecure, Gson gson) {
    // A null BasePreferences from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBasePreferences(context, prefBaseName, sharedPrefsSecure, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
