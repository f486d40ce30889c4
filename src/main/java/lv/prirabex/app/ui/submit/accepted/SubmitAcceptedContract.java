package lv.prirabex.app.ui.submit.accepted;

import lv.prirabex.app.ui.base.BaseContract;

/**
 * MVP contract for the screen that confirms a submitted claim. It shows only what the expense
 * screen hands it, so neither side adds members of its own.
 */
public class SubmitAcceptedContract {

    public interface View extends BaseContract.BaseView {
    }

    public interface Presenter<V extends View> extends BaseContract.BasePresenter<V> {
    }
}
