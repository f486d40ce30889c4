/*
 * Adapts the ImageLoader binding into a Factory that ApplicationModule fills in. get() hands off
 * to the static provideInstance, which takes one ImageLoaderImpl from its provider and passes it
 * to proxyImageLoader, where the module method returns it typed as the interface. The static
 * methods serve callers that already hold the module and provider without a factory object.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.imageloader.ImageLoader;
import lv.prirabex.app.imageloader.ImageLoaderImpl;

/**
 * Supplies ImageLoader by passing an ImageLoaderImpl from its provider through
 * ApplicationModule.imageLoader, which returns it as the interface type.
 */
public final class ApplicationModule_ImageLoaderFactory implements Factory<ImageLoader> {
  private final ApplicationModule module;

  private final Provider<ImageLoaderImpl> imageLoaderProvider;

  public ApplicationModule_ImageLoaderFactory(ApplicationModule module,
      Provider<ImageLoaderImpl> imageLoaderProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ImageLoader get() {
    return provideInstance(module, imageLoaderProvider);
  }

  public static ImageLoader provideInstance(ApplicationModule module,
      Provider<ImageLoaderImpl> imageLoaderProvider) {
    // The provider is asked once per call, so whether repeated calls share one ImageLoaderImpl is
    // decided by that provider, not here.
    return proxyImageLoader(module, imageLoaderProvider.get());
  }

  public static ApplicationModule_ImageLoaderFactory create(ApplicationModule module,
      Provider<ImageLoaderImpl> imageLoaderProvider) {
    return new ApplicationModule_ImageLoaderFactory(module, imageLoaderProvider);
  }

  public static ImageLoader proxyImageLoader(ApplicationModule instance,
      ImageLoaderImpl imageLoader) {
    // A null from the module method throws a NullPointerException with this message rather than
    // entering the graph.
    return Preconditions.checkNotNull(instance.imageLoader(imageLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
