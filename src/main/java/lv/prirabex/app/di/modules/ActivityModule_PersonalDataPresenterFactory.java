/*
 * Dagger factory for the personal-data presenter contract: get hands the stored module and
 * presenter provider to provideInstance, which asks the provider for a concrete presenter and
 * passes it to the module's personalDataPresenter method through proxyPersonalDataPresenter.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.ui.consents.personaldata.PersonalDataContract;
import lv.prirabex.app.ui.consents.personaldata.PersonalDataPresenter;

public final class ActivityModule_PersonalDataPresenterFactory implements Factory<PersonalDataContract.Presenter<PersonalDataContract.View>> {
  private final ActivityModule module;

  /**
   * Supplies the concrete presenter; it is queried once per get call and its result is never
   * cached in this factory.
   */
  private final Provider<PersonalDataPresenter<PersonalDataContract.View>> presenterProvider;

  public ActivityModule_PersonalDataPresenterFactory(ActivityModule module,
      Provider<PersonalDataPresenter<PersonalDataContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PersonalDataContract.Presenter<PersonalDataContract.View> get() {
    return provideInstance(module, presenterProvider);
  }

  public static PersonalDataContract.Presenter<PersonalDataContract.View> provideInstance(ActivityModule module,
      Provider<PersonalDataPresenter<PersonalDataContract.View>> presenterProvider) {
    return proxyPersonalDataPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_PersonalDataPresenterFactory create(ActivityModule module,
      Provider<PersonalDataPresenter<PersonalDataContract.View>> presenterProvider) {
    return new ActivityModule_PersonalDataPresenterFactory(module, presenterProvider);
  }

  public static PersonalDataContract.Presenter<PersonalDataContract.View> proxyPersonalDataPresenter(ActivityModule instance,
      PersonalDataPresenter<PersonalDataContract.View> presenter) {
    // The module returns its argument unchanged, so the result is the provider's own object; a
    // null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.personalDataPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
