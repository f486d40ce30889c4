/*
 * Fills a LimitsActivity's presenter and imageLoader fields from two providers. injectMembers
 * takes one value from each provider per call and writes the presenter first, then the image
 * loader, through the static inject methods. Those methods can also be called on their own with
 * ready values.
 */
package lv.prirabex.app.ui.limits;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.prirabex.app.imageloader.ImageLoader;

public final class LimitsActivity_MembersInjector implements MembersInjector<LimitsActivity> {
  private final Provider<LimitsContract.Presenter<LimitsContract.View>> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public LimitsActivity_MembersInjector(
      Provider<LimitsContract.Presenter<LimitsContract.View>> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<LimitsActivity> create(
      Provider<LimitsContract.Presenter<LimitsContract.View>> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new LimitsActivity_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(LimitsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    // The activity's onCreate calls inject before using either field, so both are set by the time
    // presenter.onAttach and the adapters run.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectPresenter(LimitsActivity instance,
      LimitsContract.Presenter<LimitsContract.View> presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(LimitsActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
