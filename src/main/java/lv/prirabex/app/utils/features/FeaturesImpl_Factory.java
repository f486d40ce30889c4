/*
 * Dagger factory that builds a new FeaturesImpl on each get, pulling an AppInfo from the held
 * Provider at that moment. create wraps a provider in a new factory, and newFeaturesImpl skips the
 * provider entirely by taking an AppInfo directly.
 */
package lv.prirabex.app.utils.features;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.prirabex.app.utils.appinfo.AppInfo;

public final class FeaturesImpl_Factory implements Factory<FeaturesImpl> {
  private final Provider<AppInfo> appInfoProvider;

  public FeaturesImpl_Factory(Provider<AppInfo> appInfoProvider) {
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public FeaturesImpl get() {
    return provideInstance(appInfoProvider);
  }

  public static FeaturesImpl provideInstance(Provider<AppInfo> appInfoProvider) {
    // The provider is queried here, once per created instance, not when the factory is
    // constructed.
    return new FeaturesImpl(appInfoProvider.get());
  }

  public static FeaturesImpl_Factory create(Provider<AppInfo> appInfoProvider) {
    return new FeaturesImpl_Factory(appInfoProvider);
  }

  public static FeaturesImpl newFeaturesImpl(AppInfo appInfo) {
    return new FeaturesImpl(appInfo);
  }
}
