/*
 * Retrofit interface that fetches every limit from the limits endpoint as one list in a Single.
 */
package lv.prirabex.app.data.network.clients;

import io.reactivex.Single;

import java.util.List;

import lv.prirabex.app.data.db.model.Limit;

import retrofit2.http.GET;

public interface LimitsClient {
    @GET("limits")
    Single<List<Limit>> getLimits();
}
