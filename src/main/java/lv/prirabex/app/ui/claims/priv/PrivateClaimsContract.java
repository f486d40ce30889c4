/*
 * Declares the view and presenter roles for the private claims screen, where the view only needs
 * to accept a claim list.
 */
package lv.prirabex.app.ui.claims.priv;

import java.util.List;

import lv.prirabex.app.data.db.model.Claim;
import lv.prirabex.app.ui.base.BaseContract;

public class PrivateClaimsContract {
    public interface View extends BaseContract.BaseView {
        void setClaims(List<Claim> items);
    }

    public interface Presenter<V extends View> extends BaseContract.BasePresenter<V> {
    }
}
