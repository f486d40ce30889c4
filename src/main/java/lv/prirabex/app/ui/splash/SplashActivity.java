/*
 * Injects and attaches the presenter in onCreate, and the attach starts the version check; the
 * presenter then calls one of the four open methods. Each open method starts its target screen and
 * finishes this one, and onDestroy detaches the presenter.
 */
package lv.prirabex.app.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import lv.prirabex.app.databinding.ActivitySplashBinding;
import lv.prirabex.app.ui.base.BaseActivity;
import lv.prirabex.app.ui.dashboard.DashboardActivity;
import lv.prirabex.app.ui.language.LanguageActivity;
import lv.prirabex.app.ui.new_update.NewUpdateAvailableActivity;
import lv.prirabex.app.ui.onboarding.OnboardingActivity;

/**
 * Launch screen: shows the logo while the presenter checks the version, then opens the screen the
 * presenter chooses and finishes, so back never returns here.
 */
public class SplashActivity extends BaseActivity implements SplashContract.View {

    @Inject
    SplashContract.Presenter<SplashContract.View> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivitySplashBinding.inflate(getLayoutInflater()).getRoot());

        // Injection must come before onAttach, because presenter is null until then.
        getActivityComponent().inject(this);
        presenter.onAttach(this);
    }

    @Override
    protected void setUp() {
    }

    @Override
    public void openNewUpdateAvailableActivity(Boolean updateMandatory, String updateDescription, String storeUrl) {
        // The update screen reads the same keys the language screen writes.
        Intent intent = new Intent(this, NewUpdateAvailableActivity.class);
        // updateMandatory is a Boolean, so this call binds to the Serializable putExtra overload
        // and a null value is stored as it is instead of being unboxed.
        intent.putExtra(LanguageActivity.MANDATORY_UPDATE, updateMandatory);
        intent.putExtra(LanguageActivity.STORE_URL, storeUrl);
        intent.putExtra(LanguageActivity.UPDATE_DESCRIPTION, updateDescription);
        startActivity(intent);
        finish();
    }

    @Override
    public void openLanguage() {
        startActivity(new Intent(this, LanguageActivity.class));
        finish();
    }

    @Override
    public void openOnboarding() {
        startActivity(new Intent(this, OnboardingActivity.class));
        finish();
    }

    @Override
    public void openDashboard() {
        startActivity(new Intent(this, DashboardActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the attach in onCreate.
        presenter.onDetach();
        super.onDestroy();
    }
}
