/*
 * Keeps a Context provider and builds a fresh ImageLoaderImpl from it whenever get() or
 * provideInstance runs. Nothing is cached, so two calls return two instances.
 */
package lv.prirabex.app.imageloader;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ImageLoaderImpl on each get() from the context its provider returns then.
 */
public final class ImageLoaderImpl_Factory implements Factory<ImageLoaderImpl> {
  private final Provider<Context> contextProvider;

  public ImageLoaderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoaderImpl get() {
    return provideInstance(contextProvider);
  }

  public static ImageLoaderImpl provideInstance(Provider<Context> contextProvider) {
    // The context is fetched anew for each instance, not when the factory is built.
    return new ImageLoaderImpl(contextProvider.get());
  }

  public static ImageLoaderImpl_Factory create(Provider<Context> contextProvider) {
    return new ImageLoaderImpl_Factory(contextProvider);
  }

  /**
   * Builds the loader straight from a Context already in hand, without going through the provider.
   */
  public static ImageLoaderImpl newImageLoaderImpl(Context context) {
    return new ImageLoaderImpl(context);
  }
}
