/*
 * Shows the language-picker screen. It inflates one of two layouts depending on the app's version:
 * LT and ET share one layout but place the logo differently. It then injects and attaches the
 * presenter, which fills the layout with one button per language. A tapped button passes its
 * language abbreviation to the presenter, which later calls back either openOnboarding or
 * openNewUpdateAvailableActivity; both start the next screen and finish this one. The bindings and
 * appInfo set in onCreate are read again in populateLanguageButtons, so onCreate must create them
 * before presenter.onAttach runs.
 */
package lv.prirabex.app.ui.language;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.Map;

import javax.inject.Inject;

import lv.prirabex.app.R;
import lv.prirabex.app.databinding.ActivityLanguageBinding;
import lv.prirabex.app.databinding.ActivityLanguageLtBinding;
import lv.prirabex.app.ui.base.BaseActivity;
import lv.prirabex.app.ui.new_update.NewUpdateAvailableActivity;
import lv.prirabex.app.ui.onboarding.OnboardingActivity;
import lv.prirabex.app.utils.appinfo.AppInfo;
import lv.prirabex.app.utils.appinfo.AppInfoImpl;
import lv.prirabex.app.utils.appinfo.Version;
import lv.prirabex.app.utils.features.Features;
import lv.prirabex.app.utils.features.Language;

public class LanguageActivity extends BaseActivity implements LanguageContract.View {

    /**
     * Keys for the three extras placed on the update-screen intent in
     * openNewUpdateAvailableActivity.
     */
    public static final String STORE_URL = "store_url";
    public static final String MANDATORY_UPDATE = "isMandatory";
    public static final String UPDATE_DESCRIPTION = "update_description";

    @Inject
    LanguageContract.Presenter<LanguageContract.View> presenter;
    /**
     * Only one of binding and ltBinding is inflated, matching the version test in onCreate; the
     * other stays null.
     */
    private ActivityLanguageBinding binding;
    private ActivityLanguageLtBinding ltBinding;
    private AppInfo appInfo;

    @Override
    protected void setUp() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appInfo = new AppInfoImpl();
        View content = null;

        // LT and ET use the alternative layout and every other version uses the default one;
        // populateLanguageButtons repeats the same test to pick the matching binding.
        if (Arrays.asList(Version.LT, Version.ET).contains(appInfo.getVersion())) {
            ltBinding = ActivityLanguageLtBinding.inflate(getLayoutInflater());
            content = ltBinding.getRoot();
            setContentView(content);
            if (appInfo.getVersion().equals(Version.ET)) {
                // This cast needs the logo's parent to be a FrameLayout, since gravity is a
                // FrameLayout.LayoutParams field.
                FrameLayout.LayoutParams splashLogoParams = (FrameLayout.LayoutParams) ltBinding.splashLogo.getLayoutParams();
                splashLogoParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                // Converts 60 dp to pixels, rounded to nearest: at density 2.0, 60 * 2.0 + 0.5 =
                // 120.5, cast to 120 px.
                splashLogoParams.topMargin = (int) (60 * getResources().getDisplayMetrics().density + 0.5f);
                ltBinding.splashLogo.setLayoutParams(splashLogoParams);
            } else {
                ViewGroup.MarginLayoutParams splashLogoParams = (ViewGroup.MarginLayoutParams) ltBinding.splashLogo.getLayoutParams();
                // Same conversion for 150 dp: at density 1.5, 150 * 1.5 + 0.5 = 225.5 becomes 225
                // px.
                splashLogoParams.bottomMargin = (int) (150 * getResources().getDisplayMetrics().density + 0.5f);
                ltBinding.splashLogo.setLayoutParams(splashLogoParams);
            }
        } else {
            binding = ActivityLanguageBinding.inflate(getLayoutInflater());
            content = binding.getRoot();
            setContentView(content);
        }

        setContentView(content);
        // Injection must come before onAttach, which uses the presenter field; onAttach in turn
        // calls populateLanguageButtons, which needs the binding inflated above.
        getActivityComponent().inject(this);
        presenter.onAttach(this);
    }

    @Override
    public void openOnboarding() {
        Intent intent = new Intent(this, OnboardingActivity.class);
        startActivity(intent);
        // Finishing removes the picker, so back navigation does not return to it.
        finish();
    }

    @Override
    public void openNewUpdateAvailableActivity(Boolean updateMandatory, String updateDescription, String storeUrl) {
        Intent intent = new Intent(this, NewUpdateAvailableActivity.class);
        intent.putExtra(LanguageActivity.MANDATORY_UPDATE, updateMandatory);
        intent.putExtra(LanguageActivity.STORE_URL, storeUrl);
        intent.putExtra(LanguageActivity.UPDATE_DESCRIPTION, updateDescription);
        startActivity(intent);
        finish();
    }

    @Override
    public void populateLanguageButtons(Features features) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // One button per map entry, in the map's iteration order; an empty map leaves the
        // container empty.
        for (Map.Entry<String, Language> entry : features.getLanguages().entrySet()) {
            Language language = entry.getValue();

            Button button = null;

            if (Arrays.asList(Version.LT, Version.ET).contains(appInfo.getVersion())) {
                // Inflating with the container but with attachToRoot false gives the button that
                // container's layout params without adding it; addView below does the adding.
                button = (Button) layoutInflater.inflate(R.layout.button_language, ltBinding.languageButtonViewGroup, false);
            } else {
                button = (Button) layoutInflater.inflate(R.layout.button_language, binding.languageButtonViewGroup, false);
            }

            button.setText(language.getStringId());
            // The tag carries the abbreviation so the shared click lambda can read it back from
            // the clicked view.
            button.setTag(language.getAbbr());
            button.setOnClickListener(v -> {
                String languageAbbr = v.getTag().toString();
                presenter.selectLanguage(languageAbbr);
            });

            if (Arrays.asList(Version.LT, Version.ET).contains(appInfo.getVersion())) {
                ltBinding.languageButtonViewGroup.addView(button);
            } else {
                binding.languageButtonViewGroup.addView(button);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching first lets the presenter drop its view before the activity is torn down.
        presenter.onDetach();
        super.onDestroy();
    }
}
