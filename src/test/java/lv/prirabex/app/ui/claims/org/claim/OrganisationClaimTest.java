/*
 * Drives the claims screen to one claim group and checks the detail screen it opens, text by text
 * and in display order. The member signs in through the submission-status tile. The test waits for
 * the group dated 20.05.2025 to appear and taps it, then compares everything from the "Submission
 * date" label onward.
 */
package lv.prirabex.app.ui.claims.org.claim;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

import lv.prirabex.app.AppTest;
import lv.prirabex.app.R;
import lv.prirabex.app.ui.dashboard.DashboardActivity;

import static org.junit.Assert.assertEquals;

@Config(qualifiers = "h1000dp")
public class OrganisationClaimTest extends AppTest {

    @Test
    public void tappingAGroupShowsItsDateInstitutionSumsAndEvents() {
        Activity claims = signInThrough(start(DashboardActivity.class), R.string.dashboard_submission_status, "38501010001");
        await(() -> texts(claims).contains("20.05.2025"));
        tap(claims, "20.05.2025");

        Activity group = next(claims);
        await(() -> texts(group).contains("Laboratory tests"));
        List<String> texts = texts(group);
        // Texts before the "Submission date" label are dropped. Non-breaking spaces are turned
        // into plain spaces so that amounts such as "47,00 €" can be written with ordinary spaces
        // in the expected list.
        assertEquals(List.of("Submission date", "20.05.2025", "Institution", "Šeimos klinika Sveikata",
                "Total expenses", "47,00 €", "Settled amount", "37,60 €",
                "Outpatient care", "Paid", "Amount", "35,00 €", "Settled", "28,00 €",
                "Laboratory tests", "Paid", "Amount", "12,00 €", "Settled", "9,60 €"),
                texts.subList(texts.indexOf("Submission date"), texts.size()).stream().map(text -> text.replace('\u00a0', ' ')).collect(java.util.stream.Collectors.toList()));
    }
}
