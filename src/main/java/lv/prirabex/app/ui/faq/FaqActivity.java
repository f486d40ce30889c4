/*
 * Sets up the support screen's toolbar and leaves all content to the layout. The binding stays a
 * local variable because nothing after onCreate uses the views.
 */
package lv.prirabex.app.ui.faq;

import android.os.Bundle;
import android.view.MenuItem;

import lv.prirabex.app.R;
import lv.prirabex.app.databinding.ActivityFaqBinding;
import lv.prirabex.app.ui.base.BaseActivity;

/**
 * Support and FAQ screen. Its layout hosts CustomerSupportFragment (call, e-mail, offices) under a
 * toolbar whose up arrow acts as back.
 */
public class FaqActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFaqBinding binding = ActivityFaqBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        // The toolbar shows only the back icon, with the title hidden.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void setUp() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up goes through onBackPressed, so it acts exactly like the system back button.
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
