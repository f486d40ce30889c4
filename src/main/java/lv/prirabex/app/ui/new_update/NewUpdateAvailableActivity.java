/*
 * Tells the user an app update is available and lets them open the store page or, when the update
 * is optional, continue. The launching intent supplies the store link, the update description and
 * a mandatory flag. onCreate reads the link, then setUp fills in the description and hides the
 * later button for mandatory updates. Continuing routes by saved preferences to the language
 * picker, onboarding or dashboard, and finishes this screen so that back does not return to it.
 */
package lv.prirabex.app.ui.new_update;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import lv.prirabex.app.CompensaApplication;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.databinding.ActivityNewUpdateBinding;
import lv.prirabex.app.ui.base.BaseActivity;
import lv.prirabex.app.ui.dashboard.DashboardActivity;
import lv.prirabex.app.ui.language.LanguageActivity;
import lv.prirabex.app.ui.onboarding.OnboardingActivity;
import lv.prirabex.app.utils.appinfo.AppInfo;
import lv.prirabex.app.utils.appinfo.AppInfoImpl;
import lv.prirabex.app.utils.appinfo.Version;

import timber.log.Timber;

public class NewUpdateAvailableActivity extends BaseActivity {

    BasePreferences basePreferences;
    AppInfo appInfo;
    private ActivityNewUpdateBinding binding;
    private static final String GOOGLE_PLAY_LT = "https://play.google.com/store/apps/details?id=lt.prirabex.app";
    private static final String GOOGLE_PLAY_ET = "https://play.google.com/store/apps/details?id=et.prirabex.app";
    private static final String GOOGLE_PLAY_LV = "https://play.google.com/store/apps/details?id=lv.prirabex.app";

    String url;
    Intent intent;
    Boolean isMandatory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityNewUpdateBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        binding.later.setOnClickListener(v -> handleNoUpdateCase());
        binding.updateApp.setOnClickListener(v -> onAppUpdate());

        basePreferences = CompensaApplication.getComponent().getBasePreferences();
        appInfo = new AppInfoImpl();

        intent = getIntent();
        // url stays null when the extra is absent, which makes onAppUpdate fall back to a built-in
        // store page.
        if (intent != null && intent.getStringExtra(LanguageActivity.STORE_URL) != null) {
            url = intent.getStringExtra(LanguageActivity.STORE_URL);
        }

        setUp();
    }

    @Override
    protected void setUp() {
        setupView();
        setupLaterButton();
    }

    void onAppUpdate() {
        Intent i = new Intent(Intent.ACTION_VIEW);

        Timber.e("URL: " + url);
        // Without a link from the server, this build's own store page opens.
        if (url != null) {
            i.setData(Uri.parse(url));
        } else {
            // Chooses by build version: ET and LV map to their own pages, and any other version
            // gets the LT page.
            i.setData(Uri.parse(Version.ET == appInfo.getVersion() ? GOOGLE_PLAY_ET
                    : Version.LV == appInfo.getVersion() ? GOOGLE_PLAY_LV : GOOGLE_PLAY_LT));
        }
        startActivity(i);
    }

    private void handleNoUpdateCase() {
        CompensaApplication.getComponent().getBasePreferences().getLocale();

        // Order matters: a user who has not chosen a language goes to the language picker even if
        // onboarding was seen. Onboarding is checked only once a locale is set.
        if (!basePreferences.getLocaleIsSet()) {
            openLanguageActivity();
        } else if (!basePreferences.getSeenOnboarding()) {
            openOnBoardingActivity();
        } else {
            openMainActivity();
        }
    }

    private void setupLaterButton() {
        if (intent != null) {
            // Defaults to false, so an absent extra leaves the later button visible.
            isMandatory = intent.getBooleanExtra(LanguageActivity.MANDATORY_UPDATE, false);
            if (isMandatory) {
                binding.later.setVisibility(View.GONE);
            }
        }
    }

    private void setupView() {
        if (intent != null) {
            String updateDescription = intent.getStringExtra(LanguageActivity.UPDATE_DESCRIPTION);
            // An absent description sets the text to null, which leaves the field empty.
            binding.updateDescription.setText(updateDescription);
        }
    }

    /**
     * Each open method finishes this activity so that it is removed from the back stack.
     */
    public void openLanguageActivity() {
        startActivity(new Intent(this, LanguageActivity.class));
        finish();
    }

    public void openOnBoardingActivity() {
        startActivity(new Intent(this, OnboardingActivity.class));
        finish();
    }

    public void openMainActivity() {
        startActivity(new Intent(this, DashboardActivity.class));
        finish();
    }
}
