/*
 * Exercises the consent gate the dashboard places between sign-in and the card screens. Sign-in is
 * simulated by answering the dashboard's auth request with a token issued by the test server,
 * after which the dashboard starts a consent activity for result. Robolectric does not pass
 * results between activities on its own. So each test starts the requested activity, confirms it
 * and hands its result code back with receiveResult, following the chain from personal data to
 * terms to the card. A third test drives the personal-data page's WebChromeClient to check how
 * windows opened from the page are handled.
 */
package lv.prirabex.app.ui.consents;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import lv.prirabex.app.AppTest;
import lv.prirabex.app.R;
import lv.prirabex.app.ui.card.CardActivity;
import lv.prirabex.app.ui.cards.CardsActivity;
import lv.prirabex.app.ui.consents.personaldata.HealthPersonalDataActivity;
import lv.prirabex.app.ui.consents.terms.AcknowledgeActivity;
import lv.prirabex.app.ui.dashboard.DashboardActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ConsentsTest extends AppTest {

    @Test
    public void memberWithoutConsentsGivesBothThenTheTileOpensTheCard() {
        DashboardActivity dashboard = start(DashboardActivity.class);
        signIn(dashboard, "48802020002");

        // This member lacks both consents, and the dashboard launches the personal-data screen
        // first, for result.
        ShadowActivity.IntentForResult gate = nextForResult(dashboard);
        assertEquals(HealthPersonalDataActivity.class.getName(), gate.intent.getComponent().getClassName());
        // The screen is started from the recorded request so it receives the same extras the
        // dashboard sent.
        HealthPersonalDataActivity personalData = start(HealthPersonalDataActivity.class, gate.intent);
        assertTrue(texts(personalData).contains("Rasa Kazlauskienė"));
        confirm(personalData, R.string.accept_personal_data_label, R.string.personal_data_confirm);

        // Terms are still missing in the user the server returns, so their screen follows.
        ShadowActivity.IntentForResult termsRequest = nextForResult(personalData);
        Activity terms = startIntent(termsRequest.intent);
        assertTrue(terms instanceof AcknowledgeActivity);
        confirm(terms, R.string.terms_accept_label, R.string.terms_confirm_button);
        await(terms::isFinishing);
        // The terms result is handed back to the personal-data screen by hand; only after this
        // does that screen finish.
        shadowOf(personalData).receiveResult(termsRequest.intent, shadowOf(terms).getResultCode(), null);

        assertTrue(personalData.isFinishing());
        // Forwarding the personal-data result to the dashboard completes the gate, after which the
        // dashboard opens the card screen.
        shadowOf(dashboard).receiveResult(gate.intent, shadowOf(personalData).getResultCode(), null);
        assertTrue(next(dashboard) instanceof CardActivity);
        // Index 1 of the server's members array is the member signed in above. The server state
        // must show both consents saved, and the session must now be authorized.
        JsonObject consents = server.state().getAsJsonArray("members").get(1).getAsJsonObject()
                .getAsJsonObject("user").getAsJsonObject("consents");
        assertTrue(consents.get("personData").getAsBoolean());
        assertTrue(consents.get("terms").getAsBoolean());
        assertTrue(app().isSessionAuthorized());
    }

    @Test
    public void memberMissingOnlyTheTermsIsAskedForThem() {
        DashboardActivity dashboard = start(DashboardActivity.class);
        signIn(dashboard, "39003030003");

        ShadowActivity.IntentForResult gate = nextForResult(dashboard);
        // With personal data already given, the gate goes straight to the terms screen.
        assertEquals(AcknowledgeActivity.class.getName(), gate.intent.getComponent().getClassName());
        Activity terms = startIntent(gate.intent);
        confirm(terms, R.string.terms_accept_label, R.string.terms_confirm_button);
        await(terms::isFinishing);
        shadowOf(dashboard).receiveResult(gate.intent, shadowOf(terms).getResultCode(), null);

        // For this member the gate ends on the card list rather than a single card.
        assertTrue(next(dashboard) instanceof CardsActivity);
    }

    @Test
    public void pageWindowOpensItsLinkInTheBrowserAndWithoutALinkOrABrowserTheConsentStays() {
        HealthPersonalDataActivity personalData = start(HealthPersonalDataActivity.class);
        WebView page = personalData.findViewById(R.id.web_view);
        WebChromeClient chrome = shadowOf(page).getWebChromeClient();

        // A window the page opens by script has no link under the finger.
        assertFalse(chrome.onCreateWindow(page, false, false, null));
        // An anchor-type hit test result supplies a link under the finger. A window request marked
        // as a user gesture is then turned into a view intent for that link.
        shadowOf(page).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://www.insurer.example/privacy"));
        assertTrue(chrome.onCreateWindow(page, false, true, null));
        assertEquals("https://www.insurer.example/privacy", shadowOf(personalData).getNextStartedActivity().getDataString());

        // With activity checking on, Robolectric throws ActivityNotFoundException for intents no
        // activity resolves, so this request has no browser to go to.
        shadowOf(app()).checkActivities(true);
        // onCreateWindow still reports the request as handled, nothing is started and the consent
        // screen stays open.
        assertTrue(chrome.onCreateWindow(page, false, true, null));
        assertNull(shadowOf(personalData).getNextStartedActivity());
        assertFalse(personalData.isFinishing());
    }

    /** Through the card tile, as this member on the sign-in page. */
    private static void signIn(DashboardActivity dashboard, String personalCode) {
        // Tapping the card tile while signed out makes the dashboard start the sign-in activity
        // for result.
        tap(dashboard, R.string.your_card);
        ShadowActivity.IntentForResult auth = nextForResult(dashboard);
        // The sign-in answer is faked: RESULT_OK with a token the test server issues for this
        // personal code, and a true status.
        shadowOf(dashboard).receiveResult(auth.intent, Activity.RESULT_OK, new Intent()
                .putExtra("RESULT_TOKEN", server.signInToken(personalCode)).putExtra("RESULT_STATUS", true));
    }

    /** Confirm is enabled only once the box is ticked; then it is tapped. */
    private static void confirm(Activity screen, int checkbox, int button) {
        // Confirm starts disabled and becomes enabled only after the acceptance checkbox is
        // ticked.
        assertFalse(screen.findViewById(R.id.confirm).isEnabled());
        tap(screen, checkbox);
        assertTrue(screen.findViewById(R.id.confirm).isEnabled());
        tap(screen, button);
    }
}
