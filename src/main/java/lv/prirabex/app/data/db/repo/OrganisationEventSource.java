/*
 * Rx contract for downloading organisation events as groups and for loading one group by date and
 * institution.
 */
package lv.prirabex.app.data.db.repo;

import io.reactivex.Single;

import java.util.List;

import lv.prirabex.app.data.db.model.organisation.OrganisationEventGroup;

public interface OrganisationEventSource {

    Single<List<OrganisationEventGroup>> downloadEventGroups();

    Single<OrganisationEventGroup> getGroup(long date, String institution);
}
