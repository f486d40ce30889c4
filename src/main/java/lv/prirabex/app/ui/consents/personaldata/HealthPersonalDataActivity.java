/*
 * Shows the health personal-data consent page in a WebView and lets the user accept it with a
 * checkbox and a confirm button. The presenter drives it: onAttach calls back into setup, which
 * configures and loads the page, then sets the user name. The checkbox enables confirm through the
 * presenter, and confirm either patches the consent through the presenter or, on the ET version,
 * goes straight to the terms screen. The terms screen's result code is passed back as this
 * activity's result before it finishes.
 */
package lv.prirabex.app.ui.consents.personaldata;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Arrays;

import javax.inject.Inject;

import lv.prirabex.app.BuildConfig;
import lv.prirabex.app.R;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.databinding.ActivityPersonalDataBinding;
import lv.prirabex.app.ui.base.BaseActivity;
import lv.prirabex.app.ui.consents.terms.AcknowledgeActivity;
import lv.prirabex.app.utils.EparakstsUrlHandler;
import lv.prirabex.app.utils.appinfo.AppInfo;
import lv.prirabex.app.utils.appinfo.AppInfoImpl;
import lv.prirabex.app.utils.appinfo.Version;

public class HealthPersonalDataActivity extends BaseActivity implements PersonalDataContract.View {

    /**
     * Optional boolean extra; when it is absent it counts as true and the progress frame is shown.
     */
    public static final String ARG_CONSENT_ACCEPT_VISIBLE = HealthPersonalDataActivity.class.getName() + ".extra.CONSENT_ACCEPT_VISIBLE";

    @Inject
    PersonalDataContract.Presenter<PersonalDataContract.View> presenter;
    @Inject
    BasePreferences basePreferences;
    private ActivityPersonalDataBinding binding;
    /**
     * Assigned in onCreate after the presenter is attached; the confirm listener reads it only
     * when clicked, by which point it is set.
     */
    AppInfo appInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPersonalDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.acceptPersonalData.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.onAcceptClick(isChecked));
        binding.confirm.setOnClickListener(v -> {
            if (Arrays.asList(Version.ET).contains(appInfo.getVersion())) {
                openTerms();
            } else {
                presenter.onConfirmClick();
            }
        });
        // Injection must come before onAttach below, because setup and the user name lookup reach
        // basePreferences and the presenter.
        getActivityComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Attaching triggers setup and setUserName on this view, so the binding must already be
        // inflated.
        presenter.onAttach(this);
        appInfo = new AppInfoImpl();
        // On the ET version the checkbox label is swapped for the terms text, matching the confirm
        // click that opens the terms screen instead of sending consent.
        if (Arrays.asList(Version.ET).contains(appInfo.getVersion())) {
            binding.acceptPersonalData.setText(getString(R.string.terms_checkbox_label));
        }
    }

    @Override
    protected void setUp() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 23423 is the request code used by openTerms; the terms screen's result code, whatever it
        // is, becomes this activity's result and the activity closes.
        if (requestCode == 23423) {
            setResult(resultCode);
            finish();
        }
    }

    @Override
    public void setup() {
        // Each setup starts unaccepted, so confirm stays disabled until the checkbox reports a
        // check through the presenter.
        binding.acceptPersonalData.setChecked(false);
        binding.confirm.setEnabled(false);

        boolean consentVisible = getIntent().getBooleanExtra(ARG_CONSENT_ACCEPT_VISIBLE, true);
        binding.progressFrameLayout.setVisibility(consentVisible ? View.VISIBLE : View.GONE);

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setAllowFileAccess(false);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setUseWideViewPort(true);

        String userAgent = binding.webView.getSettings().getUserAgentString();

        String versionName = BuildConfig.VERSION_NAME;
        // Appends a product token carrying the build's version name and the locale from
        // preferences to the WebView's default agent string.
        String userAgentString = userAgent + " Compensa/" + versionName + " (OS: Android; Language: " + basePreferences.getLocale() + ")";
        binding.webView.getSettings().setUserAgentString(userAgentString);
        // Multiple-window support is what makes the WebView call onCreateWindow below for links
        // that ask for a new window.
        binding.webView.getSettings().setSupportMultipleWindows(true);

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(final WebView view, boolean isDialog,
                                          boolean isUserGesture, Message resultMsg) {
                // The new window's URL is taken from the last hit-test result; the page never gets
                // a WebView window. Without a link there is nothing to open, and without an app
                // for the link the tap does nothing.
                String url = view.getHitTestResult().getExtra();
                if (url == null) return false;
                Context context = view.getContext();
                Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    context.startActivity(browser);
                } catch (ActivityNotFoundException e) {
                }
                return true;
            }
        });

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the spinner once any page finishes, including pages reached by navigation
                // inside the view.
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Forwards the request-based callback to the string overload so both callback
                // forms share one rule.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A URL the EparakstsUrlHandler claims is consumed here and never reaches the
                // scheme check or the WebView.
                if (EparakstsUrlHandler.handleEparakstsUrl(HealthPersonalDataActivity.this, url)) {
                    return true;
                } else if (!URLUtil.isValidUrl(url)) { // If url is not supported (tel, mailto, bank app etc.)
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                        return true;
                    } catch (ActivityNotFoundException e) {
                        // With no app to take the scheme, false hands the URL back to the WebView
                        // to try itself.
                        return false;
                    }
                } else {
                    return false; // Used when url is valid and web view shouldn't do anything.
                }
            }
        });

        // The spinner is shown before loading starts and is hidden by onPageFinished.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.webView.loadUrl(getString(R.string.health_personal_data_url));
    }

    @Override
    public void setUserName(String name) {
        binding.userName.setText(name);
        // Visibility follows the text actually in the view, so a null or empty name hides the
        // label.
        binding.userName.setVisibility(TextUtils.isEmpty(binding.userName.getText()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setProgressVisibility(boolean visible) {
        // Drives the frame layout's own progress overlay, separate from the spinner used for page
        // loading.
        if (visible)
            binding.progressFrameLayout.showProgress();
        else
            binding.progressFrameLayout.hideProgress();
    }

    @Override
    public void setConfirmButtonEnabled(boolean enabled) {
        binding.confirm.setEnabled(enabled);
    }

    @Override
    public void showError(Throwable throwable) {
        onError(null);
    }

    @Override
    public void setResultOk() {
        // Sets the result without finishing; the presenter calls close separately after this.
        setResult(RESULT_OK);
    }

    @Override
    public void openTerms() {
        startActivityForResult(new Intent(this, AcknowledgeActivity.class), 23423);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The page is stopped and its cache cleared before the presenter detaches and the activity
        // is torn down.
        binding.webView.stopLoading();
        binding.webView.clearCache(true);

        presenter.onDetach();
        super.onDestroy();
    }
}
