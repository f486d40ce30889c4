/*
 * Hosts the settings screen: a list of rows built by the presenter, a logout button, and the
 * handlers for tapping each row. On create the activity injects its dependencies and attaches to
 * the presenter, which then builds the rows. It also sets up the adapter over the shared items
 * list. onResume asks for the rows again, so values such as permission or easy-login state are
 * refreshed after returning from another screen. Logout goes through a confirm dialog to the
 * presenter, which reports back through logoutSuccessful or showLogoutError. Choosing a language
 * stores the locale and returns to the dashboard.
 */
package lv.prirabex.app.ui.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;

import javax.inject.Inject;

import lv.prirabex.app.CompensaApplication;
import lv.prirabex.app.R;
import lv.prirabex.app.data.pojo.settings.SettingItem;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.databinding.ActivitySettingsBinding;
import lv.prirabex.app.ui.base.BaseActivity;
import lv.prirabex.app.ui.consents.personaldata.HealthPersonalDataActivity;
import lv.prirabex.app.ui.consents.terms.AcknowledgeActivity;
import lv.prirabex.app.ui.dashboard.DashboardActivity;
import lv.prirabex.app.ui.dialogs.confirm.ConfirmDialogFragment;
import lv.prirabex.app.ui.faq.FaqActivity;
import lv.prirabex.app.ui.settings.biometric.BiometricActivity;
import lv.prirabex.app.ui.settings.permissions.PermissionsActivity;
import lv.prirabex.app.ui.splash.SplashActivity;
import lv.prirabex.app.ui.terms.TermsOfServicesActivity;
import lv.prirabex.app.utils.appinfo.AppInfo;
import lv.prirabex.app.utils.appinfo.Version;

import retrofit2.HttpException;

public class SettingsActivity extends BaseActivity implements SettingsContract.View, SettingsAdapter.OnItemSelectedListener, LanguageBottomSheet.OnLanguageListener, ConfirmDialogFragment.OnConfirmListener {

    /**
     * Tag passed to the logout confirm dialog; onPositive does not check it.
     */
    private static final int CONFIRM_LOGOUT = 1;

    @Inject
    SettingsContract.Presenter<SettingsContract.View> presenter;

    @Inject
    CompensaApplication application;

    @Inject
    BasePreferences basePreferences;

    @Inject
    AppInfo appInfo;

    SettingsAdapter adapter;
    /**
     * This is the same list object the adapter holds, and the adapter clears and refills it in
     * setItems.
     */
    ArrayList<SettingItem> items = new ArrayList<>();
    private ActivitySettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.logout.setOnClickListener(view -> {
            ConfirmDialogFragment.newInstance(
                    CONFIRM_LOGOUT, getString(R.string.logout_title), getString(R.string.logout_description),
                    getString(R.string.log_out), getString(R.string.global_cancel)
            ).showDialog(getSupportFragmentManager());
        });

        // Injection must come before presenter.onAttach and the basePreferences read below,
        // because both fields are null until then.
        getActivityComponent().inject(this);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        // Attaching makes the presenter call updateItems, so on first start the rows are built
        // twice: once here and once from onResume.
        presenter.onAttach(this);

        initList();
        binding.logout.setVisibility(basePreferences.getLoggedIn() ? View.VISIBLE : View.GONE);
    }

    private void initList() {
        adapter = new SettingsAdapter(this, items, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.settingsList.setLayoutManager(layoutManager);
        binding.settingsList.setAdapter(adapter);
    }

    @Override
    public void setItems(ArrayList<SettingItem> items) {
        adapter.setItems(items);
    }

    @Override
    protected void setUp() {

    }

    @Override
    public void logoutSuccessful() {
        startActivity(new Intent(this, SplashActivity.class));
        // finishAffinity closes this activity and the ones below it in the task, so going back
        // from the splash screen does not return to these screens.
        finishAffinity();
    }

    @Override
    public void showLogoutError(Throwable throwable) {
        // Picks one of three messages: a server error response (HttpException), a connection
        // failure (unknown host, timeout or refused connection), or anything else.
        if (throwable instanceof HttpException) {
            Toast.makeText(this, getString(R.string.api_error_server_error_on_logout), Toast.LENGTH_LONG).show();
        } else if (throwable instanceof UnknownHostException
                || throwable instanceof SocketTimeoutException
                || throwable instanceof ConnectException) {
            Toast.makeText(this, getString(R.string.api_error_connection_error_on_logout), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, getString(R.string.api_error_failed_logout), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onItemSelect(SettingItem item) {
        switch (item.getType()) {
            case TERMS_AND_CONDITIONS:
                // The ET version opens the terms URL in an external viewer; other versions show
                // the in-app terms screen.
                if (!appInfo.getVersion().equals(Version.ET)) {
                    startActivity(new Intent(this, TermsOfServicesActivity.class));
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.terms_of_service_url))));
                }
                break;
            case PARTNERS:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.partners_url))));
                break;
            case LANGUAGE:
                // The sheet attaches to this activity as its OnLanguageListener, so the choice
                // comes back through onLanguageSelected.
                LanguageBottomSheet bottomSheet = LanguageBottomSheet.newInstance();
                bottomSheet.showDialog(getSupportFragmentManager());
                break;

            case FAQ:
                startActivity(new Intent(this, FaqActivity.class));
                break;
            case EASY_LOGIN:
                if (basePreferences.getLoggedIn())
                    startActivity(new Intent(this, BiometricActivity.class));
                break;
            case CAMERA_AND_STORAGE:
                // The presenter marks this row clickable only while camera permissions are
                // missing, so once they are granted a tap does nothing.
                if(item.getClickable()){
                    startActivity(new Intent(this, PermissionsActivity.class));
                }

                break;
            case CONSENT_HEALTH_PERSONAL_DATA:
                Intent intent = new Intent(this, HealthPersonalDataActivity.class);
                // Both consent screens get the accept-visible extra set to false when they are
                // opened from settings.
                intent.putExtra(HealthPersonalDataActivity.ARG_CONSENT_ACCEPT_VISIBLE, false);
                startActivity(intent);
                break;
            case CONSENT_ACKNOWLEDGE:
                Intent intent1 = new Intent(this, AcknowledgeActivity.class);
                intent1.putExtra(AcknowledgeActivity.ARG_CONSENT_ACCEPT_VISIBLE, false);
                startActivity(intent1);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.updateItems();
    }

    @Override
    public void onPositive(int tag) {
        // Starts the logout; the result arrives in logoutSuccessful or showLogoutError.
        presenter.onLogout();
    }

    @Override
    public void onLanguageSelected(String language) {
        basePreferences.setLocale(language);
        Intent intent = new Intent(this, DashboardActivity.class);
        // With CLEAR_TOP, if a dashboard is already in the task, the activities above it are
        // closed, this one included.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
