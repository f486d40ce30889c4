/*
 * Shows a three-page swipeable intro with a page indicator and a skip button, and leaves the
 * decision to leave the intro to an injected presenter. onCreate inflates the binding, injects and
 * attaches the presenter, then wires the pager. Both the skip button and dragging past the last
 * page call presenter.skipOnboarding(). The presenter then calls back openDashboard(), which
 * starts the dashboard and finishes this screen. The presenter is attached in onCreate and
 * detached in onDestroy, so clicks and scrolls only reach it while it is attached.
 */
package lv.prirabex.app.ui.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import lv.prirabex.app.R;
import lv.prirabex.app.databinding.ActivityOnboardingBinding;
import lv.prirabex.app.ui.base.BaseActivity;
import lv.prirabex.app.ui.dashboard.DashboardActivity;
import lv.prirabex.app.utils.appinfo.AppInfo;
import lv.prirabex.app.utils.appinfo.AppInfoImpl;
import lv.prirabex.app.utils.appinfo.Version;

public class OnboardingActivity extends BaseActivity implements OnboardingContract.View {

    private OnboardingAdapter sectionsPagerAdapter;

    /**
     * Set the first time the over-scroll on the last page triggers skipping, so repeated
     * onPageScrolled callbacks during one drag call skipOnboarding() only once; the skip button
     * neither reads nor sets it.
     */
    private boolean didSkip = false;

    private ActivityOnboardingBinding binding;

    private AppInfo appInfo;

    @Inject
    OnboardingContract.Presenter<OnboardingContract.View> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appInfo = new AppInfoImpl();
        binding = ActivityOnboardingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.skipOnboarding();
            }
        });

        // Must run before onAttach and before anything calls presenter, because the presenter
        // field is null until the activity component fills it.
        getActivityComponent().inject(this);
        presenter.onAttach(this);

        // Create an adapter that knows which fragment should be shown on each page
        OnboardingAdapter adapter = new OnboardingAdapter(getSupportFragmentManager());

        // Set the adapter onto the view pager
        binding.viewPager.setAdapter(adapter);

        binding.indicator.setViewPager(binding.viewPager);

        // The alternate logo replaces the layout's default only when appInfo reports Version.LT or
        // Version.ET; any other version keeps the image set in the layout.
        List<Version> ltForce = Arrays.asList(Version.LT, Version.ET);
        if (ltForce.contains(appInfo.getVersion())) {
            binding.logo.setImageResource(R.mipmap.logo_lt);
        }

        // initViewPager installs the adapter that the scroll listener reads, replacing the adapter
        // set on the pager above.
        initViewPager();
    }

    private void initViewPager() {
        // Create an adapter that knows which fragment should be shown on each page
        sectionsPagerAdapter = new OnboardingAdapter(getSupportFragmentManager());
        // Set the adapter onto the view pager
        binding.viewPager.setAdapter(sectionsPagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Page reported by the previous onPageScrolled call; it starts at 0 to match the first
            // page.
            int prevPos = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // With getCount() of 3, this fires when two consecutive callbacks both report
                // position 2 with an offset below 0.2, as happens while the user keeps dragging on
                // the final page; didSkip then blocks any further calls.
                if (prevPos == position && position == sectionsPagerAdapter.getCount() - 1 && positionOffset < 0.2 && !didSkip) {
                    didSkip = true;
                    presenter.skipOnboarding();
                }
                prevPos = position;
            }

            @Override
            public void onPageSelected(int position) {
                binding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Starts on page 0, which matches the starting value of prevPos.
        binding.viewPager.setCurrentItem(0);
    }

    /**
     * Left empty; all setup for this screen happens in onCreate.
     */
    @Override
    protected void setUp() {
    }

    @Override
    public void openDashboard() {
        startActivity(new Intent(this, DashboardActivity.class));
        // finish removes onboarding from the back stack, so pressing Back on the dashboard does
        // not return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Pairs with onAttach in onCreate and runs before the superclass teardown.
        presenter.onDetach();
        super.onDestroy();
    }
}
