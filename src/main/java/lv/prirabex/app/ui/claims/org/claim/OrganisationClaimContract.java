/*
 * Pairs the claim screen's roles: the presenter looks up a group by date and institution, and the
 * view receives the result through setOrganisationEventGroup.
 */
package lv.prirabex.app.ui.claims.org.claim;

import lv.prirabex.app.data.db.model.organisation.OrganisationEventGroup;
import lv.prirabex.app.ui.base.BaseContract;

public class OrganisationClaimContract {

    public interface View extends BaseContract.BaseView {
        void setOrganisationEventGroup(OrganisationEventGroup organisationEventGroup);
    }

    public interface Presenter<V extends View> extends BaseContract.BasePresenter<V> {
        void loadOrganisationGroup(long date, String institution);
    }
}
