/*
 * Retrofit interface holding only the refresh call, the same form PUT to auth/refresh that
 * AuthClient declares, and TokenAuthenticator uses it to renew tokens.
 */
package lv.prirabex.app.data.network.clients;

import io.reactivex.Observable;

import lv.prirabex.app.data.network.model.auth.TokenResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.PUT;

public interface TokenClient {
    @FormUrlEncoded
    @PUT("auth/refresh")
    Observable<TokenResponse> refreshAuthToken(@Field("refreshToken") String refreshToken);
}
