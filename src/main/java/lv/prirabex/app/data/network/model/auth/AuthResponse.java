package lv.prirabex.app.data.network.model.auth;

import com.google.gson.annotations.Expose;

/**
 * The answer to POST auth: the session's tokens and the signed-in member.
 */
public class AuthResponse {

    @Expose
    private String accessToken;
    @Expose
    private String refreshToken;
    @Expose
    private User user;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public User getUser() {
        return user;
    }
}
