/*
 * Checks the paged card screen. After sign-in stores the member's cards, the test starts the
 * activity directly with caller 3 and expects one page per card. It checks the name, personal
 * code, period and number on the first page, moves to the second page, and checks that a card with
 * an empty personal code shows no personal-id label.
 */
package lv.prirabex.app.ui.cards_estonia;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;

import java.util.List;

import lv.prirabex.app.AppTest;
import lv.prirabex.app.R;
import lv.prirabex.app.ui.dashboard.DashboardActivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CardsEstoniaTest extends AppTest {

    @Test
    public void estonianCardsArePagedWithInsuredPersonCodePeriodAndNumber() {
        // Blanks the second card's personal code before sign-in, so its page is the one expected
        // to drop the label.
        server.state().getAsJsonArray("members").get(0).getAsJsonObject().getAsJsonArray("cards").get(1).getAsJsonObject()
                .addProperty("personalCode", "");
        signInThrough(start(DashboardActivity.class), R.string.your_card, "38501010001");

        Activity cards = start(CardsEstoniaActivity.class, new Intent(app(), CardsEstoniaActivity.class).putExtra("caller", 3));
        await(() -> texts(cards).contains("PRX 0012 3456 01"));
        assertTrue(texts(cards).toString(), texts(cards).containsAll(List.of("Jonas Petraitis", "38501010001", "01.01.2025 - 31.12.2030")));

        ((ViewPager2) cards.findViewById(R.id.viewPager)).setCurrentItem(1);
        await(() -> texts(cards).contains("PRX 0012 3456 02"));
        assertTrue(texts(cards).contains("Ugnė Petraitytė"));
        assertFalse(texts(cards).contains(cards.getString(R.string.cards_estonia_person_id)));
    }
}
