/*
 * Builds BasePreferences for Dagger from providers of the context, the store name, the secure
 * store and Gson. get() resolves all four providers on each call and constructs a new
 * BasePreferences, so each call opens the named store again, though Android returns the same store
 * for the same name. newBasePreferences builds one from values already in hand.
 */
package lv.prirabex.app.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasePreferences_Factory implements Factory<BasePreferences> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the name of the plain store; a different name here gives BasePreferences a different
   * store.
   */
  private final Provider<String> prefBaseNameProvider;

  private final Provider<SharedPreferences> securePrefsProvider;

  private final Provider<Gson> gsonProvider;

  public BasePreferences_Factory(
      Provider<Context> contextProvider,
      Provider<String> prefBaseNameProvider,
      Provider<SharedPreferences> securePrefsProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.prefBaseNameProvider = prefBaseNameProvider;
    this.securePrefsProvider = securePrefsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BasePreferences get() {
    return provideInstance(contextProvider, prefBaseNameProvider, securePrefsProvider, gsonProvider);
  }

  public static BasePreferences provideInstance(
      Provider<Context> contextProvider,
      Provider<String> prefBaseNameProvider,
      Provider<SharedPreferences> securePrefsProvider,
      Provider<Gson> gsonProvider) {
    // The arguments follow the constructor order: context, store name, secure store, Gson.
    return new BasePreferences(contextProvider.get(), prefBaseNameProvider.get(), securePrefsProvider.get(), gsonProvider.get());
  }

  public static BasePreferences_Factory create(
      Provider<Context> contextProvider,
      Provider<String> prefBaseNameProvider,
      Provider<SharedPreferences> securePrefsProvider,
      Provider<Gson> gsonProvider) {
    return new BasePreferences_Factory(contextProvider, prefBaseNameProvider, securePrefsProvider, gsonProvider);
  }

  public static BasePreferences newBasePreferences(Context context, String prefName,
      SharedPreferences securePreferences, Gson gson) {
    return new BasePreferences(context, prefName, securePreferences, gson);
  }
}
