/*
 * Dagger Factory that builds OnboardingPresenter instances from three Providers. Each get() pulls
 * a scheduler provider, a composite disposable and the preferences from the Providers and passes
 * them to the constructor in that order, so every call builds a new presenter unless whatever
 * holds this factory caches the result. create wraps the Providers in a factory, provideInstance
 * does the construction for get, and newOnboardingPresenter builds a presenter from values that
 * are already resolved.
 */
package lv.prirabex.app.ui.onboarding;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.rx.SchedulerProvider;

/**
 * V is left open, so the same factory serves any view type that satisfies OnboardingContract.View.
 */
public final class OnboardingPresenter_Factory<V extends OnboardingContract.View> implements Factory<OnboardingPresenter<V>> {
    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    private final Provider<BasePreferences> basePreferencesProvider;

    public OnboardingPresenter_Factory(Provider<SchedulerProvider> schedulerProvider,
                                       Provider<CompositeDisposable> compositeDisposableProvider, Provider<BasePreferences> basePreferencesProvider) {
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.basePreferencesProvider = basePreferencesProvider;
    }

    @Override
    public OnboardingPresenter<V> get() {
        // Delegates to the static builder, so get and direct callers share one construction path.
        return provideInstance(schedulerProvider, compositeDisposableProvider, basePreferencesProvider);
    }

    public static <V extends OnboardingContract.View> OnboardingPresenter<V> provideInstance(
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider, Provider<BasePreferences> basePreferencesProvider) {
        // Calls each Provider's get once per presenter, in the order of the constructor's
        // parameters.
        return new OnboardingPresenter<V>(schedulerProvider.get(), compositeDisposableProvider.get(), basePreferencesProvider.get());
    }

    public static <V extends OnboardingContract.View> OnboardingPresenter_Factory<V> create(
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider, Provider<BasePreferences> basePreferencesProvider) {
        return new OnboardingPresenter_Factory<V>(schedulerProvider, compositeDisposableProvider, basePreferencesProvider);
    }

    public static <V extends OnboardingContract.View> OnboardingPresenter<V> newOnboardingPresenter(
            SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable, BasePreferences basePreferences) {
        return new OnboardingPresenter<V>(schedulerProvider, compositeDisposable, basePreferences);
    }
}
