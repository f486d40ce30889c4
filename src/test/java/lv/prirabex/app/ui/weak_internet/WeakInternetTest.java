/*
 * Sends a filled-in expense while both the device's connection and the server are down, and
 * expects the weak-internet screen in place of a form error. Reconnecting there keeps the screen
 * open until both the network and the server are back. After that the screen closes, and sending
 * again reaches the accepted screen.
 */
package lv.prirabex.app.ui.weak_internet;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;

import lv.prirabex.app.R;
import lv.prirabex.app.ui.submit.SubmitTest;
import lv.prirabex.app.ui.submit.accepted.SubmitAcceptedActivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WeakInternetTest extends SubmitTest {

    @Test
    public void submittingOfflineOpensTheScreenAndReconnectReturnsOnceTheNetworkIsBack() throws Exception {
        Activity expense = openExpense();
        fillExpense(expense);

        ConnectivityManager connectivity = expense.getSystemService(ConnectivityManager.class);
        NetworkInfo connected = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        server.setOffline(true);
        expense.findViewById(R.id.submit).performClick();
        Activity weak = next(expense);
        assertTrue(weak instanceof WeakInternetActivity);
        // The form shows no error; the failure only opens the weak-internet screen.
        assertNull(shownError(expense));

        tap(weak, R.string.weak_internet_reconnect);
        // Still offline, so reconnect leaves the screen open.
        assertFalse(weak.isFinishing());

        shadowOf(connectivity).setActiveNetworkInfo(connected);
        server.setOffline(false);
        tap(weak, R.string.weak_internet_reconnect);
        assertTrue(weak.isFinishing());

        expense.findViewById(R.id.submit).performClick();
        // The same filled-in form is sent again and now gets through.
        assertTrue(next(expense) instanceof SubmitAcceptedActivity);
    }
}
