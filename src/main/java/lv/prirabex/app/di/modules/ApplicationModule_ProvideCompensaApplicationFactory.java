/*
 * Needs only the module, so get(), provideInstance and proxyProvideCompensaApplication each pass
 * straight through to the module call. No instance is cached, and create() is the static way to
 * build the factory.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.prirabex.app.CompensaApplication;

/**
 * Supplies the CompensaApplication from ApplicationModule.provideCompensaApplication.
 */
public final class ApplicationModule_ProvideCompensaApplicationFactory implements Factory<CompensaApplication> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCompensaApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CompensaApplication get() {
    return provideInstance(module);
  }

  public static CompensaApplication provideInstance(ApplicationModule module) {
    return proxyProvideCompensaApplication(module);
  }

  public static ApplicationModule_ProvideCompensaApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCompensaApplicationFactory(module);
  }

  public static CompensaApplication proxyProvideCompensaApplication(ApplicationModule instance) {
    // If the module returns no application object, a NullPointerException with this message is
    // thrown instead of binding null.
    return Preconditions.checkNotNull(instance.provideCompensaApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
