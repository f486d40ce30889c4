/*
 * Dagger factory that hands out a Context by calling ActivityModule.getContext on every get and
 * rejecting a null result.
 */
package lv.prirabex.app.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the activity as its Context from ActivityModule.getContext.
 */
public final class ActivityModule_GetContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_GetContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(ActivityModule module) {
    return proxyGetContext(module);
  }

  public static ActivityModule_GetContextFactory create(ActivityModule module) {
    return new ActivityModule_GetContextFactory(module);
  }

  /**
   * Static entry point to the module method; Preconditions.checkNotNull throws
   * NullPointerException with the given message if getContext returns null, and otherwise returns
   * the value unchanged.
   */
  public static Context proxyGetContext(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
