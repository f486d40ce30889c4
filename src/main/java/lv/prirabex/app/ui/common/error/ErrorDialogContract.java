/*
 * Names the error dialog's view and presenter roles, adding nothing beyond the base contract
 * types.
 */
package lv.prirabex.app.ui.common.error;

import lv.prirabex.app.ui.base.BaseContract;

public class ErrorDialogContract {
    public interface View extends BaseContract.BaseDialogView { }

    public interface Presenter<V extends View> extends BaseContract.BasePresenter<V> { }
}
