/*
 * Checks easy login with a fingerprint. After a sign-in from the submission status tile, the app
 * offers setup in a bottom sheet, and a passed biometric prompt turns it on and opens the claims
 * list. Later, with the session lapsed, a passed prompt alone renews the session and rotates the
 * refresh token. With a refresh token the server refuses, it shows a session-expired toast and
 * stays on the dashboard.
 */
package lv.prirabex.app.ui.simple_auth;

import android.app.Activity;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import lv.prirabex.app.AppTest;
import lv.prirabex.app.CompensaApplication;
import lv.prirabex.app.R;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.ui.claims.ClaimsActivity;
import lv.prirabex.app.ui.dashboard.DashboardActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EasyLoginTest extends AppTest {

    private BasePreferences prefs;
    private DashboardActivity dashboard;

    /**
     * The biometric manager is set to report a usable fingerprint before the dashboard starts.
     */
    @Before
    public void phoneWithFingerprint() {
        ((ShadowBiometricManager) Shadow.extract(app().getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        prefs = CompensaApplication.getComponent().getBasePreferences();
        dashboard = start(DashboardActivity.class);
    }

    @Test
    public void easyLoginOfferedAfterSignInThenFingerprintRefreshesTheSession() throws Exception {
        tap(dashboard, R.string.dashboard_submission_status);
        // Signed out, the tile starts sign-in for a result; a successful result carrying a
        // server-issued token is handed back by hand.
        ShadowActivity.IntentForResult auth = nextForResult(dashboard);
        shadowOf(dashboard).receiveResult(auth.intent, Activity.RESULT_OK, new Intent()
                .putExtra("RESULT_TOKEN", server.signInToken("38501010001")).putExtra("RESULT_STATUS", true));
        // The setup sheet is shown over the dashboard once that result is received.
        SimpleAuthSetupBottomSheet sheet = (SimpleAuthSetupBottomSheet) dialog(dashboard, SimpleAuthSetupBottomSheet.TAG);

        sheet.requireView().findViewById(R.id.use_auth).performClick();
        promptSucceeds(dashboard);

        assertTrue(prefs.getHasEasyLogin());
        // Once easy login is stored, the flow the tile began continues to the claims list.
        assertTrue(next(dashboard) instanceof ClaimsActivity);

        // Later, with the session over: the fingerprint alone renews it from the stored refresh token.
        app().setSessionAuthorized(false);
        // Kept to show afterwards that renewal replaced it.
        String refreshToken = prefs.getRefreshToken();
        tap(dashboard, R.string.dashboard_submission_status);
        promptSucceeds(dashboard);

        assertTrue(next(dashboard) instanceof ClaimsActivity);
        assertTrue(app().isSessionAuthorized());
        assertNotEquals(refreshToken, prefs.getRefreshToken());
    }

    @Test
    public void expiredRefreshTokenShowsSessionExpired() throws Exception {
        prefs.setHasEasyLogin(true);
        // A refresh token value the server will not renew.
        prefs.setRefreshToken("expired");
        tap(dashboard, R.string.dashboard_submission_status);
        // With easy login on, the tile starts no sign-in screen and waits on the fingerprint
        // prompt instead.
        assertNull(shadowOf(dashboard).peekNextStartedActivityForResult());

        promptSucceeds(dashboard);
        await(() -> ShadowToast.shownToastCount() > 0);

        assertEquals(dashboard.getString(R.string.session_expired_message), ShadowToast.getTextOfLatestToast());
        // Neither the claims list nor a sign-in screen is opened, and the session stays
        // unauthorized.
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        assertFalse(app().isSessionAuthorized());
    }

    /**
     * The member passes the biometric prompt last shown over this activity. Robolectric's prompt
     * never answers, so its callback, kept in the library's view model, is called as it would.
     */
    @SuppressWarnings("unchecked")
    private static void promptSucceeds(FragmentActivity activity) throws Exception {
        // Reflection reaches the library's biometric view model class by name, and then its
        // callback getter.
        Class<ViewModel> model = (Class<ViewModel>) Class.forName("androidx.biometric.BiometricViewModel");
        Method callback = model.getDeclaredMethod("getClientCallback");
        callback.setAccessible(true);
        // AuthenticationResult is built through its (CryptoObject, int) constructor with access
        // forced.
        Constructor<BiometricPrompt.AuthenticationResult> result = BiometricPrompt.AuthenticationResult.class
                .getDeclaredConstructor(BiometricPrompt.CryptoObject.class, int.class);
        result.setAccessible(true);
        BiometricPrompt.AuthenticationCallback prompt = (BiometricPrompt.AuthenticationCallback)
                callback.invoke(new ViewModelProvider(activity).get(model));
        // A null crypto object and the biometric result type make a plain fingerprint success.
        prompt.onAuthenticationSucceeded(result.newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC));
    }
}
