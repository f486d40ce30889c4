/*
 * Checks the Settings screen opened from the dashboard menu: which rows it lists before and after
 * sign-in, where each row leads, the easy-login screen, the camera permission screen and the
 * language sheet. Each test starts on the dashboard. settings() opens a fresh Settings screen and
 * waits for its rows, and row() taps one of them by its title. signedIn() also makes a fingerprint
 * available, and only the signed-in row list expects the fingerprint row.
 */
package lv.prirabex.app.ui.settings;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.webkit.WebView;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import java.util.Arrays;

import lv.prirabex.app.AppTest;
import lv.prirabex.app.CompensaApplication;
import lv.prirabex.app.R;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.ui.consents.personaldata.HealthPersonalDataActivity;
import lv.prirabex.app.ui.consents.terms.AcknowledgeActivity;
import lv.prirabex.app.ui.dashboard.DashboardActivity;
import lv.prirabex.app.ui.settings.biometric.BiometricActivity;
import lv.prirabex.app.ui.settings.permissions.PermissionsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tall screen, so that every row is laid out. */
@Config(qualifiers = "h1000dp")
public class SettingsTest extends AppTest {

    /**
     * Shared app preferences, read to check what the screens store.
     */
    private BasePreferences prefs;
    private DashboardActivity dashboard;

    /**
     * Runs before each test, so every test begins on a fresh dashboard with no one signed in.
     */
    @Before
    public void openDashboard() {
        prefs = CompensaApplication.getComponent().getBasePreferences();
        dashboard = start(DashboardActivity.class);
    }

    @Test
    public void rowsForSignedOutAndSignedInMember() {
        // Signed out, the list has no fingerprint row, no consent rows and no Log out; "No" is the
        // value shown under the camera row.
        assertEquals(Arrays.asList("Settings", "Allow camera and storage", "No", "Language", "Lithuanian", "Partners",
                "Frequently asked questions", "Terms and conditions", "Version 1.7.19"), texts(settings()));

        signedIn();
        // Signed in with a fingerprint available, the fingerprint row comes first, and the two
        // consent rows and Log out are added.
        assertEquals(Arrays.asList("Settings", "Use fingerprint", "No", "Allow camera and storage", "No", "Language",
                "Lithuanian", "Partners", "Frequently asked questions", "Terms and conditions", "Health data processing",
                "Acknowledgment and confirmation", "Version 1.7.19", "Log out"), texts(settings()));
    }

    @Test
    public void rowsOpenTheirScreens() {
        signedIn();
        SettingsActivity settings = settings();

        row(settings, R.string.settings_pertners);
        // Partners leaves the app through a view intent for the partners url.
        Intent partners = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, partners.getAction());
        assertEquals(settings.getString(R.string.partners_url), partners.getDataString());

        row(settings, R.string.support_faq);
        // The FAQ screen is recognised by its call label.
        assertTrue(texts(next(settings)).contains(settings.getString(R.string.support_call_label)));

        row(settings, R.string.terms_and_conditions);
        // Terms and conditions open in a web view loaded with the terms url.
        assertEquals(settings.getString(R.string.terms_of_service_url), loaded(next(settings)));

        // Both consents open read-only: their page without the accept box and button.
        row(settings, R.string.health_data_processing);
        Activity personalData = next(settings);
        assertTrue(personalData instanceof HealthPersonalDataActivity);
        assertEquals(settings.getString(R.string.health_personal_data_url), loaded(personalData));
        assertFalse(texts(personalData).contains(settings.getString(R.string.personal_data_confirm)));
        row(settings, R.string.acknowledgment_and_confirmation);
        Activity terms = next(settings);
        assertTrue(terms instanceof AcknowledgeActivity);
        assertFalse(texts(terms).contains(settings.getString(R.string.terms_confirm_button)));
    }

    @Test
    public void easyLoginScreenTurnsEasyLoginOnAndOff() {
        signedIn();
        SettingsActivity settings = settings();
        row(settings, R.string.use_touch_id);
        Activity biometric = next(settings);
        assertTrue(biometric instanceof BiometricActivity);
        // The easy-login screen shows the signed-in member's name.
        assertTrue(texts(biometric).contains("Jonas Petraitis"));

        tap(biometric, R.string.biometrics_enable);
        assertTrue(prefs.getHasEasyLogin());
        tap(biometric, R.string.biometrics_remove);
        assertFalse(prefs.getHasEasyLogin());
        // After removal, the screen offers the enable action again.
        assertTrue(texts(biometric).contains(biometric.getString(R.string.biometrics_enable)));
    }

    @Test
    public void cameraRowAsksForThePermissionAndTheScreenClosesOnceGranted() {
        SettingsActivity settings = settings();
        row(settings, R.string.allow_camera_storage);
        PermissionsActivity permissions = (PermissionsActivity) next(settings);

        tap(permissions, R.string.camera_permission_allow);
        // The first permission asked for is the camera.
        assertEquals(Manifest.permission.CAMERA, shadowOf(permissions).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric neither shows the system dialog nor answers it, so the test grants the
        // permission and then calls the result callback itself with the request code the activity
        // used.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        permissions.onRequestPermissionsResult(shadowOf(permissions).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});

        assertTrue(permissions.isFinishing());
    }

    @Test
    public void chosenLanguageIsStoredAndTheDashboardReopens() {
        SettingsActivity settings = settings();
        row(settings, R.string.language);
        // Opens the language bottom sheet; the stored locale checked below shows that its second
        // button is English.
        DialogFragment sheet = dialog(settings, LanguageBottomSheet.TAG);

        ((ViewGroup) sheet.requireView().findViewById(R.id.language_button_view_group)).getChildAt(1).performClick();

        assertEquals("EN", prefs.getLocale());
        Intent dashboardAgain = shadowOf(settings).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), dashboardAgain.getComponent().getClassName());
        // The dashboard is restarted with CLEAR_TOP, so the old one is cleared from the stack
        // rather than another stacked on it.
        assertTrue((dashboardAgain.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    /** Signs Jonas in through a tile, then gives the phone a fingerprint. */
    private void signedIn() {
        signInThrough(dashboard, R.string.compensa_policy_limits_lt, "38501010001");
        ((ShadowBiometricManager) Shadow.extract(app().getSystemService(BiometricManager.class))).setCanAuthenticate(true);
    }

    private static String loaded(Activity screen) {
        // The url last loaded into the screen's web_view, which is how web pages are compared
        // here.
        return shadowOf((WebView) screen.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    /** Opens Settings from the dashboard menu once its rows are in. */
    private SettingsActivity settings() {
        tap(dashboard, R.string.dashboard_menu);
        SettingsActivity settings = (SettingsActivity) next(dashboard);
        // Rows arrive asynchronously; tapping before the first row is attached would find nothing.
        await(() -> ((RecyclerView) settings.findViewById(R.id.settings_list)).getChildCount() > 0);
        return settings;
    }

    /** Taps the row with this title. */
    private static void row(Activity settings, int title) {
        RecyclerView list = settings.findViewById(R.id.settings_list);
        // Only rows attached as children are searched, which is why the class asks for a tall
        // screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (settings.getString(title).contentEquals(((TextView) row.findViewById(R.id.name)).getText())) {
                row.performClick();
                return;
            }
        }
        // The failure lists every text on the screen to show which rows were there.
        throw new AssertionError("no row " + settings.getString(title) + " in " + texts(settings));
    }
}
