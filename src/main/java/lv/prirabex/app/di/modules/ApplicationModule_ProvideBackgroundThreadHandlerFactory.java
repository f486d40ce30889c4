/*
 * Holds only the module, since the method takes no arguments. get(), provideInstance and
 * proxyProvideBackgroundThreadHandler form a straight chain to the module call, with no instance
 * kept between calls.
 */
package lv.prirabex.app.di.modules;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Handler from ApplicationModule.provideBackgroundThreadHandler.
 */
public final class ApplicationModule_ProvideBackgroundThreadHandlerFactory implements Factory<Handler> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBackgroundThreadHandlerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    return provideInstance(module);
  }

  public static Handler provideInstance(ApplicationModule module) {
    return proxyProvideBackgroundThreadHandler(module);
  }

  public static ApplicationModule_ProvideBackgroundThreadHandlerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBackgroundThreadHandlerFactory(module);
  }

  public static Handler proxyProvideBackgroundThreadHandler(ApplicationModule instance) {
    // A null Handler from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBackgroundThreadHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
