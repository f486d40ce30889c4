/*
 * Gives every screen its own Dagger component, applies the stored language before any resources
 * load, and implements the shared view calls. Errors while offline open the weak-internet screen
 * instead of a dialog. A new loading dialog first dismisses any earlier one, and onDestroy
 * dismisses it so the window is not leaked. AuthActivity, for one, injects itself through
 * getActivityComponent() in onCreate.
 */
package lv.prirabex.app.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import lv.prirabex.app.CompensaApplication;
import lv.prirabex.app.R;
import lv.prirabex.app.di.components.ActivityComponent;
import lv.prirabex.app.di.components.DaggerActivityComponent;
import lv.prirabex.app.di.modules.ActivityModule;
import lv.prirabex.app.ui.common.error.ErrorDialogFragment;
import lv.prirabex.app.ui.maintenance.MaintenanceActivity;
import lv.prirabex.app.ui.weak_internet.WeakInternetActivity;
import lv.prirabex.app.utils.CommonUtils;

/**
 * Base of the app's screens: builds the activity component, shows the stored language, and
 * implements the common view calls (loading dialog, error dialog or weak-internet screen,
 * maintenance screen).
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseContract.BaseView {

    /**
     * Built on first request and kept for the activity's life, so repeated injection calls use one
     * component.
     */
    private ActivityComponent activityComponent;
    private ProgressDialog progressDialog;

    /**
     * The member's language ("LT", "EN", ...) becomes the default Locale and the locale of this
     * activity's resources.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate and before this activity is injected, so the
        // preferences are taken from the application component directly.
        String language = CompensaApplication.getComponent().getBasePreferences().getLocale();
        // Lower-cased with ROOT so that, for example, "LT" becomes the "lt" language code whatever
        // the current default locale is; the string is used as a language, not a country.
        Locale locale = new Locale(language.toLowerCase(Locale.ROOT));
        Locale.setDefault(locale);
        // The resource configuration is copied and only its locale changed; a configuration
        // context then wraps newBase, so this activity's strings resolve in that language.
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.setLocale(locale);
        super.attachBaseContext(newBase.createConfigurationContext(configuration));
    }

    public ActivityComponent getActivityComponent() {
        if (activityComponent == null) {
            activityComponent = DaggerActivityComponent.builder()
                    .activityModule(new ActivityModule(this))
                    .applicationComponent(CompensaApplication.getComponent())
                    .build();
        }
        return activityComponent;
    }

    protected abstract void setUp();

    public boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as offline.
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public void showLoading() {
        // Dismisses a dialog that is still showing so loading dialogs never stack; the old
        // reference is then overwritten.
        hideLoading();
        progressDialog = CommonUtils.showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** Offline, a failure opens the weak-internet screen in place of the error dialog. */
    @Override
    public void onError(String message) {
        if (!isNetworkConnected()) {
            startActivity(new Intent(this, WeakInternetActivity.class));
            return;
        }
        // A null message falls back to the generic error text, so the dialog is never empty.
        ErrorDialogFragment.newInstance(message != null ? message : getString(R.string.error_dialog_generic))
                .showDialog(getSupportFragmentManager());
    }

    @Override
    public void onError(@StringRes int resId) {
        onError(getString(resId));
    }

    @Override
    public void showMaintenanceView(String message) {
        Intent intent = new Intent(this, MaintenanceActivity.class);
        intent.putExtra(MaintenanceActivity.ARG_MESSAGE, message);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing would leak the destroyed activity's window.
        hideLoading();
        super.onDestroy();
    }
}
