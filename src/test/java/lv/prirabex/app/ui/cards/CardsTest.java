/*
 * Checks the card list reached from the card tile. With several cards, the list shows one row per
 * card with its image loaded, and tapping a row starts CardActivity with that card's id. With an
 * empty cards array in server state, the list shows the empty text instead.
 */
package lv.prirabex.app.ui.cards;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import org.junit.Test;

import lv.prirabex.app.AppTest;
import lv.prirabex.app.R;
import lv.prirabex.app.ui.card.CardActivity;
import lv.prirabex.app.ui.dashboard.DashboardActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CardsTest extends AppTest {

    @Test
    public void yourCardWithSeveralCardsListsTheirImagesAndATapOpensTheCard() {
        Activity cards = signInThrough(start(DashboardActivity.class), R.string.your_card, "38501010001");
        RecyclerView list = cards.findViewById(R.id.recycler_view);
        // Rows appear before their images load, so the wait covers both the row count and both
        // drawables.
        await(() -> list.getChildCount() == 2 && image(list, 0).getDrawable() != null && image(list, 1).getDrawable() != null);

        assertTrue(texts(cards).contains("Jonas Petraitis"));
        list.getChildAt(0).performClick();
        Intent card = shadowOf(cards).getNextStartedActivity();
        assertEquals(CardActivity.class.getName(), card.getComponent().getClassName());
        // Row 0 must be card C1, and its id must travel in the ARG_ID extra.
        assertEquals("C1", card.getStringExtra(CardActivity.ARG_ID));
    }

    @Test
    public void withoutCardsTheListShowsTheEmptyText() {
        // Replaces the member's cards with an empty array before sign-in, so the list has nothing
        // to show.
        server.state().getAsJsonArray("members").get(0).getAsJsonObject().add("cards", new JsonArray());

        Activity cards = signInThrough(start(DashboardActivity.class), R.string.your_card, "38501010001");

        await(() -> texts(cards).contains(cards.getString(R.string.cards_empty)));
    }

    private static ImageView image(RecyclerView list, int row) {
        return list.getChildAt(row).findViewById(R.id.card_image_view);
    }
}
