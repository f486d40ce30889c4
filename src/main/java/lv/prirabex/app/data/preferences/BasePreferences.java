/*
 * Wraps two SharedPreferences stores behind typed getters and setters. A plain store, opened by
 * name, keeps the locale, onboarding, easy-login and background-time values. The injected secure
 * store keeps the access, refresh and PREF_KEY_TOKEN tokens, and the user as Gson JSON. Every
 * secure write goes through encrypt, which removes the key for null, so getters that default to
 * null read back null after a clear. Logged-in state comes from the access token alone, and
 * signOut removes that token so the check turns false.
 */
package lv.prirabex.app.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Inject;

import lv.prirabex.app.data.network.model.auth.User;
import lv.prirabex.app.data.pojo.Lang;
import lv.prirabex.app.di.AppContext;
import lv.prirabex.app.di.qualifiers.PreferencesBase;
import lv.prirabex.app.di.qualifiers.SecurePreferences;

public class BasePreferences {
    private final SharedPreferences prefs;
    /**
     * Any protection the secure store gives comes from the injected instance; this class writes
     * plain strings into it.
     */
    private final SharedPreferences securePrefs;
    private final Gson gson;
    private static final String PREF_KEY_LOCALE = "PREF_KEY_LOCALE";
    private static final String PREF_KEY_LOCALE_IS_SET = "PREF_KEY_LOCALE_IS_SET";
    private static final String PREF_KEY_SEEN_ONBOARDING = "PREF_KEY_SEEN_ONBOARDING";

