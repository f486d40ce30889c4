/*
 * Declares the organisation-claims presenter and view, plus a click listener that the presenter
 * extends. That lets the fragment pass the presenter itself to the list adapter. A click travels
 * from the presenter to the view's openOrganisationGroup.
 */
package lv.prirabex.app.ui.claims.org;

import java.util.List;

import lv.prirabex.app.data.db.model.organisation.OrganisationEventGroup;
import lv.prirabex.app.ui.base.BaseContract;

public class OrganisationClaimsContract {

    public interface Presenter<V extends View> extends BaseContract.BasePresenter<V>, OrganisationClaimsContract.OnOrganisationGroupClickListener {

        void loadOrganisationEvents();
    }

    public interface View extends BaseContract.BaseView {

        void setOrganisationEventGroups(List<OrganisationEventGroup> organisationEventGroup);

        void openOrganisationGroup(OrganisationEventGroup organisationEventGroup);
    }

    public interface OnOrganisationGroupClickListener {

        void onOrganisationGroupClick(OrganisationEventGroup group);
    }
}
