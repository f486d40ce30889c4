/*
 * Drives the policy-limits screen, an expandable list of a card's risks, against test-server data
 * edited before sign-in. Removing the member's second card makes the policy-limits tile open this
 * screen directly instead of a card choice. Risk rows are opened and closed by taps on their
 * titles. The tests check the details each opened risk shows, and that taps racing a closing group
 * or rows recycled while scrolling show nothing that belongs elsewhere. They also check that a
 * failed load hides the spinner and reports the generic error, and that an empty limits array
 * shows the empty text.
 */
package lv.prirabex.app.ui.limits;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import lv.prirabex.app.AppTest;
import lv.prirabex.app.R;
import lv.prirabex.app.ui.dashboard.DashboardActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The tall screen keeps opened rows on screen; the scrolling test overrides it with a short one.
 */
@Config(qualifiers = "h2000dp")
public class LimitsTest extends AppTest {

    @Test
    public void policyLimitsWithOneCardShowsItsRisksThatOpenAndClose() {
        JsonArray cards = server.state().getAsJsonArray("members").get(0).getAsJsonObject().getAsJsonArray("cards");
        // With one card left, the tile opens that card's limits directly.
        cards.remove(1);
        JsonArray limits = cards.get(0).getAsJsonObject().getAsJsonObject("limits").getAsJsonArray("limits");
        limits.get(3).getAsJsonObject().addProperty("percent", "30%"); // PSI_OPEN_POLICY, which the code keeps closed

        Activity screen = signInThrough(start(DashboardActivity.class), R.string.compensa_policy_limits_lt, "38501010001");
        await(() -> texts(screen).contains("Personal accident"));
        assertTrue(texts(screen).toString(), texts(screen).containsAll(List.of("Jonas Petraitis", "UAB Šiaurės technologijos",
                "PRX 0012 3456 01", "Outpatient care", "Dental care", "Prescription medicines")));
        assertFalse(texts(screen).contains("80 %"));

        // These taps open two risks and one section inside each. The joined text below is then
        // searched for the expected runs of consecutive texts.
        tap(screen, "Outpatient care");
        tap(screen, "Listed institutions");
        tap(screen, "Dental care");
        tap(screen, "What is covered");
        // Joining with "|" lets a single contains check prove both the texts and their order.
        String shown = String.join("|", texts(screen));
        for (String text : List.of("Outpatient care|Compensation|80 %|Total limit|1 500,00 €|Remaining limit|1 125,50 €",
                "Šeimos klinika Sveikata (304512345) Vilniaus odontologijos centras (302198765)",
                "What is covered|Consultations and tests that a doctor prescribes.|•|Family doctor and specialist consultations|•|Laboratory tests|•|Diagnostic imaging",
                " - Specialist consultations", " - Laboratory tests", "Waiting period|90 days")) {
            assertTrue(shown + " shows " + text, shown.contains(text));
        }

        RecyclerView list = screen.findViewById(R.id.recycler_view_limits);
        // The child row's view is taken before its group is closed, so the tap after the close
        // lands on a row that is being removed.
        View specialist = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.titleBox);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.titleBox).performClick(); // closes Outpatient care
        specialist.performClick(); // a quick second tap on a row the closing group removes
        tap(screen, "Personal accident");
        // After these taps neither the child row nor the Outpatient details remain, and the
        // percent set on the fourth limit is still not shown.
        assertFalse(texts(screen).contains(" - Specialist consultations"));
        assertFalse(texts(screen).contains("80 %"));
        assertFalse(texts(screen).contains("30 %"));
    }

    @Test
    @Config(qualifiers = "h470dp")
    public void risksOpenedWhileScrollingShowOnlyTheirOwnDetailsWhenScrolledBackTo() {
        JsonArray cards = server.state().getAsJsonArray("members").get(0).getAsJsonObject().getAsJsonArray("cards");
        cards.remove(1);
        JsonArray limits = cards.get(0).getAsJsonObject().getAsJsonObject("limits").getAsJsonArray("limits");
        for (int i = 0; i < 8; i++) { // four risks with a waiting period, then four without
            // Each new risk is a deep copy of the third limit, so renaming it and setting its
            // waiting days leaves the original and the other copies untouched.
            JsonObject risk = limits.get(2).getAsJsonObject().deepCopy();
            risk.addProperty("risk", "Risk " + i);
            risk.addProperty("waitingDays", i < 4 ? 30 : 0);
            limits.add(risk);
        }

        Activity screen = signInThrough(start(DashboardActivity.class), R.string.compensa_policy_limits_lt, "38501010001");
        await(() -> texts(screen).contains("Outpatient care"));
        RecyclerView list = screen.findViewById(R.id.recycler_view_limits);
        for (int i = 0; i < 8; i++) {
            while (!texts(screen).contains("Risk " + i)) scroll(list, 100);
            tap(screen, "Risk " + i);
        }
        for (int step = 0; step < 80; step++) { // up to the top and down again
            scroll(list, step < 40 ? -100 : 100);
            // No visible row may show a waiting period of 0 days at any step, for any of the eight
            // opened risks.
            assertFalse(String.join("|", texts(screen)).contains("Waiting period|0 days"));
        }
    }

    @Test
    public void limitsThatFailToLoadHideTheSpinnerAndShowTheError() {
        Activity choice = signInThrough(start(DashboardActivity.class), R.string.compensa_policy_limits_lt, "38501010001");
        await(() -> texts(choice).contains("Ugnė Petraitytė"));
        server.state().getAsJsonArray("members").get(0).getAsJsonObject().getAsJsonArray("cards").remove(1); // the policy no longer has it

        // Tapping the card that the server no longer has makes the limits load fail.
        tap(choice, "Ugnė Petraitytė");
        Activity screen = next(choice);

        await(() -> shownError(screen) != null);
        assertEquals(screen.getString(R.string.error_dialog_generic), shownError(screen));
        // The generic error is shown and the progress bar is gone rather than left spinning.
        assertEquals(View.GONE, screen.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void aCardWithoutLimitsShowsTheEmptyText() {
        JsonArray cards = server.state().getAsJsonArray("members").get(0).getAsJsonObject().getAsJsonArray("cards");
        cards.remove(1);
        // An empty limits array must lead to the empty text rather than an error.
        cards.get(0).getAsJsonObject().getAsJsonObject("limits").add("limits", new JsonArray());

        Activity screen = signInThrough(start(DashboardActivity.class), R.string.compensa_policy_limits_lt, "38501010001");

        await(() -> texts(screen).contains(screen.getString(R.string.limits_empty)));
    }

    /**
     * Idling the main looper after each scroll runs pending tasks, so newly bound rows are in
     * place before the next texts() call.
     */
    private static void scroll(RecyclerView list, int dy) {
        list.scrollBy(0, dy);
        ShadowLooper.idleMainLooper();
    }
}
