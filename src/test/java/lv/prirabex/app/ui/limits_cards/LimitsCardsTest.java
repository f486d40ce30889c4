/*
 * Signs in through the policy-limits tile as a member whose policy has several cards. It checks
 * that the card-choice screen lists the cards with their details and validity period. Tapping a
 * card must start LimitsActivity with that card passed as a serializable extra.
 */
package lv.prirabex.app.ui.limits_cards;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

import java.util.List;

import lv.prirabex.app.AppTest;
import lv.prirabex.app.R;
import lv.prirabex.app.data.db.model.Card;
import lv.prirabex.app.ui.dashboard.DashboardActivity;
import lv.prirabex.app.ui.limits.LimitsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LimitsCardsTest extends AppTest {

    @Test
    public void policyLimitsWithSeveralCardsOffersEachCardAndATapOpensItsLimits() {
        Activity choice = signInThrough(start(DashboardActivity.class), R.string.compensa_policy_limits_lt, "38501010001");
        // With more than one card, the tile leads to this choice screen rather than straight to
        // the limits.
        assertTrue(choice instanceof LimitsCardsActivity);
        await(() -> texts(choice).contains("Ugnė Petraitytė"));

        assertTrue(texts(choice).toString(), texts(choice).containsAll(List.of("Jonas Petraitis", "UAB Šiaurės technologijos",
                "PRX 0012 3456 01", "PRX 0012 3456 02", "01.01.2025 - 31.12.2030")));
        tap(choice, "Ugnė Petraitytė");
        Intent limits = shadowOf(choice).getNextStartedActivity();
        assertEquals(LimitsActivity.class.getName(), limits.getComponent().getClassName());
        // The started intent carries the tapped card under ARG_ID, and its id must be C2, the card
        // of the second cardholder.
        assertEquals("C2", ((Card) limits.getSerializableExtra(LimitsActivity.ARG_ID)).getId());
    }
}
