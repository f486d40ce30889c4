/*
 * Provides SettingsContract.Presenter: each get() takes a SettingsPresenter from presenterProvider
 * and returns ActivityModule.provideSettingsPresenter's non-null result for it. The static helpers
 * repeat the same steps for callers that hold a module and a provider but no factory.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.ui.settings.SettingsContract;
import lv.prirabex.app.ui.settings.SettingsPresenter;

/**
 * Exposes SettingsPresenter as SettingsContract.Presenter by passing it through
 * provideSettingsPresenter.
 */
public final class ActivityModule_ProvideSettingsPresenterFactory implements Factory<SettingsContract.Presenter<SettingsContract.View>> {
  private final ActivityModule module;

  /**
   * Source of the concrete presenter; its scope, not this factory, decides whether calls share one
   * instance.
   */
  private final Provider<SettingsPresenter<SettingsContract.View>> presenterProvider;

  public ActivityModule_ProvideSettingsPresenterFactory(ActivityModule module,
      Provider<SettingsPresenter<SettingsContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SettingsContract.Presenter<SettingsContract.View> get() {
    return provideInstance(module, presenterProvider);
  }

  /**
   * Resolves the provider first, then delegates to the proxy, which performs the module call and
   * the null check.
   */
  public static SettingsContract.Presenter<SettingsContract.View> provideInstance(ActivityModule module,
      Provider<SettingsPresenter<SettingsContract.View>> presenterProvider) {
    return proxyProvideSettingsPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideSettingsPresenterFactory create(ActivityModule module,
      Provider<SettingsPresenter<SettingsContract.View>> presenterProvider) {
    return new ActivityModule_ProvideSettingsPresenterFactory(module, presenterProvider);
  }

  public static SettingsContract.Presenter<SettingsContract.View> proxyProvideSettingsPresenter(ActivityModule instance,
      SettingsPresenter<SettingsContract.View> presenter) {
    // Rejects null with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideSettingsPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
