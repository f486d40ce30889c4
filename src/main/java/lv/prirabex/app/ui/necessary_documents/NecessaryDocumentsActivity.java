/*
 * Shows the necessary-documents PDF bundled with the app in a full-screen viewer, with a back
 * arrow in the toolbar. onCreate picks the asset from the build flavor and the saved locale, and
 * the home button simply performs back navigation.
 */
package lv.prirabex.app.ui.necessary_documents;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Objects;

import lv.prirabex.app.BuildConfig;
import lv.prirabex.app.CompensaApplication;
import lv.prirabex.app.R;
import lv.prirabex.app.databinding.ActivityNecessaryDocsBinding;
import lv.prirabex.app.ui.base.BaseActivity;

public class NecessaryDocumentsActivity extends BaseActivity {

    private NecessaryDocumentsActivity context;
    private ActivityNecessaryDocsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityNecessaryDocsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        context = this;
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.pdfView.setPanLimit(2);

        // The locale is compared with upper-case codes below, so any other spelling falls through
        // to the English file.
        String current_lang = CompensaApplication.getComponent().getBasePreferences().getLocale();

        // The PDF asset is chosen by country and app language
        String country = BuildConfig.FLAVOR;
        String file = "";
        // For example, the "lt" flavor with locale "LT" opens lt_lt.pdf, and with "RU" it opens
        // lt_en.pdf. The "et" flavor ignores the language. Any other flavor picks lv_lv, lv_ru or
        // lv_en.
        if (Objects.equals(country, "lt")) {
            if (Objects.equals(current_lang, "LT")) {
                file = "lt_lt.pdf";
            } else {
                file = "lt_en.pdf";
            }
        } else if (Objects.equals(country, "et")) {
            file = "et_et.pdf";
        } else {
            if (Objects.equals(current_lang, "LV")) {
                file = "lv_lv.pdf";
            } else if (Objects.equals(current_lang, "RU")) {
                file = "lv_ru.pdf";
            } else {
                file = "lv_en.pdf";
            }
        }

        binding.pdfView.fromAsset(file);
        binding.pdfView.show();
    }

    @Override
    protected void setUp() {

    }

    /**
     * Only the toolbar's home arrow is handled here; other items go to the superclass.
     */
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
        super.onDestroy();

    }
}
