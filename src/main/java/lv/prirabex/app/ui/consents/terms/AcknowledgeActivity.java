/*
 * Shows the terms page in a WebView and connects the accept checkbox and the confirm button to the
 * presenter, which answers through the view methods below. onCreate sets the handlers, injects,
 * sets up the toolbar and attaches the presenter last; setup then resets the controls and starts
 * loading the page. Progress, the confirm button's state, errors and the result all come back from
 * the presenter, and onDestroy stops the page and detaches.
 */
package lv.prirabex.app.ui.consents.terms;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import javax.inject.Inject;

import lv.prirabex.app.BuildConfig;
import lv.prirabex.app.R;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.databinding.ActivityTermsBinding;
import lv.prirabex.app.ui.base.BaseActivity;

/**
 * Shows the terms and lets the member accept them. Confirm sends the consent, then the screen
 * closes with RESULT_OK. With ARG_CONSENT_ACCEPT_VISIBLE false the terms are shown read-only.
 */
public class AcknowledgeActivity extends BaseActivity implements TermsContract.View {

    public static final String ARG_CONSENT_ACCEPT_VISIBLE = AcknowledgeActivity.class.getName() + ".extra.CONSENT_ACCEPT_VISIBLE";

    @Inject
    TermsContract.Presenter<TermsContract.View> presenter;
    @Inject
    BasePreferences basePreferences;
    private ActivityTermsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTermsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // These lambdas read presenter only when they fire, so registering them before injection
        // works; no tap can arrive before onCreate returns.
        binding.acceptTerms.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.onAcceptClick(isChecked));
        binding.confirm.setOnClickListener(v -> presenter.onConfirmClick());
        // Must run before presenter.onAttach, because setup() reads basePreferences.
        getActivityComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Attaching triggers setup() and setUserName() on this view.
        presenter.onAttach(this);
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
    public void setup() {
        // The checkbox starts unchecked and confirm starts disabled; confirm becomes usable only
        // through setConfirmButtonEnabled.
        binding.acceptTerms.setChecked(false);
        binding.confirm.setEnabled(false);

        // Defaults to visible when the caller passes no extra.
        boolean consentVisible = getIntent().getBooleanExtra(ARG_CONSENT_ACCEPT_VISIBLE, true);
        // When the extra is false, the progress frame is hidden.
        binding.progressFrameLayout.setVisibility(consentVisible ? View.VISIBLE : View.GONE);

        // JavaScript and DOM storage are on for the page and file access is off; overview mode
        // with a wide viewport fits the page to the screen width.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setAllowFileAccess(false);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        // Appends an app tag with the build's version name and the saved locale to the default
        // user agent, so every page request carries both.
        String userAgent = binding.webView.getSettings().getUserAgentString();
        binding.webView.getSettings().setUserAgentString(userAgent + " Compensa/" + BuildConfig.VERSION_NAME
                + " (OS: Android; Language: " + basePreferences.getLocale() + ")");

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the spinner that is made visible just before loadUrl once the page has
                // finished loading.
                binding.progressBar.setVisibility(View.GONE);
            }
        });

        binding.progressBar.setVisibility(View.VISIBLE);
        binding.webView.loadUrl(getString(R.string.terms_of_service_url));
    }

    @Override
    public void setUserName(String name) {
        binding.userName.setText(name);
        // Visibility is decided from the view's text after it is set, so a null or empty name
        // hides the row.
        binding.userName.setVisibility(TextUtils.isEmpty(binding.userName.getText()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setProgressVisibility(boolean visible) {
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
        // The throwable is not passed on; only onError with a null message is called.
        onError(null);
    }

    @Override
    public void setResultOk() {
        // setResult has to happen before finish for the caller to receive it, so setResultOk must
        // be called before close.
        setResult(RESULT_OK);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops any page load still running before the presenter detaches and the activity is
        // destroyed.
        binding.webView.stopLoading();
        presenter.onDetach();
        super.onDestroy();
    }
}
