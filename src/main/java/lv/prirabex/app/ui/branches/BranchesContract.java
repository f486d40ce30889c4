/*
 * Pairs the view and presenter roles of the branch screen: the presenter pushes branch lists to
 * the view with a flag that decides whether the camera moves, and reloadBranches asks for a fresh
 * load.
 */
package lv.prirabex.app.ui.branches;

import java.util.List;

import lv.prirabex.app.data.db.model.Branch;
import lv.prirabex.app.ui.base.BaseContract;

public class BranchesContract {
    public interface View extends BaseContract.BaseView {
        void setBranches(List<Branch> branches, boolean shouldUpdateCardShown);
    }

    public interface Presenter<V extends View> extends BaseContract.BasePresenter<V> {
        void reloadBranches();
    }
}
