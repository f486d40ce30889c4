/*
 * Routes get() through provideInstance and proxyProvideMainThreadHandler to ApplicationModule,
 * whose method takes no arguments. The module is the only state, and no Handler is kept between
 * calls.
 */
package lv.prirabex.app.di.modules;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the main-looper Handler from ApplicationModule.provideMainThreadHandler.
 */
public final class ApplicationModule_ProvideMainThreadHandlerFactory implements Factory<Handler> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMainThreadHandlerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    return provideInstance(module);
  }

  public static Handler provideInstance(ApplicationModule module) {
    return proxyProvideMainThreadHandler(module);
  }

  public static ApplicationModule_ProvideMainThreadHandlerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideMainThreadHandlerFactory(module);
  }

  public static Handler proxyProvideMainThreadHandler(ApplicationModule instance) {
    // A null Handler from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMainThreadHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
