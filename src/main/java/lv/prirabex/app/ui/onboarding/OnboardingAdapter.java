/*
 * Supplies the three onboarding pages to the ViewPager and builds a fresh fragment for each
 * requested position. FragmentStatePagerAdapter may destroy pages and request them again later, so
 * getItem must be able to rebuild any page.
 */
package lv.prirabex.app.ui.onboarding;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import lv.prirabex.app.ui.onboarding.fragments.AuthorizeFragment;
import lv.prirabex.app.ui.onboarding.fragments.ClaimsFragment;
import lv.prirabex.app.ui.onboarding.fragments.SubmissionsFragment;

public class OnboardingAdapter extends FragmentStatePagerAdapter {
    public OnboardingAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    public Fragment getItem(int i) {
        // Position 0 shows ClaimsFragment, 1 shows AuthorizeFragment and 2 shows
        // SubmissionsFragment; any other index falls to ClaimsFragment through the shared default
        // label.
        switch(i) {
            case 0:
            default:
                return new ClaimsFragment();
            case 1:
                return new AuthorizeFragment();
            case 2:
                return new SubmissionsFragment();
        }
    }

    public int getCount() {
        // OnboardingActivity treats getCount() - 1, here 2, as the last page for its over-scroll
        // skip, so adding a page moves that trigger as well.
        return 3;
    }
}
