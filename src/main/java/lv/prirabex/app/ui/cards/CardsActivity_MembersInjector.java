/*
 * Injects the cards screen's two fields, presenter and image loader, by direct assignment to its
 * package-visible fields. injectMembers resolves each provider once per call, presenter first. The
 * static inject methods let a caller set either field on its own.
 */
package lv.prirabex.app.ui.cards;

import dagger.MembersInjector;

import lv.prirabex.app.imageloader.ImageLoader;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardsActivity_MembersInjector implements MembersInjector<CardsActivity> {
  // Held unresolved until injection, and each injectMembers call asks it for a value.
  private final javax.inject.Provider<CardsContract.Presenter<CardsContract.View>> presenterProvider;

  private final javax.inject.Provider<ImageLoader> imageLoaderProvider;

  public CardsActivity_MembersInjector(
      javax.inject.Provider<CardsContract.Presenter<CardsContract.View>> presenterProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<CardsActivity> create(
      javax.inject.Provider<CardsContract.Presenter<CardsContract.View>> presenterProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider) {
    return new CardsActivity_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(CardsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    // Both fields must be set before setCards builds the adapter, which takes the image loader and
    // the presenter.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectPresenter(
      CardsActivity instance, CardsContract.Presenter<CardsContract.View> presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(CardsActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
