/*
 * Pairs the onboarding view and presenter interfaces: the presenter's skipOnboarding ends the
 * flow, and the view's openDashboard carries out the navigation.
 */
package lv.prirabex.app.ui.onboarding;

import lv.prirabex.app.ui.base.BaseContract;

public class OnboardingContract {
    public interface View extends BaseContract.BaseView {
        void openDashboard();
    }

    public interface Presenter<V extends OnboardingContract.View> extends BaseContract.BasePresenter<V> {
        void skipOnboarding();
    }
}
