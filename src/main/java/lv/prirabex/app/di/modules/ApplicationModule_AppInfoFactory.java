/*
 * Supplies AppInfo: each get() resolves appInfoProvider to an AppInfoImpl and returns
 * ApplicationModule.appInfo's result for it, failing with NullPointerException if that result is
 * null.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.utils.appinfo.AppInfo;
import lv.prirabex.app.utils.appinfo.AppInfoImpl;

/**
 * Supplies AppInfo by passing an AppInfoImpl from its provider through
 * ApplicationModule.appInfo, which returns it as the interface type.
 */
public final class ApplicationModule_AppInfoFactory implements Factory<AppInfo> {
  private final ApplicationModule module;

  /**
   * The source of the concrete implementation; its scope decides whether callers share one
   * AppInfoImpl.
   */
  private final Provider<AppInfoImpl> appInfoProvider;

  public ApplicationModule_AppInfoFactory(ApplicationModule module,
      Provider<AppInfoImpl> appInfoProvider) {
    this.module = module;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public AppInfo get() {
    return provideInstance(module, appInfoProvider);
  }

  public static AppInfo provideInstance(ApplicationModule module,
      Provider<AppInfoImpl> appInfoProvider) {
    // The provider runs first, and the module call follows only if it returns normally.
    return proxyAppInfo(module, appInfoProvider.get());
  }

  public static ApplicationModule_AppInfoFactory create(ApplicationModule module,
      Provider<AppInfoImpl> appInfoProvider) {
    return new ApplicationModule_AppInfoFactory(module, appInfoProvider);
  }

  public static AppInfo proxyAppInfo(ApplicationModule instance, AppInfoImpl appInfo) {
    // checkNotNull rejects a null return with this message.
    return Preconditions.checkNotNull(instance.appInfo(appInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
