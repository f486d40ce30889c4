/*
 * Builds Gson for the graph. get() resolves a TypeAdapter<SecureString> from its provider and
 * hands it to ApiModule.provideGson, which registers it on a new GsonBuilder. Unless the caller
 * caches, each get() creates a separate Gson and requests the adapter again.
 */
package lv.prirabex.app.di.modules;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.data.db.SecureString;

public final class ApiModule_ProvideGsonFactory implements Factory<Gson> {
    private final ApiModule module;

    /**
     * Supplies the adapter that provideGson registers for SecureString fields. It is resolved on
     * each get(), not at construction.
     */
    private final Provider<TypeAdapter<SecureString>> secureStringTypeAdapterProvider;

    public ApiModule_ProvideGsonFactory(ApiModule module,
        Provider<TypeAdapter<SecureString>> secureStringTypeAdapterProvider) {
        this.module = module;
        this.secureStringTypeAdapterProvider = secureStringTypeAdapterProvider;
    }

    @Override
    public Gson get() {
        return provideInstance(module, secureStringTypeAdapterProvider);
    }

    public static Gson provideInstance(ApiModule module,
        Provider<TypeAdapter<SecureString>> secureStringTypeAdapterProvider) {
        return proxyProvideGson(module, secureStringTypeAdapterProvider.get());
    }

    public static ApiModule_ProvideGsonFactory create(ApiModule module,
        Provider<TypeAdapter<SecureString>> secureStringTypeAdapterProvider) {
        return new ApiModule_ProvideGsonFactory(module, secureStringTypeAdapterProvider);
    }

    /**
     * Rejects a null Gson from the module with a NullPointerException carrying the shown message.
     */
    public static Gson proxyProvideGson(ApiModule instance,
        TypeAdapter<SecureString> secureStringTypeAdapter) {
        return Preconditions.checkNotNull(instance.provideGson(secureStringTypeAdapter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
