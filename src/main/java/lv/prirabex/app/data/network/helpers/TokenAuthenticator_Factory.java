/*
 * Dagger factory that builds a TokenAuthenticator from three providers. It asks each provider for
 * its value on every get(), so each call yields a new authenticator wired with whatever
 * BasePreferences, TokenClient and Context the providers return at that moment.
 */
package lv.prirabex.app.data.network.helpers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.prirabex.app.data.network.clients.TokenClient;
import lv.prirabex.app.data.preferences.BasePreferences;

public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  /**
   * Providers are held rather than values, so each dependency is resolved only when get() runs.
   */
  private final Provider<BasePreferences> basePreferencesProvider;

  private final Provider<TokenClient> tokenClientProvider;

  private final Provider<Context> contextProvider;

  public TokenAuthenticator_Factory(Provider<BasePreferences> basePreferencesProvider,
      Provider<TokenClient> tokenClientProvider, Provider<Context> contextProvider) {
    this.basePreferencesProvider = basePreferencesProvider;
    this.tokenClientProvider = tokenClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TokenAuthenticator get() {
    return provideInstance(basePreferencesProvider, tokenClientProvider, contextProvider);
  }

  /**
   * Static path that get() delegates to; code already holding providers can build an authenticator
   * without a factory instance.
   */
  public static TokenAuthenticator provideInstance(Provider<BasePreferences> basePreferencesProvider,
      Provider<TokenClient> tokenClientProvider, Provider<Context> contextProvider) {
    return new TokenAuthenticator(basePreferencesProvider.get(), tokenClientProvider.get(), contextProvider.get());
  }

  public static TokenAuthenticator_Factory create(
      Provider<BasePreferences> basePreferencesProvider,
      Provider<TokenClient> tokenClientProvider, Provider<Context> contextProvider) {
    return new TokenAuthenticator_Factory(basePreferencesProvider, tokenClientProvider, contextProvider);
  }

  /**
   * Builds directly from ready values and skips the providers entirely.
   */
  public static TokenAuthenticator newTokenAuthenticator(BasePreferences basePreferences,
      TokenClient tokenClient, Context context) {
    return new TokenAuthenticator(basePreferences, tokenClient, context);
  }
}
