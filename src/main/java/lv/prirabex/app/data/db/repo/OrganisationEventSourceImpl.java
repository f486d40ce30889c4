/*
 * Turns organisation events into groups keyed by date and institution, either from a fresh
 * download or from the local table. A download replaces the stored events with the received list
 * before grouping, so a later getGroup reads what the last download stored. Both paths sum the
 * total and paid amounts over the events of each group.
 */
package lv.prirabex.app.data.db.repo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lv.prirabex.app.data.db.AppDatabase;
import lv.prirabex.app.data.db.model.organisation.OrganisationEvent;
import lv.prirabex.app.data.db.model.organisation.OrganisationEventGroup;
import lv.prirabex.app.data.network.clients.OrganisationClient;

public class OrganisationEventSourceImpl implements OrganisationEventSource {

    private final AppDatabase appDatabase;
    private final OrganisationClient organisationClient;

    @Inject
    public OrganisationEventSourceImpl(AppDatabase appDatabase, OrganisationClient organisationClient) {
        this.appDatabase = appDatabase;
        this.organisationClient = organisationClient;
    }

    @Override
    public Single<List<OrganisationEventGroup>> downloadEventGroups() {
        // The DAO writes run synchronously inside map, on the thread that delivers the client's
        // result.
        return organisationClient.getOrganisationEvents()
                .<List<OrganisationEventGroup>>map(list -> {
                    appDatabase.organisationEventDao().deleteAll();
                    appDatabase.organisationEventDao().insert(list);

                    // Group events by date and institution
                    Map<String, OrganisationEventGroup> eventMap = new HashMap<>();
                    for (OrganisationEvent event : list) {
                        // The key joins the date and the institution as text: date 100 and
                        // institution A give "100A", and a null institution becomes "null".
                        String key = String.format("%s%s", event.getDate(), event.getInstitution());
                        OrganisationEventGroup eventGroup = eventMap.get(key);
                        if (eventGroup == null) {
                            eventGroup = new OrganisationEventGroup();
                            eventGroup.setDate(event.getDate());
                            eventGroup.setEvents(new ArrayList<>());
                            eventGroup.setInstitution(event.getInstitution());
                        }
                        // Putting an existing group again changes nothing, since the map keeps one
                        // group object per key.
                        eventMap.put(key, eventGroup);
                        // Example: events (100, A, total 50, paid 20) and (100, A, total 30, paid
                        // 30) give one group with a total of 80 and a settled amount of 50.
                        eventGroup.setTotalAmount(eventGroup.getTotalAmount() + event.getTotalAmount());
                        eventGroup.setSettledAmount(eventGroup.getSettledAmount() + event.getPaidAmount());
                        eventGroup.getEvents().add(event);
                    }
                    // Groups come out in HashMap iteration order, not in the order of the
                    // downloaded list.
                    return new ArrayList<>(eventMap.values());
                })
                .singleOrError();
    }

    @Override
    public Single<OrganisationEventGroup> getGroup(long date, String institution) {
        return appDatabase.organisationEventDao().getAll(date, institution)
                .map(list -> {
                    OrganisationEventGroup group = new OrganisationEventGroup();
                    // With no rows, the group repeats the requested date and institution, keeps
                    // sums of 0 and gets an empty event list.
                    if (list.isEmpty()) {
                        group.setDate(date);
                        group.setInstitution(institution);
                    } else {
                        OrganisationEvent event = list.get(0);
                        group.setInstitution(event.getInstitution());
                        group.setDate(event.getDate());
                    }
                    // The DAO's list itself becomes the group's events; it is not copied.
                    group.setEvents(list);

                    int totalAmount = 0;
                    int settledAmount = 0;

                    for (OrganisationEvent event : list) {
                        totalAmount += event.getTotalAmount();
                        settledAmount += event.getPaidAmount();
                    }

                    group.setTotalAmount(totalAmount);
                    group.setSettledAmount(settledAmount);

                    return group;
                });
    }
}
