package lv.prirabex.app.ui.limits;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

import lv.prirabex.app.AppTest;
import lv.prirabex.app.R;
import lv.prirabex.app.ui.dashboard.DashboardActivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@Config(qualifiers = "h2000dp")
public class LimitsTest extends AppTest {

    @Test
    public void policyLimitsWithOneCardShowsItsRisksThatOpenAndClose() {
        JsonArray cards = server.state().getAsJsonArray("members").get(0).getAsJsonObject().getAsJsonArray("cards");
        cards.remove(1);
        JsonArray limits = cards.get(0).getAsJsonObject().getAsJsonObject("limits").getAsJsonArray("limits");
        limits.get(3).getAsJsonObject().addProperty("percent", "30%"); // PSI_OPEN_POLICY, which the code keeps closed

        Activity screen = signInThrough(start(DashboardActivity.class), R.string.compensa_policy_limits_lt, "38501010001");
        await(() -> texts(screen).contains("Personal accident"));
        assertTrue(texts(screen).toString(), texts(screen).containsAll(List.of("Jonas Petraitis", "UAB Šiaurės technologijos",
                "PRX 0012 3456 01", "Outpatient care", "Dental care", "Prescription medicines")));
        assertFalse(texts(screen).contains("80 %"));

        tap(screen, "Outpatient care");
        tap(screen, "Listed institutions");
        tap(screen, "Dental care");
        tap(screen, "What is covered");
        String shown = String.join("|", texts(screen));
        for (String text : List.of("Outpatient care|Compensation|80 %|Total limit|1 500,00 €|Remaining limit|1 125,50 €",
                "Šeimos klinika Sveikata (304512345) Vilniaus odontologijos centras (302198765)",
                "What is covered|Consultations and tests that a doctor prescribes.|•|Family doctor and specialist consultations|•|Laboratory tests|•|Diagnostic imaging",
                " - Specialist consultations", " - Laboratory tests", "Waiting period|90 days")) {
            assertTrue(shown + " shows " + text, shown.contains(text));
        }

        tap(screen, "Outpatient care");
        tap(screen, "Personal accident");
        assertFalse(texts(screen).contains(" - Specialist consultations"));
        assertFalse(texts(screen).contains("80 %"));
        assertFalse(texts(screen).contains("30 %"));
    }

    @Test
    public void aCardWithoutLimitsShowsTheEmptyText() {
        JsonArray cards = server.state().getAsJsonArray("members").get(0).getAsJsonObject().getAsJsonArray("cards");
        cards.remove(1);
        cards.get(0).getAsJsonObject().getAsJsonObject("limits").add("limits", new JsonArray());

        Activity screen = signInThrough(start(DashboardActivity.class), R.string.compensa_policy_limits_lt, "38501010001");

        await(() -> texts(screen).contains(screen.getString(R.string.limits_empty)));
    }
}
