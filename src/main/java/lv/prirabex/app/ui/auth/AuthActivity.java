package lv.prirabex.app.ui.auth;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import javax.inject.Inject;

import lv.prirabex.app.BuildConfig;
import lv.prirabex.app.R;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.databinding.ActivityAuthBinding;
import lv.prirabex.app.ui.base.BaseActivity;
import lv.prirabex.app.utils.EparakstsUrlHandler;

/**
 * Signs the member in on the insurer's web page. The page ends on AUTH_URL/result, whose status and
 * token are handed back to the caller with RESULT_OK. Going back returns RESULT_CANCELED with no
 * data. The e-signature app comes back through the prirabex scheme, which arrives in onNewIntent.
 */
public class AuthActivity extends BaseActivity implements AuthContract.View {

    public static final String RESULT_TOKEN = "RESULT_TOKEN";
    public static final String RESULT_STATUS = "RESULT_STATUS";

    private static final String APP_SCHEME = "prirabex";
    private static final String RESULT_PATH = "/result";

    @Inject
    AuthContract.Presenter<AuthContract.View> presenter;
    @Inject
    BasePreferences basePreferences;
    private ActivityAuthBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAuthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // basePreferences is read by the user agent below, so injection comes first.
        getActivityComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        presenter.onAttach(this);

        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        // Same agent as the consent pages: "<default agent> Compensa/1.7.19 (OS: Android; Language: LT)".
        settings.setUserAgentString(settings.getUserAgentString() + " Compensa/" + BuildConfig.VERSION_NAME
                + " (OS: Android; Language: " + basePreferences.getLocale() + ")");

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleUrl(url);
            }
        });

        // Started by the e-signature app itself when no sign-in screen was open.
        String appUrl = toAuthUrl(getIntent());
        open(appUrl != null ? appUrl : BuildConfig.AUTH_URL);
    }

    @Override
    protected void setUp() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        String url = toAuthUrl(intent);
        if (url != null) {
            open(url);
        }
    }

    /**
     * prirabex://host/path?query becomes the same address under AUTH_URL's scheme, or null when the
     * intent carries no such link.
     */
    private String toAuthUrl(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null || !APP_SCHEME.equals(data.getScheme())) {
            return null;
        }
        return data.buildUpon().scheme(Uri.parse(BuildConfig.AUTH_URL).getScheme()).build().toString();
    }

    private void open(String url) {
        if (!handleUrl(url)) {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.webView.loadUrl(url);
        }
    }

    /**
     * True when the URL is consumed here: the result page ends the screen, and e-signature links go
     * to the signing app with return addresses in the prirabex scheme.
     */
    private boolean handleUrl(String url) {
        if (url.startsWith(BuildConfig.AUTH_URL + RESULT_PATH)) {
            Uri uri = Uri.parse(url);
            Intent data = new Intent();
            data.putExtra(RESULT_STATUS, "true".equals(uri.getQueryParameter("status")));
            data.putExtra(RESULT_TOKEN, uri.getQueryParameter("token"));
            setResult(RESULT_OK, data);
            finish();
            return true;
        }
        if (EparakstsUrlHandler.isESignatureUrl(url)) {
            EparakstsUrlHandler.handleEparakstsUrl(this, EparakstsUrlHandler.getNewESignatureUrl(this, url));
            return true;
        }
        return false;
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
    protected void onDestroy() {
        binding.webView.stopLoading();
        presenter.onDetach();
        super.onDestroy();
    }
}
