/*
 * Ends onboarding for the activity. skipOnboarding records in BasePreferences that onboarding was
 * seen, then asks the attached view to open the dashboard. The view is reached through getMvpView
 * from BasePresenter, so onAttach must run before skipOnboarding.
 */
package lv.prirabex.app.ui.onboarding;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.rx.SchedulerProvider;
import lv.prirabex.app.ui.base.BasePresenter;

public class OnboardingPresenter <V extends OnboardingContract.View>
        extends BasePresenter<V> implements OnboardingContract.Presenter<V> {

    private BasePreferences basePreferences;

    @Inject
    public  OnboardingPresenter(SchedulerProvider schedulerProvider,
                                     CompositeDisposable compositeDisposable, BasePreferences basePreferences) {
        super(schedulerProvider, compositeDisposable);
        this.basePreferences = basePreferences;
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public void skipOnboarding() {
        // The flag is written before openDashboard, which finishes the activity, so the seen state
        // is saved before the screen goes away.
        basePreferences.setSeenOnboarding(true);
        getMvpView().openDashboard();
    }
}
