/*
 * Dagger factory that hands out the module's activity: get passes through provideInstance to
 * proxyGetActivity, which calls ActivityModule.getActivity.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.prirabex.app.ui.base.BaseActivity;

public final class ActivityModule_GetActivityFactory implements Factory<BaseActivity> {
  private final ActivityModule module;

  public ActivityModule_GetActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public BaseActivity get() {
    return provideInstance(module);
  }

  public static BaseActivity provideInstance(ActivityModule module) {
    return proxyGetActivity(module);
  }

  public static ActivityModule_GetActivityFactory create(ActivityModule module) { return new ActivityModule_GetActivityFactory(module); }

  public static BaseActivity proxyGetActivity(ActivityModule instance) {
    // A null activity is turned into a NullPointerException carrying this message at injection
    // time instead of being injected.
    return Preconditions.checkNotNull(instance.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
