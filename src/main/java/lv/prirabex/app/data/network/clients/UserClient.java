/*
 * Retrofit interface that reads the current user and updates their consents. The PATCH sends a
 * request body the caller builds and returns a User.
 */
package lv.prirabex.app.data.network.clients;

import io.reactivex.Observable;

import lv.prirabex.app.data.network.model.auth.User;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;

public interface UserClient {
    @GET("user")
    Observable<User> getUser();

    @PATCH("user/consents")
    Observable<User> patchUserConsents(@Body RequestBody user);
}
