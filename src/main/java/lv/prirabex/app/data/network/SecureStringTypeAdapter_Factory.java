/*
 * Dagger factory for SecureStringTypeAdapter. One shared factory instance hands out a new adapter
 * on each get(), since the adapter's constructor takes no dependencies.
 */
package lv.prirabex.app.data.network;

import dagger.internal.Factory;

public final class SecureStringTypeAdapter_Factory implements Factory<SecureStringTypeAdapter> {
  /**
   * The factory holds no state, so this single instance serves every caller of create().
   */
  private static final SecureStringTypeAdapter_Factory INSTANCE = new SecureStringTypeAdapter_Factory();

  @Override
  public SecureStringTypeAdapter get() {
    return provideInstance();
  }

  public static SecureStringTypeAdapter provideInstance() {
    return new SecureStringTypeAdapter();
  }

  public static SecureStringTypeAdapter_Factory create() {
    return INSTANCE;
  }

  public static SecureStringTypeAdapter newSecureStringTypeAdapter() {
    return new SecureStringTypeAdapter();
  }
}
