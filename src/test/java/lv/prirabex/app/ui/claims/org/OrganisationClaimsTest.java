/*
 * Checks that organisation events are grouped by date and institution. One test reads the rows
 * shown in the organisation tab. The other validates a sign-in token directly, stores the access
 * token, and asks the event source for its groups, with no screen involved.
 */
package lv.prirabex.app.ui.claims.org;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

import io.reactivex.schedulers.Schedulers;
import lv.prirabex.app.AppTest;
import lv.prirabex.app.CompensaApplication;
import lv.prirabex.app.R;
import lv.prirabex.app.data.db.model.organisation.OrganisationEventGroup;
import lv.prirabex.app.ui.dashboard.DashboardActivity;

import static org.junit.Assert.assertEquals;

/**
 * A 1000dp-tall screen gives the list room for the four rows read in the first test.
 */
@Config(qualifiers = "h1000dp")
public class OrganisationClaimsTest extends AppTest {

    @Test
    public void organisationTabShowsOneRowPerDateAndInstitutionNewestFirst() {
        Activity claims = signInThrough(start(DashboardActivity.class), R.string.dashboard_submission_status, "38501010001");
        await(() -> texts(claims).contains("Kauno akių klinika"));

        List<String> texts = texts(claims);
        // The twelve texts after the "Private claims" title make up four rows of institution, date
        // and amount. This relies on the tab titles coming before the list in text order.
        List<String> rows = texts.subList(texts.indexOf("Private claims") + 1, texts.indexOf("Private claims") + 13);
        assertEquals(List.of("Šeimos klinika Sveikata", "07.10.2025", "25,00 €", "Kauno akių klinika", "02.09.2025", "60,00 €",
                "Vilniaus odontologijos centras", "14.08.2025", "80,00 €", "Šeimos klinika Sveikata", "20.05.2025", "47,00 €"),
                rows.stream().map(text -> text.replace('\u00a0', ' ')).collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void eventsGroupByDateAndInstitutionSummingTotalsAndPaidAmounts() {
        JsonArray events = server.state().getAsJsonArray("members").get(0).getAsJsonObject().getAsJsonArray("organisationEvents");
        // A copy of the first event that differs only in institution shares its date but must form
        // a group of its own, which is why five groups are expected.
        JsonObject sameDayElsewhere = events.get(0).getAsJsonObject().deepCopy();
        sameDayElsewhere.addProperty("institution", "Kauno akių klinika");
        events.add(sameDayElsewhere);
        // Nothing signs in through the UI here, so a token for the member is validated and its
        // access token stored for the source's request.
        CompensaApplication.getComponent().getBasePreferences().setAccessToken(CompensaApplication.getComponent().getAuthClient()
                .validateAuthToken(server.signInToken("38501010001")).blockingFirst().getAccessToken());

        List<OrganisationEventGroup> groups = CompensaApplication.getComponent().organisationEventSource().downloadEventGroups().subscribeOn(Schedulers.io()).blockingGet();

        assertEquals(5, groups.size());
        OrganisationEventGroup may = groups.stream()
                .filter(group -> group.getDate() == 1747735200L && group.getInstitution().equals("Šeimos klinika Sveikata")).findFirst().get();
        // The chosen group holds two events: totals 3500 + 1200 = 4700 and paid 2800 + 960 = 3760,
        // in the same units as the 47,00 € row shown on screen.
        assertEquals(2, may.getEvents().size());
        assertEquals(3500 + 1200, may.getTotalAmount());
        assertEquals(2800 + 960, may.getSettledAmount());
    }
}
