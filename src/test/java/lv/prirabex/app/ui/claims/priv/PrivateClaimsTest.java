/*
 * Checks the private-claims tab of the claims screen and what happens when the server answers with
 * maintenance. Both tests sign in through the submission-status tile first. The list test reads
 * the rows as one flat run of texts in display order. The maintenance test turns maintenance on in
 * the test server before the tab is tapped, so the tab's request receives that answer.
 */
package lv.prirabex.app.ui.claims.priv;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

import lv.prirabex.app.AppTest;
import lv.prirabex.app.R;
import lv.prirabex.app.ui.dashboard.DashboardActivity;
import lv.prirabex.app.ui.maintenance.MaintenanceActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@Config(qualifiers = "h1000dp")
public class PrivateClaimsTest extends AppTest {

    @Test
    public void privateTabListsTheMembersClaimsWithAmountSettlementNumberAndStatus() {
        Activity claims = signInThrough(start(DashboardActivity.class), R.string.dashboard_submission_status, "38501010001");
        tap(claims, R.string.private_claims);
        // The wait targets the oldest claim, which is shown last, so the assertion runs only once
        // all three rows are present.
        await(() -> texts(claims).contains("Submitted 12.03.2025, Claim no. CL-2025-0101"));

        List<String> texts = texts(claims);
        int first = texts.indexOf("Submitted 18.11.2025, Claim no. CL-2025-0103");
        // Fourteen texts make up the three rows, newest first. The unsettled claim has four:
        // header, amount, "Not yet settled" and status. Each settled claim has five, because the
        // settled amount is added.
        List<String> rows = texts.subList(first, first + 14);
        assertEquals(List.of(
                "Submitted 18.11.2025, Claim no. CL-2025-0103", "23,50 EUR", "Not yet settled", "Being reviewed",
                "Submitted 03.06.2025, Claim no. CL-2025-0102", "120,00 EUR", "Settled", "60,00 EUR", "Partly paid",
                "Submitted 12.03.2025, Claim no. CL-2025-0101", "45,00 EUR", "Settled", "36,00 EUR", "Paid"), rows);
    }

    @Test
    public void maintenanceAnswerOpensTheMaintenanceScreenWithItsMessage() {
        Activity claims = signInThrough(start(DashboardActivity.class), R.string.dashboard_submission_status, "38501010001");
        await(() -> texts(claims).contains("Kauno akių klinika"));
        // Maintenance is switched on only after the first screen has loaded, so it is the
        // private-claims request that gets the maintenance answer.
        server.setMaintenance("Back at 18:00");

        tap(claims, R.string.private_claims);

        Activity maintenance = next(claims);
        assertTrue(maintenance instanceof MaintenanceActivity);
        assertTrue(texts(maintenance).toString(), texts(maintenance).contains("Back at 18:00"));
    }
}
