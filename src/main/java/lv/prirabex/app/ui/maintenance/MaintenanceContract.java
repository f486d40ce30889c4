/*
 * Pairs a maintenance view, which is told when maintenance ends, with a presenter that can be
 * asked to check whether it has.
 */
package lv.prirabex.app.ui.maintenance;

import lv.prirabex.app.ui.base.BaseContract;

public class MaintenanceContract {

    public interface View extends BaseContract.BaseView {

        void onMaintenanceOver();
    }

    public interface Presenter<V extends View> extends BaseContract.BasePresenter<V> {

        void checkMaintenance();
    }
}
