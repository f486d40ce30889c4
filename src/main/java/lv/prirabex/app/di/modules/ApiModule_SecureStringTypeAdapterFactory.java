/*
 * Makes a Gson TypeAdapter<SecureString> available. It resolves the concrete
 * SecureStringTypeAdapter from its provider and passes it to ApiModule.secureStringTypeAdapter,
 * whose result is bound under the generic adapter type. Each get() resolves the provider and calls
 * the module again, because this class holds no instance.
 */
package lv.prirabex.app.di.modules;

import com.google.gson.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.data.db.SecureString;
import lv.prirabex.app.data.network.SecureStringTypeAdapter;

public final class ApiModule_SecureStringTypeAdapterFactory implements Factory<TypeAdapter<SecureString>> {
  private final ApiModule module;

  /**
   * Yields the concrete adapter. Dagger can supply it only if SecureStringTypeAdapter is itself
   * injectable or bound elsewhere in the graph.
   */
  private final Provider<SecureStringTypeAdapter> secureStringTypeAdapterProvider;

  public ApiModule_SecureStringTypeAdapterFactory(ApiModule module,
      Provider<SecureStringTypeAdapter> secureStringTypeAdapterProvider) {
    this.module = module;
    this.secureStringTypeAdapterProvider = secureStringTypeAdapterProvider;
  }

  @Override
  public TypeAdapter<SecureString> get() {
    return provideInstance(module, secureStringTypeAdapterProvider);
  }

  public static TypeAdapter<SecureString> provideInstance(ApiModule module,
      Provider<SecureStringTypeAdapter> secureStringTypeAdapterProvider) {
    return proxySecureStringTypeAdapter(module, secureStringTypeAdapterProvider.get());
  }

  public static ApiModule_SecureStringTypeAdapterFactory create(ApiModule module,
      Provider<SecureStringTypeAdapter> secureStringTypeAdapterProvider) {
    return new ApiModule_SecureStringTypeAdapterFactory(module, secureStringTypeAdapterProvider);
  }

  public static TypeAdapter<SecureString> proxySecureStringTypeAdapter(ApiModule instance,
      SecureStringTypeAdapter secureStringTypeAdapter) {
    // A null adapter from the module fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.secureStringTypeAdapter(secureStringTypeAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
