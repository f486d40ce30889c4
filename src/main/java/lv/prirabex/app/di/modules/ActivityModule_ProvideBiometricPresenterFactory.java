/*
 * Dagger factory for the biometric settings contract: it keeps the module and a provider of
 * BiometricPresenter, and on get obtains one presenter from the provider and converts it to the
 * contract type via provideBiometricPresenter, with a null check on the way out.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.ui.settings.biometric.BiometricContract;
import lv.prirabex.app.ui.settings.biometric.BiometricPresenter;

public final class ActivityModule_ProvideBiometricPresenterFactory implements Factory<BiometricContract.Presenter<BiometricContract.View>> {
  private final ActivityModule module;

  /**
   * The factory holds only references; whether repeated get calls yield the same presenter depends
   * on this provider, not on this class.
   */
  private final Provider<BiometricPresenter<BiometricContract.View>> presenterProvider;

  public ActivityModule_ProvideBiometricPresenterFactory(ActivityModule module,
      Provider<BiometricPresenter<BiometricContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BiometricContract.Presenter<BiometricContract.View> get() {
    return provideInstance(module, presenterProvider);
  }

  public static BiometricContract.Presenter<BiometricContract.View> provideInstance(ActivityModule module,
      Provider<BiometricPresenter<BiometricContract.View>> presenterProvider) {
    return proxyProvideBiometricPresenter(module, presenterProvider.get());
  }

  /**
   * Static equivalent of the constructor; it checks neither argument for null, so a null provider
   * only fails on the first get.
   */
  public static ActivityModule_ProvideBiometricPresenterFactory create(ActivityModule module,
      Provider<BiometricPresenter<BiometricContract.View>> presenterProvider) {
    return new ActivityModule_ProvideBiometricPresenterFactory(module, presenterProvider);
  }

  public static BiometricContract.Presenter<BiometricContract.View> proxyProvideBiometricPresenter(
      ActivityModule instance, BiometricPresenter<BiometricContract.View> presenter) {
    return Preconditions.checkNotNull(instance.provideBiometricPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
