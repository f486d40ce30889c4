/*
 * A Dagger members injector for CardsEstoniaActivity. It holds providers for the presenter and the
 * image loader, and injectMembers takes one value from each and writes it into the activity's
 * package-visible fields. The static inject methods do the field writes and can be called alone,
 * while create only wraps the two providers.
 */
package lv.prirabex.app.ui.cards_estonia;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.prirabex.app.imageloader.ImageLoader;

public final class CardsEstoniaActivity_MembersInjector implements MembersInjector<CardsEstoniaActivity> {
  private final Provider<CardsEstoniaContract.Presenter<CardsEstoniaContract.View>> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public CardsEstoniaActivity_MembersInjector(
      Provider<CardsEstoniaContract.Presenter<CardsEstoniaContract.View>> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<CardsEstoniaActivity> create(
      Provider<CardsEstoniaContract.Presenter<CardsEstoniaContract.View>> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new CardsEstoniaActivity_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(CardsEstoniaActivity instance) {
    // The presenter is set first, then the image loader, and each provider is asked once per
    // injection.
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectPresenter(CardsEstoniaActivity instance,
      CardsEstoniaContract.Presenter<CardsEstoniaContract.View> presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(CardsEstoniaActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
