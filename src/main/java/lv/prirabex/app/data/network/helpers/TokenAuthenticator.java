/*
 * OkHttp authenticator that renews the tokens through TokenClient when a response asks for
 * credentials, then retries the request. authenticate calls refreshToken, which blocks on a
 * cached, shared Rx stream built by getToken. That stream calls the refresh endpoint, stores both
 * new tokens in BasePreferences and emits the new access token, or the FAILED marker. On FAILED,
 * an UnauthorizedEvent is posted to the default EventBus and the request is not retried.
 */
package lv.prirabex.app.data.network.helpers;

import android.content.Context;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.Objects;

import javax.inject.Inject;

import lv.prirabex.app.data.network.clients.TokenClient;
import lv.prirabex.app.data.network.events.UnauthorizedEvent;
import lv.prirabex.app.data.preferences.BasePreferences;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import org.greenrobot.eventbus.EventBus;

public class TokenAuthenticator implements Authenticator {

    private static final String TAG = "TokenAuthenticator";

    private BasePreferences basePreferences;
    private TokenClient tokenClient;
    private Context context;

    /**
     * Marker emitted in place of an access token whenever the refresh throws or yields no token.
     */
    private static final String FAILED = "FAILED";

    /**
     * Cached refresh stream, created lazily under refreshToken's lock and reset to null only when
     * the refresh result is null.
     */
    Observable<String> observable;

    @Inject
    public TokenAuthenticator(BasePreferences basePreferences, TokenClient tokenClient, Context context) {
        this.basePreferences = basePreferences;
        this.tokenClient = tokenClient;
        this.context = context;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {

        // Returning null tells OkHttp to stop retrying and hand back the original unauthorized
        // response, after listeners have been told through the event.
        if (Objects.equals(refreshToken(), FAILED)) {
            EventBus.getDefault().post(UnauthorizedEvent.instance());

            return null;
        }

        // Rebuilds the failed request with the access token the refresh just stored, and header()
        // replaces any earlier Authorization value.
        return response.request().newBuilder()
                .header("Authorization", "Bearer " + basePreferences.getAccessToken())
                .build();
    }

    private synchronized String refreshToken() throws IOException {
        // Synchronized, so that concurrent authentication attempts refresh one after another, each
        // with the refresh token the one before it stored
        if (observable == null) {
            observable = getToken()
                    .share();
        }

        // Blocks the calling OkHttp thread until the stream emits either a new access token or
        // FAILED.
        return observable.blockingFirst();
    }

    private Observable<String> getToken() {
        return Observable
                .just(FAILED)
                .flatMap(s -> {
                    try {
                        String result  = tokenClient
                                .refreshAuthToken(basePreferences.getRefreshToken())
                                .concatMap(tokenResponse -> {
                                    // Both tokens are saved before the access token is emitted, so
                                    // authenticate then reads the new token from preferences.
                                    basePreferences.setAccessToken(tokenResponse.getAccessToken());
                                    basePreferences.setRefreshToken(tokenResponse.getRefreshToken());
                                    return Observable.just(tokenResponse.getAccessToken());
                                })
                                .blockingFirst();

                        if (result == null) {
                            // Dropping the cached stream makes the next refreshToken call build a
                            // fresh one from getToken.
                            observable = null;
                            return Observable.just(FAILED);
                        }

                        return Observable.just(result);
                    } catch (Exception e) {
                        // Any error, such as a network failure or an error response from the
                        // refresh call, becomes FAILED, and the cached stream is kept.
                        return Observable.just(FAILED);
                    }
                });
    }
}
