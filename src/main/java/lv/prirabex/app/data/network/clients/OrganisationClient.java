/*
 * Retrofit interface that fetches organisation events as one list from the organisationEvents
 * endpoint.
 */
package lv.prirabex.app.data.network.clients;

import io.reactivex.Observable;

import java.util.List;

import lv.prirabex.app.data.db.model.organisation.OrganisationEvent;

import retrofit2.http.GET;

public interface OrganisationClient {
    @GET("organisationEvents")
    Observable<List<OrganisationEvent>> getOrganisationEvents();
}
