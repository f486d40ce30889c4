/*
 * Chains get(), provideInstance and proxyProvideSchedulerProvider straight to the module's
 * argument-free method. The module is the only state, and create() is the static way to build the
 * factory.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.prirabex.app.rx.SchedulerProvider;

/**
 * Supplies the SchedulerProvider from ApplicationModule.provideSchedulerProvider; each get() calls
 * the module again.
 */
public final class ApplicationModule_ProvideSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSchedulerProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return provideInstance(module);
  }

  public static SchedulerProvider provideInstance(ApplicationModule module) {
    return proxyProvideSchedulerProvider(module);
  }

  public static ApplicationModule_ProvideSchedulerProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSchedulerProviderFactory(module);
  }

  public static SchedulerProvider proxyProvideSchedulerProvider(ApplicationModule instance) {
    // If the module returns null, a NullPointerException with this message is thrown rather than
    // giving presenters a missing scheduler source.
    return Preconditions.checkNotNull(instance.provideSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
