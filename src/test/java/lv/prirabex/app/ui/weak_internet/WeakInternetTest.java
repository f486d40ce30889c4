package lv.prirabex.app.ui.weak_internet;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;

import lv.prirabex.app.AppTest;
import lv.prirabex.app.R;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Nothing in the app starts this screen, so it is opened from its own entry. */
public class WeakInternetTest extends AppTest {

    @Test
    public void reconnectClosesTheScreenOnlyOnceTheNetworkIsBack() {
        Activity weak = start(WeakInternetActivity.class);
        ConnectivityManager connectivity = weak.getSystemService(ConnectivityManager.class);
        NetworkInfo connected = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));

        tap(weak, R.string.weak_internet_reconnect);
        assertFalse(weak.isFinishing());

        shadowOf(connectivity).setActiveNetworkInfo(connected);
        tap(weak, R.string.weak_internet_reconnect);
        assertTrue(weak.isFinishing());
    }
}
