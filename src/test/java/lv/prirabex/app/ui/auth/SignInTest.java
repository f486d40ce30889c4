/*
 * Drives sign-in from end to end. A dashboard tile asks for an AuthActivity result, the test
 * builds that activity from the requested intent, passes its WebView client the address the page
 * would reach, and hands the finished screen's result back to the dashboard. openSignIn sets the
 * requested and auth fields and answer reads them, so each attempt must call openSignIn before
 * answer. Server replies are fetched over real HTTP from BuildConfig.AUTH_URL, with redirects read
 * from their Location header. The tests then check the next screen, the session state, the stored
 * user and the stored card rows.
 */
package lv.prirabex.app.ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import lv.prirabex.app.AppTest;
import lv.prirabex.app.BuildConfig;
import lv.prirabex.app.CompensaApplication;
import lv.prirabex.app.R;
import lv.prirabex.app.ui.cards.CardsActivity;
import lv.prirabex.app.ui.claims.ClaimsActivity;
import lv.prirabex.app.ui.dashboard.DashboardActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignInTest extends AppTest {

    private DashboardActivity dashboard;
    /**
     * The intent that started the current sign-in screen; answer passes it back so the dashboard
     * receives the result for the same request it made.
     */
    private Intent requested;
    /**
     * Controller of the sign-in screen opened most recently; each openSignIn call replaces it.
     */
    private ActivityController<AuthActivity> auth;
    @Before
    public void openDashboard() {
        dashboard = start(DashboardActivity.class);
    }

    @Test
    public void memberSignsInOnTheStandInPageAndTheTileOpensClaims() throws Exception {
        // The second argument is the ARG_TYPE the tile must send: 2 for the submission status tile
        // here, 3 for the card tile and 1 for submit claims below.
        WebView page = openSignIn(R.string.dashboard_submission_status, 2);
        assertEquals(BuildConfig.AUTH_URL, shadowOf(page).getLastLoadedUrl());

        // The page's form sends the personal code; the stand-in answers with the result address.
        answer(page, redirect(BuildConfig.AUTH_URL + "?personalCode=38501010001"));

        Activity claims = next(dashboard);
        assertTrue(claims instanceof ClaimsActivity);
        assertTrue(app().isSessionAuthorized());
        assertEquals("Jonas Petraitis", CompensaApplication.getComponent().getBasePreferences().getUser().getFullName());
        // Two rows show that signing in also stored the member's cards; blockingGet on the io
        // scheduler waits for the database query.
        assertEquals(2, CompensaApplication.getComponent().getDatabase().cardsDao().getAll().subscribeOn(Schedulers.io()).blockingGet().size());
    }

    @Test
    public void eSignatureReturnsThroughTheAppSchemeToTheResult() throws Exception {
        WebView page = openSignIn(R.string.your_card, 3);
        // The regex keeps the first href that uses the eparakstsid scheme, and &amp; is unescaped
        // so that the query parameters of the link parse.
        String link = html(BuildConfig.AUTH_URL).replaceAll("(?s).*?href=\"(eparakstsid://[^\"]*)\".*", "$1").replace("&amp;", "&");

        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link);
        // The client is expected to hand this link to another app, so it shows up as a started
        // activity rather than as a page load.
        Intent signing = shadowOf(auth.get()).getNextStartedActivity();
        assertEquals("eparakstsid", signing.getData().getScheme());
        Uri success = Uri.parse(signing.getData().getQueryParameter("successurl"));
        assertEquals("prirabex", success.getScheme());

        // The signing app comes back to the open screen; the page it loads redirects to the result.
        Intent back = new Intent(Intent.ACTION_VIEW, success);
        // Confirms that the manifest routes the successurl back to AuthActivity before newIntent
        // simulates that return.
        assertEquals(AuthActivity.class.getName(), app().getPackageManager().resolveActivity(back, 0).activityInfo.name);
        auth.newIntent(back);
        String loaded = shadowOf(page).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(BuildConfig.AUTH_URL + "/esign"));
        // The loaded address answers with a 302, and the page is then given its Location as the
        // result address, just as in the direct sign-in case.
        answer(page, redirect(loaded));

        assertTrue(next(dashboard) instanceof CardsActivity);
    }

    @Test
    public void refusedSignInShowsAuthorizationFailedAndOpensNothing() {
        // Cancelled on the page.
        answer(openSignIn(R.string.submit_claims, 1), BuildConfig.AUTH_URL + "/result?status=false");
        assertEquals(dashboard.getString(R.string.authorization_failed), ShadowToast.getTextOfLatestToast());

        // A token the server does not accept.
        answer(openSignIn(R.string.submit_claims, 1), BuildConfig.AUTH_URL + "/result?status=true&token=unknown");
        // The unknown token is only rejected after a server call, so the second toast arrives
        // later; waiting for a count of 2 also shows that the first attempt showed its own toast.
        await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(dashboard.getString(R.string.authorization_failed), ShadowToast.getTextOfLatestToast());

        // Neither refused attempt may start a screen from the dashboard or leave the session
        // marked as authorized.
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        assertFalse(app().isSessionAuthorized());
    }

    /** Taps the tile and starts the sign-in screen the dashboard asks for, checking its request. */
    private WebView openSignIn(int tile, int argType) {
        tap(dashboard, tile);
        ShadowActivity.IntentForResult request = nextForResult(dashboard);
        assertEquals(DashboardActivity.REQUEST_AUTH, request.requestCode);
        assertEquals(argType, request.intent.getIntExtra("ARG_TYPE", 0));
        requested = request.intent;
        auth = Robolectric.buildActivity(AuthActivity.class, request.intent).setup();
        return auth.get().findViewById(R.id.web_view);
    }

    /** The page reaches this address; the screen's result goes back to the dashboard. */
    private void answer(WebView page, String url) {
        // True means the client handled the address itself instead of letting the WebView load it.
        // The screen must then be finishing, so its result code and intent are final.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, url));
        assertTrue(auth.get().isFinishing());
        // Delivers the sign-in screen's result to the dashboard as if it were returning from the
        // request made in openSignIn.
        shadowOf(dashboard).receiveResult(requested, shadowOf(auth.get()).getResultCode(), shadowOf(auth.get()).getResultIntent());
    }

    private static String redirect(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Redirects are not followed, so the 302 and its Location header can be read; the caller
        // feeds that address to the page.
        connection.setInstanceFollowRedirects(false);
        assertEquals(302, connection.getResponseCode());
        return connection.getHeaderField("Location");
    }

    private static String html(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Reads the whole response body as UTF-8 text.
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
