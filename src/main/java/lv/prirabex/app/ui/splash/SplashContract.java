package lv.prirabex.app.ui.splash;

import lv.prirabex.app.ui.base.BaseContract;

/**
 * Contract between the launch screen and its presenter: the presenter checks the version and
 * decides where the app starts, and the view opens that screen.
 */
public class SplashContract {
    public interface View extends BaseContract.BaseView {
        void openNewUpdateAvailableActivity(Boolean updateMandatory, String updateDescription, String storeUrl);

        void openLanguage();

        void openOnboarding();

        void openDashboard();
    }

    public interface Presenter<V extends View> extends BaseContract.BasePresenter<V> {
    }
}
