/*
 * Declares a view and presenter pair for the simple-auth sheet, adding nothing beyond the base
 * contracts.
 */
package lv.prirabex.app.ui.simple_auth;

import lv.prirabex.app.ui.base.BaseContract;

public class SimpleAuthContract {

    public interface View extends BaseContract.BaseView {


    }

    public interface Presenter<V extends View> extends BaseContract.BasePresenter<V> {

    }
}
