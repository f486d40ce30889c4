/*
 * Pairs the card screen's view, which takes an image file and a user name, with a presenter that
 * loads by card id.
 */
package lv.prirabex.app.ui.card;

import java.io.File;

import lv.prirabex.app.ui.base.BaseContract;

public class CardContract {

    public interface View extends BaseContract.BaseView {

        void setImage(File file);

        void setUserName(String userName);
    }

    public interface Presenter<V extends View> extends BaseContract.BasePresenter<V> {

        void loadImageFile(String id);
    }
}
