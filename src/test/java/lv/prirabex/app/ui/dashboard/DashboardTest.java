/*
 * Checks the dashboard's start-up loading, its menu and support buttons, and a tile tapped while
 * already signed in. The first test builds the activity through an ActivityController so it can
 * pause and resume it. Each resume reloads offices and institutions from the test server into the
 * local database, which the helpers count. The maintenance banner fragment appears once and does
 * not come back on resume after being closed. The last test signs in through a tile, then taps the
 * same tile again to see the section open directly with the loading dialog hidden.
 */
package lv.prirabex.app.ui.dashboard;

import android.content.ComponentName;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import lv.prirabex.app.AppTest;
import lv.prirabex.app.CompensaApplication;
import lv.prirabex.app.R;
import lv.prirabex.app.data.db.AppDatabase;
import lv.prirabex.app.ui.claims.ClaimsActivity;
import lv.prirabex.app.ui.common.maintentance.MaintenanceDialogFragment;
import lv.prirabex.app.ui.customer_support.CustomerSupportDialog;
import lv.prirabex.app.ui.settings.SettingsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DashboardTest extends AppTest {

    /**
     * Counts institutions in the local database by running the DAO query on the io scheduler and
     * blocking on it, so the test reads the count synchronously.
     */
    private static int institutions() {
        AppDatabase database = CompensaApplication.getComponent().getDatabase();
        return database.medicalInstitutionDao().getAll().subscribeOn(Schedulers.io()).blockingGet().size();
    }

    private static int offices() {
        AppDatabase database = CompensaApplication.getComponent().getDatabase();
        return database.branchDao().getAll().subscribeOn(Schedulers.io()).blockingGet().size();
    }

    /**
     * Returns the maintenance banner's view, or null when no fragment with its tag is attached.
     */
    private static View banner(DashboardActivity dashboard) {
        MaintenanceDialogFragment dialog = (MaintenanceDialogFragment) dashboard.getSupportFragmentManager()
                .findFragmentByTag(MaintenanceDialogFragment.TAG);
        return dialog == null ? null : dialog.getView();
    }

    @Test
    public void eachResumeRefreshesOfficesAndInstitutionsAndTheBannerShowsOncePerSession() {
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        DashboardActivity dashboard = controller.get();

        // Start-up is complete once the banner is shown and the database holds the three offices
        // and six institutions the test server serves.
        await(() -> banner(dashboard) != null && offices() == 3 && institutions() == 6);
        View banner = banner(dashboard);
        // The banner text must match the server's banner object, and the background must be a
        // ColorDrawable of the expected color.
        assertEquals(server.state().getAsJsonObject("banner").get("text").getAsString(),
                ((TextView) banner.findViewById(R.id.message_view)).getText().toString());
        assertEquals(0xFFFFAA00, ((ColorDrawable) banner.getBackground()).getColor());
        assertEquals(View.VISIBLE, banner.findViewById(R.id.logo).getVisibility());
        banner.findViewById(R.id.close).performClick();
        await(() -> banner(dashboard) == null);

        // Removing one institution on the server makes the count fall to five only if the resume
        // really reloads the list.
        server.state().getAsJsonArray("institutions").remove(0);
        controller.pause().resume();
        await(() -> institutions() == 5);
        // The closed banner stays closed for the rest of the session, even though the resume
        // reloaded data.
        assertNull(banner(dashboard));
    }

    @Test
    public void menuOpensSettingsAndSupportOpensTheSupportDialog() {
        DashboardActivity dashboard = start(DashboardActivity.class);

        tap(dashboard, R.string.dashboard_menu);
        assertEquals(new ComponentName(dashboard, SettingsActivity.class), shadowOf(dashboard).getNextStartedActivity().getComponent());
        tap(dashboard, R.string.dashboard_support);
        assertNotNull(dashboard.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CustomerSupportDialog).findFirst().orElse(null));
    }

    @Test
    public void tileTappedWhenSignedInOpensItsSectionAndHidesTheLoading() {
        DashboardActivity dashboard = start(DashboardActivity.class);
        assertTrue(signInThrough(dashboard, R.string.dashboard_submission_status, "38501010001") instanceof ClaimsActivity);
        // The test waits until the latest dialog, the loading indicator, is hidden before tapping
        // the tile again.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());

        tap(dashboard, R.string.dashboard_submission_status);

        // The second tap opens the claims section without another sign-in, and the loading dialog
        // must not be left showing.
        await(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        assertEquals(new ComponentName(dashboard, ClaimsActivity.class), shadowOf(dashboard).getNextStartedActivity().getComponent());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
