/*
 * Checks the claims screen opened by the submission status tile. It must show the member's name
 * and both tab titles, and its call menu item must open the customer support dialog. With empty
 * claims and organisation event arrays in server state, each tab must show its own empty text.
 */
package lv.prirabex.app.ui.claims;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

import lv.prirabex.app.AppTest;
import lv.prirabex.app.R;
import lv.prirabex.app.ui.customer_support.CustomerSupportDialog;
import lv.prirabex.app.ui.dashboard.DashboardActivity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ClaimsTest extends AppTest {

    @Test
    public void claimStatusTileShowsTheMemberAndBothTabsAndTheCallActionOpensSupport() {
        Activity claims = signInThrough(start(DashboardActivity.class), R.string.dashboard_submission_status, "38501010001");

        List<String> texts = texts(claims);
        assertTrue(texts.toString(), texts.containsAll(List.of("Jonas Petraitis", "Organisation claims", "Private claims")));
        // clickMenuItem calls the activity's options handler directly, without opening a menu.
        shadowOf(claims).clickMenuItem(R.id.action_call);
        assertTrue(dialog(claims, CustomerSupportDialog.TAG).getDialog().isShowing());
    }

    @Test
    public void withoutClaimsBothTabsShowTheirEmptyTexts() {
        JsonObject jonas = server.state().getAsJsonArray("members").get(0).getAsJsonObject();
        // Both arrays are emptied, because each tab reads its own list and has its own empty text.
        jonas.add("claims", new JsonArray());
        jonas.add("organisationEvents", new JsonArray());
        Activity claims = signInThrough(start(DashboardActivity.class), R.string.dashboard_submission_status, "38501010001");

        await(() -> texts(claims).contains(claims.getString(R.string.organisation_no_claims_text)));
        // The organisation tab is the one shown first, so the private tab's empty text is only
        // looked for after switching to it.
        tap(claims, R.string.private_claims);
        await(() -> texts(claims).contains(claims.getString(R.string.private_no_claims_text)));
    }
}
