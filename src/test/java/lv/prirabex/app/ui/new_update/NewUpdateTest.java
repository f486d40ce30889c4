/*
 * Checks the update prompt the splash screen shows when the server reports a newer Android
 * version. The prompt shows the version's description, and its Update button opens the store link
 * as a view intent. Later continues the launch, Later is absent when the update is mandatory, and
 * a fallback store page is used when no link is given.
 */
package lv.prirabex.app.ui.new_update;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;

import lv.prirabex.app.AppTest;
import lv.prirabex.app.R;
import lv.prirabex.app.ui.language.LanguageActivity;
import lv.prirabex.app.ui.splash.SplashActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewUpdateTest extends AppTest {

    /**
     * Edits the server's androidVersion object in place, so the next launch reads these values,
     * and returns it so tests can compare the description and url shown.
     */
    private static JsonObject serverVersion(String number, boolean mandatory) {
        JsonObject version = server.state().getAsJsonObject("androidVersion");
        version.addProperty("number", number);
        version.addProperty("mandatory", mandatory);
        return version;
    }

    @Test
    public void newerVersionAtLaunchOffersTheStoreAndLaterRoutesOn() {
        JsonObject version = serverVersion("112", false);
        Activity update = next(start(SplashActivity.class));

        assertTrue(update instanceof NewUpdateAvailableActivity);
        assertTrue(texts(update).contains(version.get("description").getAsString()));
        tap(update, R.string.new_update_update);
        Intent store = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The intent's data is the url from the server state, unchanged.
        assertEquals(version.get("url").getAsString(), store.getDataString());
        // On a first run no language has been chosen yet.
        tap(update, R.string.new_update_later);
        assertTrue(next(update) instanceof LanguageActivity);
    }

    @Test
    public void mandatoryUpdateHidesLater() {
        serverVersion("112", true);

        Activity update = next(start(SplashActivity.class));

        assertTrue(update instanceof NewUpdateAvailableActivity);
        assertFalse(texts(update).contains(update.getString(R.string.new_update_later)));
    }

    @Test
    public void withoutAStoreLinkUpdateOpensThisAppsStorePage() {
        // Removing url leaves the app to build the store page from its own package id.
        serverVersion("112", false).remove("url");
        Activity update = next(start(SplashActivity.class));

        tap(update, R.string.new_update_update);

        assertEquals("https://play.google.com/store/apps/details?id=lt.prirabex.app",
                shadowOf(update).getNextStartedActivity().getDataString());
    }
}
