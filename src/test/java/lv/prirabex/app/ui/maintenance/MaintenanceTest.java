/*
 * Checks the maintenance round trip: while the shared test server answers with a maintenance
 * message, the dashboard hands off to a maintenance screen that shows that message. Once
 * maintenance is cleared, cycling that screen through pause and resume sends the member back to
 * the dashboard and finishes the maintenance screen.
 */
package lv.prirabex.app.ui.maintenance;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import lv.prirabex.app.AppTest;
import lv.prirabex.app.ui.dashboard.DashboardActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MaintenanceTest extends AppTest {

    @Test
    public void a503ShowsTheServerMessageUntilTheServerAnswersAgain() {
        server.setMaintenance("Planned works until 06:00");
        DashboardActivity dashboard = start(DashboardActivity.class);

        await(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        // Robolectric records the start but doesn't launch it, so the maintenance screen is built
        // here from the recorded intent.
        ActivityController<MaintenanceActivity> controller =
                Robolectric.buildActivity(MaintenanceActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup();
        MaintenanceActivity maintenance = controller.get();
        assertTrue(texts(maintenance).contains("Planned works until 06:00"));

        server.setMaintenance(null);
        controller.pause().resume();
        Activity next = next(maintenance);
        assertTrue(next instanceof DashboardActivity);
        assertTrue(maintenance.isFinishing());
    }
}
