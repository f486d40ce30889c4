/*
 * Retrofit interface that requests the server's Android version information, emitted once as a
 * Single.
 */
package lv.prirabex.app.data.network.clients;

import io.reactivex.Single;

import lv.prirabex.app.data.network.model.application.VersionResponse;

import retrofit2.http.GET;

public interface VersionClient {
    @GET("version/android")
    Single<VersionResponse> getVersion();
}
