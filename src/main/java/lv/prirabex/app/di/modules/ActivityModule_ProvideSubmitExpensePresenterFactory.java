/*
 * Supplies SubmitExpenseContract.Presenter: each get() fetches a SubmitExpensePresenter from
 * presenterProvider, passes it to ActivityModule.provideSubmitExpensePresenter and returns the
 * result after checkNotNull. The static methods split this into steps that take either a provider
 * or a finished presenter.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.ui.submit.expense.SubmitExpenseContract;
import lv.prirabex.app.ui.submit.expense.SubmitExpensePresenter;

/**
 * Exposes SubmitExpensePresenter as SubmitExpenseContract.Presenter by passing it through
 * provideSubmitExpensePresenter.
 */
public final class ActivityModule_ProvideSubmitExpensePresenterFactory implements Factory<SubmitExpenseContract.Presenter<SubmitExpenseContract.View>> {
  private final ActivityModule module;

  /**
   * Consulted once per get(); whether two injections receive one presenter depends on this
   * provider's scope.
   */
  private final Provider<SubmitExpensePresenter<SubmitExpenseContract.View>> presenterProvider;

  /**
   * Stores both references without checks, so a null module fails only when get() reaches the
   * module call.
   */
  public ActivityModule_ProvideSubmitExpensePresenterFactory(ActivityModule module,
      Provider<SubmitExpensePresenter<SubmitExpenseContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SubmitExpenseContract.Presenter<SubmitExpenseContract.View> get() {
    return provideInstance(module, presenterProvider);
  }

  public static SubmitExpenseContract.Presenter<SubmitExpenseContract.View> provideInstance(ActivityModule module,
      Provider<SubmitExpensePresenter<SubmitExpenseContract.View>> presenterProvider) {
    return proxyProvideSubmitExpensePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideSubmitExpensePresenterFactory create(ActivityModule module,
      Provider<SubmitExpensePresenter<SubmitExpenseContract.View>> presenterProvider) {
    // Returns a fresh factory on each call, the same as the constructor.
    return new ActivityModule_ProvideSubmitExpensePresenterFactory(module, presenterProvider);
  }

  public static SubmitExpenseContract.Presenter<SubmitExpenseContract.View> proxyProvideSubmitExpensePresenter(ActivityModule instance,
      SubmitExpensePresenter<SubmitExpenseContract.View> presenter) {
    // A null return becomes a NullPointerException with this message rather than a null injection.
    return Preconditions.checkNotNull(instance.provideSubmitExpensePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
