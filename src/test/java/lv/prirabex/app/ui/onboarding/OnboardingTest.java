/*
 * Checks both ways out of the three-page onboarding pager. The Skip button and a drag past the
 * last page each record onboarding as seen in the preferences and open the dashboard.
 */
package lv.prirabex.app.ui.onboarding;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

import lv.prirabex.app.AppTest;
import lv.prirabex.app.CompensaApplication;
import lv.prirabex.app.R;
import lv.prirabex.app.ui.dashboard.DashboardActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class OnboardingTest extends AppTest {

    @Test
    public void skipMarksOnboardingSeenAndOpensDashboard() {
        Activity onboarding = start(OnboardingActivity.class);
        assertEquals(3, ((ViewPager) onboarding.findViewById(R.id.view_pager)).getAdapter().getCount());

        tap(onboarding, R.string.onboarding_skip);

        assertTrue(CompensaApplication.getComponent().getBasePreferences().getSeenOnboarding());
        assertTrue(next(onboarding) instanceof DashboardActivity);
    }

    @Test
    public void draggingPastTheLastPageOpensDashboard() {
        Activity onboarding = start(OnboardingActivity.class);
        ViewPager pager = onboarding.findViewById(R.id.view_pager);

        // Jumps straight to the last page, index 2, without animation, so the fake drag starts
        // from it.
        pager.setCurrentItem(2, false);
        pager.beginFakeDrag();
        // A negative offset pulls the content left, toward a page after the last one.
        pager.fakeDragBy(-100);
        pager.endFakeDrag();

        assertTrue(CompensaApplication.getComponent().getBasePreferences().getSeenOnboarding());
        assertTrue(next(onboarding) instanceof DashboardActivity);
    }
}
