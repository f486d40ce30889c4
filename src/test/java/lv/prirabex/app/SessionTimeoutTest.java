package lv.prirabex.app;

import android.content.ComponentName;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.ui.dashboard.DashboardActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SessionTimeoutTest extends AppTest {

    /** Sends the app to the background and back, as if it had been away this long. */
    private static void away(ActivityController<?> controller, Duration time) {
        controller.pause().stop();
        BasePreferences preferences = CompensaApplication.getComponent().getBasePreferences();
        preferences.setLastBackgroundTime(preferences.getLastBackgroundTime() - time.toMillis());
        controller.restart().resume();
    }

    @Test
    public void moreThanFifteenMinutesInTheBackgroundEndsTheSession() {
        app().setSessionAuthorized(true);
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        DashboardActivity dashboard = controller.get();

        away(controller, Duration.ofMinutes(14));
        assertTrue(app().isSessionAuthorized());
        assertNull(shadowOf(dashboard).getNextStartedActivity());

        away(controller, Duration.ofMinutes(16));
        assertFalse(app().isSessionAuthorized());
        assertEquals(new ComponentName(dashboard, DashboardActivity.class), shadowOf(dashboard).getNextStartedActivity().getComponent());
        assertTrue(dashboard.isFinishing());
    }
}
