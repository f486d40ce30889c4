/*
 * Checks logout from Settings after a real sign-in. A confirmed logout clears the stored tokens,
 * the user and the easy-login flag, drops the session and sends the member to the splash screen,
 * and the server then refuses the old token. When the server is in maintenance, the logout fails
 * with a toast and everything stays as it was.
 */
package lv.prirabex.app.ui.settings;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

import lv.prirabex.app.AppTest;
import lv.prirabex.app.CompensaApplication;
import lv.prirabex.app.R;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.ui.dashboard.DashboardActivity;
import lv.prirabex.app.ui.dialogs.confirm.ConfirmDialogFragment;
import lv.prirabex.app.ui.splash.SplashActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LogoutTest extends AppTest {

    private BasePreferences prefs;
    private SettingsActivity settings;

    @Before
    public void signedInOnSettings() {
        prefs = CompensaApplication.getComponent().getBasePreferences();
        DashboardActivity dashboard = start(DashboardActivity.class);
        signInThrough(dashboard, R.string.compensa_policy_limits_lt, "38501010001");
        prefs.setHasEasyLogin(true);
        tap(dashboard, R.string.dashboard_menu);
        settings = (SettingsActivity) next(dashboard);
    }

    @Test
    public void confirmedLogoutEndsTheSessionAndReturnsToSplash() throws Exception {
        // Read before logout, since the preferences no longer hold it afterwards.
        String accessToken = prefs.getAccessToken();
        confirmLogout();

        // Logout runs asynchronously, so the test waits for Settings to finish before reading its
        // next started activity.
        await(settings::isFinishing);
        Intent splash = shadowOf(settings).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertNull(prefs.getAccessToken());
        assertNull(prefs.getRefreshToken());
        assertNull(prefs.getUser());
        assertFalse(prefs.getHasEasyLogin());
        assertFalse(app().isSessionAuthorized());
        // The server has ended the session too.
        HttpURLConnection user = (HttpURLConnection) new URL(server.baseUrl() + "user").openConnection();
        user.setRequestProperty("Authorization", "Bearer " + accessToken);
        assertEquals(401, user.getResponseCode());
    }

    @Test
    public void failedLogoutShowsServerErrorAndKeepsTheMemberSignedIn() {
        // With the server in maintenance, the logout request fails.
        server.setMaintenance("Planned works");
        confirmLogout();

        await(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(settings.getString(R.string.api_error_server_error_on_logout), ShadowToast.getTextOfLatestToast());
        assertFalse(settings.isFinishing());
        assertTrue(prefs.getLoggedIn());
        assertTrue(prefs.getHasEasyLogin());
        assertTrue(app().isSessionAuthorized());
    }

    /**
     * Taps Log out, then the positive button of the confirmation dialog it shows.
     */
    private void confirmLogout() {
        tap(settings, R.string.log_out);
        dialog(settings, ConfirmDialogFragment.TAG).requireView().findViewById(R.id.confirm_positive).performClick();
    }
}
