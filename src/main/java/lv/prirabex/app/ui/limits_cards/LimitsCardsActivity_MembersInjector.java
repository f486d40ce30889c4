/*
 * Dagger member injector that fills LimitsCardsActivity's presenter and imageLoader fields from
 * two providers. injectMembers asks each provider for a value on every call and hands it to the
 * static helpers. Those helpers assign the fields directly, which works because the activity
 * declares them package-private in this same package.
 */
package lv.prirabex.app.ui.limits_cards;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.prirabex.app.imageloader.ImageLoader;

public final class LimitsCardsActivity_MembersInjector implements MembersInjector<LimitsCardsActivity> {
  private final Provider<LimitsCardsContract.Presenter<LimitsCardsContract.View>> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public LimitsCardsActivity_MembersInjector(
      Provider<LimitsCardsContract.Presenter<LimitsCardsContract.View>> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<LimitsCardsActivity> create(
      Provider<LimitsCardsContract.Presenter<LimitsCardsContract.View>> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new LimitsCardsActivity_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(LimitsCardsActivity instance) {
    // Each call takes a fresh get() from each provider, so whether the activity gets a shared or a
    // new presenter depends on that provider's scope.
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectPresenter(LimitsCardsActivity instance,
      LimitsCardsContract.Presenter<LimitsCardsContract.View> presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(LimitsCardsActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
