package lv.prirabex.app;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

import java.util.List;

import lv.prirabex.app.ui.dashboard.DashboardActivity;
import lv.prirabex.app.ui.splash.SplashActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LaunchTest extends AppTest {

    @Test
    public void launcherIntentReachesDashboardOnceLanguageAndOnboardingAreDone() {
        CompensaApplication.getComponent().getBasePreferences().setLocaleIsSet(true);
        CompensaApplication.getComponent().getBasePreferences().setSeenOnboarding(true);
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());

        Activity dashboard = next(startIntent(launcher));

        assertTrue(dashboard instanceof DashboardActivity);
        List<String> texts = texts(dashboard);
        for (int tile : new int[]{R.string.submit_claims, R.string.your_card, R.string.dashboard_submission_status, R.string.compensa_policy_limits_lt}) {
            assertTrue(texts + " shows " + dashboard.getString(tile), texts.contains(dashboard.getString(tile)));
        }
    }
}
