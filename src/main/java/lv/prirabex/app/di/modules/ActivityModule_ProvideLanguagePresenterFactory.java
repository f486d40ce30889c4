/*
 * Provides LanguageContract.Presenter to Dagger: get calls provideInstance, which asks
 * presenterProvider for a LanguagePresenter and passes it to
 * ActivityModule.provideLanguagePresenter, then checks the returned presenter is not null.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.ui.language.LanguageContract;
import lv.prirabex.app.ui.language.LanguagePresenter;

/**
 * Exposes LanguagePresenter as LanguageContract.Presenter by passing it through
 * provideLanguagePresenter.
 */
public final class ActivityModule_ProvideLanguagePresenterFactory implements Factory<LanguageContract.Presenter<LanguageContract.View>> {
  /**
   * Module whose provideLanguagePresenter chooses the object that is finally returned.
   */
  private final ActivityModule module;

  private final Provider<LanguagePresenter<LanguageContract.View>> presenterProvider;

  public ActivityModule_ProvideLanguagePresenterFactory(ActivityModule module,
      Provider<LanguagePresenter<LanguageContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LanguageContract.Presenter<LanguageContract.View> get() {
    return provideInstance(module, presenterProvider);
  }

  public static LanguageContract.Presenter<LanguageContract.View> provideInstance(ActivityModule module,
      Provider<LanguagePresenter<LanguageContract.View>> presenterProvider) {
    // Each call pulls a value from presenterProvider anew; no result is cached here.
    return proxyProvideLanguagePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideLanguagePresenterFactory create(ActivityModule module,
      Provider<LanguagePresenter<LanguageContract.View>> presenterProvider) {
    // Static factory method doing the same as the constructor.
    return new ActivityModule_ProvideLanguagePresenterFactory(module, presenterProvider);
  }

  public static LanguageContract.Presenter<LanguageContract.View> proxyProvideLanguagePresenter(ActivityModule instance,
      LanguagePresenter<LanguageContract.View> presenter) {
    // Throws NullPointerException with the shown message if provideLanguagePresenter returns null;
    // otherwise returns its value unchanged.
    return Preconditions.checkNotNull(instance.provideLanguagePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
