package lv.prirabex.app.data.network.model.auth;

import com.google.gson.annotations.Expose;

import lv.prirabex.app.data.db.model.Consents;

/**
 * The signed-in member. BasePreferences also writes it with the app's Gson, so it holds no
 * SecureString.
 */
public class User {

    @Expose
    private String fullName;
    @Expose
    private String phone;
    @Expose
    private String email;
    @Expose
    private String iban;
    @Expose
    private Consents consents;

    public String getFullName() {
        return fullName;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getIban() {
        return iban;
    }

    public Consents getConsents() {
        return consents;
    }
}
