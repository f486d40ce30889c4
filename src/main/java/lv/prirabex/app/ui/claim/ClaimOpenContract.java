/*
 * Declares the view and presenter roles for the claim detail screen: the presenter receives a
 * Claim through passClaim and answers the view with setClaim and setEvents.
 */
package lv.prirabex.app.ui.claim;

import java.util.List;

import lv.prirabex.app.data.db.model.Claim;
import lv.prirabex.app.data.db.model.ClaimEvent;
import lv.prirabex.app.ui.base.BaseContract;

public class ClaimOpenContract {


    public interface View extends BaseContract.BaseView {
        void setClaim(Claim claim);

        void setEvents(List<ClaimEvent> claimEvents);
    }


    public interface Presenter<V extends View> extends BaseContract.BasePresenter<V> {
       void passClaim(Claim claim);
    }
}
