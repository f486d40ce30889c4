/*
 * Dagger factory for AppInfoImpl: create hands back one shared stateless factory, while get,
 * provideInstance and newAppInfoImpl each build a fresh AppInfoImpl.
 */
package lv.prirabex.app.utils.appinfo;

import dagger.internal.Factory;

public final class AppInfoImpl_Factory implements Factory<AppInfoImpl> {
  private static final AppInfoImpl_Factory INSTANCE = new AppInfoImpl_Factory();

  @Override
  public AppInfoImpl get() {
    return provideInstance();
  }

  public static AppInfoImpl provideInstance() {
    return new AppInfoImpl();
  }

  public static AppInfoImpl_Factory create() {
    return INSTANCE;
  }

  public static AppInfoImpl newAppInfoImpl() {
    return new AppInfoImpl();
  }
}
