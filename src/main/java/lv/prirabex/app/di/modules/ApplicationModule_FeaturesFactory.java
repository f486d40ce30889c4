/*
 * Supplies Features: each get() takes a FeaturesImpl from featuresProvider and returns what
 * ApplicationModule.features gives for it, throwing NullPointerException with the module-null
 * message if that result is null. The static methods expose the provider step and the module step
 * separately.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.utils.features.Features;
import lv.prirabex.app.utils.features.FeaturesImpl;

/**
 * Supplies Features by passing a FeaturesImpl from its provider through
 * ApplicationModule.features, which returns it as the interface type.
 */
public final class ApplicationModule_FeaturesFactory implements Factory<Features> {
  private final ApplicationModule module;

  /**
   * Read on every get(); the factory itself keeps no FeaturesImpl.
   */
  private final Provider<FeaturesImpl> featuresProvider;

  public ApplicationModule_FeaturesFactory(ApplicationModule module,
      Provider<FeaturesImpl> featuresProvider) {
    this.module = module;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public Features get() {
    return provideInstance(module, featuresProvider);
  }

  public static Features provideInstance(ApplicationModule module,
      Provider<FeaturesImpl> featuresProvider) {
    return proxyFeatures(module, featuresProvider.get());
  }

  public static ApplicationModule_FeaturesFactory create(ApplicationModule module,
      Provider<FeaturesImpl> featuresProvider) {
    return new ApplicationModule_FeaturesFactory(module, featuresProvider);
  }

  public static Features proxyFeatures(ApplicationModule instance, FeaturesImpl features) {
    // Checks the module's result, not its argument.
    return Preconditions.checkNotNull(instance.features(features), "Cannot return null from a non-@Nullable @Provides method");
  }
}
