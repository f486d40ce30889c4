/*
 * Supplies the Encryptor binding by passing an AesEncryptorImpl through SecurityModule.encryptor.
 * provideInstance takes the implementation from its provider, and proxyEncryptor calls the module
 * method and rejects a null result.
 */
package lv.prirabex.app.security;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Encryptor through SecurityModule.encryptor, taking a fresh AesEncryptorImpl from
 * its provider on every get().
 */
public final class SecurityModule_EncryptorFactory implements Factory<Encryptor> {
  private final SecurityModule module;

  private final Provider<AesEncryptorImpl> encryptorProvider;

  public SecurityModule_EncryptorFactory(SecurityModule module,
      Provider<AesEncryptorImpl> encryptorProvider) {
    this.module = module;
    this.encryptorProvider = encryptorProvider;
  }

  @Override
  public Encryptor get() {
    return provideInstance(module, encryptorProvider);
  }

  public static Encryptor provideInstance(SecurityModule module,
      Provider<AesEncryptorImpl> encryptorProvider) {
    return proxyEncryptor(module, encryptorProvider.get());
  }

  public static SecurityModule_EncryptorFactory create(SecurityModule module,
      Provider<AesEncryptorImpl> encryptorProvider) {
    return new SecurityModule_EncryptorFactory(module, encryptorProvider);
  }

  public static Encryptor proxyEncryptor(SecurityModule instance, AesEncryptorImpl encryptor) {
    // checkNotNull throws NullPointerException with this message when the module method returns
    // null, because the binding is not marked @Nullable; SecurityModule.encryptor returns its
    // argument, so this passes whenever the provider gave a non-null instance.
    return Preconditions.checkNotNull(instance.encryptor(encryptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
