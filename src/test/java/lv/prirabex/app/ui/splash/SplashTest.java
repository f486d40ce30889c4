/*
 * Checks where the splash screen routes. It goes to the language choice until a locale is marked
 * set, then to onboarding. It still goes to the language choice when the version call fails.
 */
package lv.prirabex.app.ui.splash;

import org.junit.Test;

import lv.prirabex.app.AppTest;
import lv.prirabex.app.CompensaApplication;
import lv.prirabex.app.ui.language.LanguageActivity;
import lv.prirabex.app.ui.onboarding.OnboardingActivity;

import static org.junit.Assert.assertTrue;

public class SplashTest extends AppTest {

    @Test
    public void firstRunGoesToLanguageChoiceThenToOnboarding() {
        assertTrue(next(start(SplashActivity.class)) instanceof LanguageActivity);

        // With the locale marked set, the next launch skips the language screen.
        CompensaApplication.getComponent().getBasePreferences().setLocaleIsSet(true);
        assertTrue(next(start(SplashActivity.class)) instanceof OnboardingActivity);
    }

    @Test
    public void failedVersionCallStillRoutesOn() {
        // Maintenance makes the server fail the version request.
        server.setMaintenance("Back soon");

        assertTrue(next(start(SplashActivity.class)) instanceof LanguageActivity);
    }
}
