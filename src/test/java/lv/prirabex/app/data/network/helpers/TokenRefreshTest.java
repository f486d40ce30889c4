/*
 * Checks how a rejected access token is handled for a member who is already signed in. Each test
 * overwrites the tokens held in preferences, taps the limits tile on the dashboard, and then
 * inspects the stored tokens, the next started screen, the latest toast and the events posted on
 * the default EventBus. Setup signs in first so that there are stored tokens to overwrite. The
 * preferences object fetched there comes from the application component, so a test's writes reach
 * the code that sends the request.
 */
package lv.prirabex.app.data.network.helpers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import lv.prirabex.app.AppTest;
import lv.prirabex.app.CompensaApplication;
import lv.prirabex.app.R;
import lv.prirabex.app.data.network.events.UnauthorizedEvent;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.ui.dashboard.DashboardActivity;
import lv.prirabex.app.ui.limits_cards.LimitsCardsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TokenRefreshTest extends AppTest {

    private BasePreferences prefs;
    private DashboardActivity dashboard;

    /** Signed in through the limits tile, whose card list is read from the database alone. */
    @Before
    public void signedIn() {
        prefs = CompensaApplication.getComponent().getBasePreferences();
        dashboard = start(DashboardActivity.class);
        signInThrough(dashboard, R.string.compensa_policy_limits_lt, "38501010001");
    }

    @Test
    public void rejectedAccessTokenIsRefreshedAndTheCallRetried() {
        // Read before the tap so the test can show that the refresh replaced the refresh token
        // too, not only the access token.
        String refreshToken = prefs.getRefreshToken();
        prefs.setAccessToken("expired");

        tap(dashboard, R.string.compensa_policy_limits_lt);

        assertTrue(next(dashboard) instanceof LimitsCardsActivity);
        assertNotEquals("expired", prefs.getAccessToken());
        assertNotEquals(refreshToken, prefs.getRefreshToken());
    }

    @Test
    public void refusedRefreshPostsUnauthorizedAndTheCallFails() {
        Unauthorized subscriber = new Unauthorized();
        // Registered before the tap so an event posted during the failing call is recorded, and
        // unregistered in finally so a failed await does not leave this subscriber on the shared
        // default bus for later tests.
        EventBus.getDefault().register(subscriber);
        prefs.setAccessToken("expired");
        prefs.setRefreshToken("expired");
        try {
            tap(dashboard, R.string.compensa_policy_limits_lt);
            // The failure only shows up later as a toast, so the test waits for one rather than
            // asserting straight after the tap.
            await(() -> ShadowToast.shownToastCount() > 0);
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }

        assertEquals(dashboard.getString(R.string.authorization_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(subscriber.events.isEmpty());
        // A null here means the failed call started no screen from the dashboard.
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    /** EventBus calls only public subscribers. */
    public static class Unauthorized {
        /**
         * Holds every UnauthorizedEvent delivered while this subscriber is registered; the test
         * only checks that it is not empty.
         */
        final List<UnauthorizedEvent> events = new ArrayList<>();

        @Subscribe
        public void on(UnauthorizedEvent event) {
            events.add(event);
        }
    }
}
