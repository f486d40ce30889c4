package lv.prirabex.app.data.network.model.auth;

import com.google.gson.annotations.Expose;

/**
 * The answer to PUT auth/refresh: a new pair of tokens.
 */
public class TokenResponse {

    @Expose
    private String accessToken;
    @Expose
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