    public void setLastBackgroundTime(long time) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // read right after sees the new value before the write lands.
        prefs.edit()
                .putLong(PREF_KEY_LAST_BACKGROUND_TIME, time)
                .apply();
    }

    public long getLastBackgroundTime() {
        // Returns 0 when no time was ever stored.
        return prefs.getLong(PREF_KEY_LAST_BACKGROUND_TIME, 0);
    }
    private static final String PREF_KEY_LAST_BACKGROUND_TIME = "PREF_KEY_LAST_BACKGROUND_TIME";
    private static final String PREF_KEY_TOKEN = "PREF_KEY_TOKEN";
    private static final String PREF_KEY_HAS_EASY_LOGIN = "PREF_KEY_HAS_EASY_LOGIN";
    private static final String PREF_KEY_VERSION = "PREF_KEY_VERSION";
    //*** KEYS for secure preferences

    private static final String PREF_KEY_USER = "PREF_KEY_USER";
    private static final String PREF_KEY_USER_ID = "PREF_KEY_USER_ID";
    private static final String PREF_KEY_USER_FULL_NAME = "PREF_KEY_USER_FULL_NAME";
    private static final String PREF_KEY_USER_PHONE = "PREF_KEY_USER_PHONE";
    private static final String PREF_KEY_USER_EMAIL = "PREF_KEY_USER_EMAIL";
    private static final String PREF_KEY_USER_IBAN = "PREF_KEY_USER_IBAN";
    private static final String PREF_KEY_CONSENTS = "PREF_KEY_CONSENTS";
    private static final String PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN";
    private static final String PREF_KEY_REFRESH_TOKEN = "PREF_KEY_REFRESH_TOKEN";
    // **** END KEYS for secure preferences

    private static final String PREF_KEY_MIGRATION_TO_SECURE_PREFS = "PREF_KEY_MIGRATION_TO_SECURE_PREFS";

    private static final int VERSION = 2;

    public static final String LOCALE_EN = "en";
    public static final String LOCALE_LV = "lv";
    public static final String LOCALE_RU = "ru";

    @Inject
    public BasePreferences(@AppContext Context context, @PreferencesBase String prefName, @SecurePreferences SharedPreferences securePreferences, Gson gson) {
        this.gson = gson;
        // Opening by the injected name in private mode gives every instance that uses that name
        // the same store.
        prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        securePrefs = securePreferences;
    }

    public String getLocale() {
        // Falls back to LITHUANIA, an upper-case code from Lang, while the LOCALE_ constants here
        // are lower case, so callers that compare values must match case.
        return prefs.getString(PREF_KEY_LOCALE, Lang.LITHUANIA);
    }

    public void setLocale(String locale) {
        prefs.edit()
                .putString(PREF_KEY_LOCALE, locale)
                .apply();
    }

    public boolean getLocaleIsSet() {
        // getLocale always returns a value, so this separate flag is the only way to tell a chosen
        // locale from the default.
        return prefs.getBoolean(PREF_KEY_LOCALE_IS_SET, false);
    }

    public void setLocaleIsSet(boolean isSet) {
        prefs.edit()
                .putBoolean(PREF_KEY_LOCALE_IS_SET, isSet)
                .apply();
    }

    public Boolean getSeenOnboarding() {
        return prefs.getBoolean(PREF_KEY_SEEN_ONBOARDING, false);
    }

    public void setSeenOnboarding(Boolean seen) {
        // putBoolean unboxes the Boolean, so passing null throws a NullPointerException.
        prefs.edit()
                .putBoolean(PREF_KEY_SEEN_ONBOARDING, seen)
                .apply();
    }

    public Boolean getLoggedIn() {
        // Only the access token decides this. A stored refresh token or user without an access
        // token still reads as logged out.
        return getAccessToken() != null;
    }

    public String getAccessToken() {
        return securePrefs.getString(PREF_KEY_ACCESS_TOKEN, null);
    }

    public void setAccessToken(String accessToken) {
        encrypt(PREF_KEY_ACCESS_TOKEN, accessToken);
    }

    public String getRefreshToken() {
        return securePrefs.getString(PREF_KEY_REFRESH_TOKEN, null);
    }

    public void setRefreshToken(String refreshToken) {
        encrypt(PREF_KEY_REFRESH_TOKEN, refreshToken);
    }

    public void setToken(String token) {
        encrypt(PREF_KEY_TOKEN, token);
    }

    public String getToken() {
        return securePrefs.getString(PREF_KEY_TOKEN, null);
    }

    public Boolean getHasEasyLogin() {
        return prefs.getBoolean(PREF_KEY_HAS_EASY_LOGIN, false);
    }

    public void setUser(User user) {
        // A null user removes the key rather than storing a JSON null, so getUser then returns
        // null.
        if (user == null) {
            encrypt(PREF_KEY_USER, null);
        } else {
            String userJson = gson.toJson(user, User.class);
            encrypt(PREF_KEY_USER, userJson);
        }
    }

    public User getUser() {
        String data = securePrefs.getString(PREF_KEY_USER, null);
        if (data == null) {
            return null;
        }
        // Parses the stored JSON on every call, so each call returns a new User object.
        return gson.fromJson(data, User.class);
    }

    public void setHasEasyLogin(Boolean hasEasyLogin) {
        prefs.edit()
                .putBoolean(PREF_KEY_HAS_EASY_LOGIN, hasEasyLogin)
                .apply();
    }

    public void signOut() {
        // The locale, the locale flag and the background time in the plain store survive sign-out,
        // as does the value under PREF_KEY_TOKEN. The access token, the refresh token and the user
        // are removed from the secure store.
        setSeenOnboarding(false);
        setHasEasyLogin(false);
        encrypt(PREF_KEY_ACCESS_TOKEN, null);
        encrypt(PREF_KEY_REFRESH_TOKEN, null);
        setUser(null);
        setAccessToken(null);
        setRefreshToken(null);
    }

    private void migrateToSecurePreferences() {
        if (prefs.getBoolean(PREF_KEY_MIGRATION_TO_SECURE_PREFS, false)) {
            return;
        }

        moveFromPrefsToSecurePrefs(PREF_KEY_ACCESS_TOKEN);
        moveFromPrefsToSecurePrefs(PREF_KEY_REFRESH_TOKEN);
        moveFromPrefsToSecurePrefs(PREF_KEY_USER_ID);
        moveFromPrefsToSecurePrefs(PREF_KEY_USER_FULL_NAME);
        moveFromPrefsToSecurePrefs(PREF_KEY_USER_PHONE);
        moveFromPrefsToSecurePrefs(PREF_KEY_USER_EMAIL);
        moveFromPrefsToSecurePrefs(PREF_KEY_USER_IBAN);

        prefs.edit()
                .putBoolean(PREF_KEY_MIGRATION_TO_SECURE_PREFS, true)
                .apply();
    }

    private void moveFromPrefsToSecurePrefs(String key) {
        String value = prefs.getString(key, null);
        if (value == null) {
            prefs.edit()
                    .remove(key)
                    .apply();
        } else {
            encrypt(key, value);
        }
    }

    private void encrypt(String key, String value) {
        // Despite the method's name, the value is stored as given. Null removes the key, so
        // getters with a null default see it as absent.
        if (value == null) {
            securePrefs.edit()
                    .remove(key)
                    .apply();
        } else {
            securePrefs.edit()
                    .putString(key, value)
                    .apply();
        }
    }
}
