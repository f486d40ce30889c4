/*
 * Pairs the settings presenter and view: the presenter rebuilds rows and logs out, and the view
 * receives the rows and the logout outcome.
 */
package lv.prirabex.app.ui.settings;

import java.util.ArrayList;

import lv.prirabex.app.data.pojo.settings.SettingItem;
import lv.prirabex.app.ui.base.BaseContract;

public class SettingsContract {
    public interface Presenter<V extends View> extends BaseContract.BasePresenter<V> {
        void onLogout();

        void updateItems();
    }

    public interface View extends BaseContract.BaseView {
        void setItems(ArrayList<SettingItem> items);

        void logoutSuccessful();

        void showLogoutError(Throwable throwable);
    }

}
