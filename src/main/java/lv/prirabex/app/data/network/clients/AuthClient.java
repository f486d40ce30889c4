/*
 * Retrofit interface for authentication. It validates a token with a form POST, invalidates with a
 * DELETE and exchanges a refresh token for new tokens with a form PUT to auth/refresh.
 */
package lv.prirabex.app.data.network.clients;

import io.reactivex.Completable;
import io.reactivex.Observable;

import lv.prirabex.app.data.network.model.auth.AuthResponse;
import lv.prirabex.app.data.network.model.auth.TokenResponse;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface AuthClient {
    @FormUrlEncoded
    @POST("auth")
    Observable<AuthResponse> validateAuthToken(@Field("token") String token);

    /**
     * Sends no parameters and expects no body; the Completable only signals completion or error.
     */
    @DELETE("auth")
    Completable invalidateAuthToken();

    @FormUrlEncoded
    @PUT("auth/refresh")
    Observable<TokenResponse> refreshAuthToken(@Field("refreshToken") String refreshToken);
}
