/*
 * Opens the logout confirmation from the settings screen and checks three things. The dialog must
 * show the title, description and button labels it was given. Cancelling must only dismiss it, and
 * confirming must log out and go to the splash screen. The signed-in state is created by storing
 * an access token in BasePreferences before the settings screen starts. The same preferences
 * object is read afterwards to see whether getLoggedIn changed.
 */
package lv.prirabex.app.ui.dialogs.confirm;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;

import lv.prirabex.app.AppTest;
import lv.prirabex.app.CompensaApplication;
import lv.prirabex.app.R;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.ui.settings.SettingsActivity;
import lv.prirabex.app.ui.splash.SplashActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ConfirmDialogTest extends AppTest {

    /**
     * Taps the log-out row and returns the confirmation dialog fragment, found by its tag.
     */
    private static DialogFragment confirm(SettingsActivity settings) {
        tap(settings, R.string.log_out);
        return dialog(settings, ConfirmDialogFragment.TAG);
    }

    /**
     * Reads the text of a view inside the dialog's layout so it can be compared with string
     * resources.
     */
    private static String text(DialogFragment dialog, int id) {
        return ((TextView) dialog.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void logoutConfirmShowsItsArgumentsCancelsOrReachesTheHost() {
        BasePreferences preferences = CompensaApplication.getComponent().getBasePreferences();
        // A stored token makes getLoggedIn true, and the cancel path must leave it that way.
        preferences.setAccessToken("signed-in");
        SettingsActivity settings = start(SettingsActivity.class);

        DialogFragment dialog = confirm(settings);
        assertEquals(settings.getString(R.string.logout_title), text(dialog, R.id.confirm_title));
        assertEquals(settings.getString(R.string.logout_description), text(dialog, R.id.confirm_description));
        assertEquals(settings.getString(R.string.log_out), text(dialog, R.id.confirm_positive));
        assertEquals(settings.getString(R.string.global_cancel), text(dialog, R.id.confirm_negative));
        dialog.requireView().findViewById(R.id.confirm_negative).performClick();
        await(() -> true);
        assertNull(settings.getSupportFragmentManager().findFragmentByTag(ConfirmDialogFragment.TAG));
        assertTrue(preferences.getLoggedIn());

        confirm(settings).requireView().findViewById(R.id.confirm_positive).performClick();
        // The logout may complete later, so the test waits for a started activity before checking
        // that it is the splash screen and that the session is cleared.
        await(() -> shadowOf(settings).peekNextStartedActivity() != null);
        assertEquals(SplashActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertFalse(preferences.getLoggedIn());
        assertNull(settings.getSupportFragmentManager().findFragmentByTag(ConfirmDialogFragment.TAG));
    }
}
