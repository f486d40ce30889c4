/*
 * Builds TokenAuthenticator by resolving three providers, for BasePreferences, TokenClient and
 * Context, and passing the values to ApiModule.provideTokenAuthenticator. Control runs from get()
 * through provideInstance to proxyProvideTokenAuthenticator, and the static pair lets a component
 * build the object without an instance of this factory. Only the module and the providers are
 * stored, never a result, so each get() runs the module method again.
 */
package lv.prirabex.app.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.data.network.clients.TokenClient;
import lv.prirabex.app.data.network.helpers.TokenAuthenticator;
import lv.prirabex.app.data.preferences.BasePreferences;

public final class ApiModule_ProvideTokenAuthenticatorFactory implements Factory<TokenAuthenticator> {
  private final ApiModule module;

  private final Provider<BasePreferences> basePreferencesProvider;

  private final Provider<TokenClient> tokenClientProvider;

  private final Provider<Context> contextProvider;

  public ApiModule_ProvideTokenAuthenticatorFactory(ApiModule module,
      Provider<BasePreferences> basePreferencesProvider,
      Provider<TokenClient> tokenClientProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.basePreferencesProvider = basePreferencesProvider;
    this.tokenClientProvider = tokenClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TokenAuthenticator get() {
    return provideInstance(module, basePreferencesProvider, tokenClientProvider, contextProvider);
  }

  public static TokenAuthenticator provideInstance(ApiModule module,
      Provider<BasePreferences> basePreferencesProvider,
      Provider<TokenClient> tokenClientProvider, Provider<Context> contextProvider) {
    // Java evaluates arguments left to right, so BasePreferences is resolved first, then
    // TokenClient, then Context. If one provider throws, the module method is not called.
    return proxyProvideTokenAuthenticator(module, basePreferencesProvider.get(), tokenClientProvider.get(), contextProvider.get());
  }

  public static ApiModule_ProvideTokenAuthenticatorFactory create(ApiModule module,
      Provider<BasePreferences> basePreferencesProvider,
      Provider<TokenClient> tokenClientProvider, Provider<Context> contextProvider) {
    return new ApiModule_ProvideTokenAuthenticatorFactory(module, basePreferencesProvider, tokenClientProvider, contextProvider);
  }

  public static TokenAuthenticator proxyProvideTokenAuthenticator(ApiModule instance,
      BasePreferences basePreferences, TokenClient tokenClient, Context context) {
    // A null from the module becomes a NullPointerException with this message, so get() never
    // returns null.
    return Preconditions.checkNotNull(instance.provideTokenAuthenticator(basePreferences, tokenClient, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
