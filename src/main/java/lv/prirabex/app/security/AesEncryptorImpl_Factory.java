/*
 * Lets Dagger build AesEncryptorImpl two ways: get() and provideInstance read a Context from the
 * provider at call time, while newAesEncryptorImpl takes a Context that the caller already has.
 */
package lv.prirabex.app.security;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new AesEncryptorImpl from the context provider.
 */
public final class AesEncryptorImpl_Factory implements Factory<AesEncryptorImpl> {
  private final Provider<Context> contextProvider;

  public AesEncryptorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AesEncryptorImpl get() {
    return provideInstance(contextProvider);
  }

  /**
   * Instances built here do not share a cached key; each one reads or creates the same key file on
   * its first encrypt or decrypt.
   */
  public static AesEncryptorImpl provideInstance(Provider<Context> contextProvider) {
    return new AesEncryptorImpl(contextProvider.get());
  }

  public static AesEncryptorImpl_Factory create(Provider<Context> contextProvider) {
    return new AesEncryptorImpl_Factory(contextProvider);
  }

  public static AesEncryptorImpl newAesEncryptorImpl(Context context) {
    return new AesEncryptorImpl(context);
  }
}
