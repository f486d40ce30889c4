package lv.prirabex.app.ui.terms;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import javax.inject.Inject;

import lv.prirabex.app.R;
import lv.prirabex.app.databinding.ActivityTermsBinding;
import lv.prirabex.app.ui.base.BaseActivity;
import lv.prirabex.app.utils.appinfo.AppInfo;

/**
 * Shows the terms of service page, read-only: the terms layout with its accept controls and user
 * name hidden.
 */
public class TermsOfServicesActivity extends BaseActivity {

    @Inject
    AppInfo appInfo;
    private ActivityTermsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTermsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getActivityComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbarTitle.setText(R.string.terms_and_conditions);
        binding.userName.setVisibility(View.GONE);
        binding.progressFrameLayout.setVisibility(View.GONE);

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.webView.loadUrl(getString(R.string.terms_of_service_url));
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
}
