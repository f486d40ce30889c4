/*
 * Hosts the claims screen: it inflates a view binding, injects a presenter, and asks it for the
 * claim pages and the user's name, which come back through setClaimPages and setName. Pages are
 * shown in a ViewPager2 filled by ClaimsFragmentAdapter, and a TabLayoutMediator titles each tab
 * from its page's string resource. The presenter must be injected and attached before the load
 * calls, and it is detached in onDestroy.
 */
package lv.prirabex.app.ui.claims;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import javax.inject.Inject;

import lv.prirabex.app.R;
import lv.prirabex.app.databinding.ActivityClaimsBinding;
import lv.prirabex.app.ui.base.BaseActivity;
import lv.prirabex.app.ui.claims.adapter.ClaimPage;
import lv.prirabex.app.ui.claims.adapter.ClaimsFragmentAdapter;
import lv.prirabex.app.ui.customer_support.CustomerSupportDialog;

public class ClaimsActivity extends BaseActivity implements ClaimsContract.View {

    @Inject
    ClaimsContract.Presenter<ClaimsContract.View> presenter;

    private ActivityClaimsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClaimsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The presenter field stays null until this call, so it must come before any presenter use
        // below.
        getActivityComponent().inject(this);

        setSupportActionBar(binding.toolbar);
        // getSupportActionBar() returns the toolbar installed on the line above, so it is not null
        // here. The home button it enables is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Attach comes first because the shown presenter calls back into the view from inside
        // loadPages and loadName.
        presenter.onAttach(this);
        presenter.loadPages();
        presenter.loadName();
    }

    @Override
    protected void setUp() {

    }

    @Override
    public void setClaimPages(List<ClaimPage> pages) {
        // The tab strip shows only for two or more pages. For example, a list of two pages shows
        // it, while one page or none hides it.
        binding.tabLayout.setVisibility(pages.size() > 1 ? View.VISIBLE : View.GONE);

        final ClaimsFragmentAdapter adapter = new ClaimsFragmentAdapter(this, pages);
        binding.viewPager.setAdapter(adapter);

        final ClaimsTabConfigurationStrategy strategy = new ClaimsTabConfigurationStrategy(pages);
        // attach() creates one tab per adapter item. The strategy indexes the same list as the
        // adapter, so tab titles line up with pages.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, strategy).attach();
    }

    /**
     * Supplies each tab's custom view and title. It reads from the list the adapter was given.
     */
    private static class ClaimsTabConfigurationStrategy implements TabLayoutMediator.TabConfigurationStrategy {

        private final List<ClaimPage> pages;

        private ClaimsTabConfigurationStrategy(List<ClaimPage> pages) {
            this.pages = pages;
        }

        @Override
        public void onConfigureTab(TabLayout.Tab tab, int position) {
            // Every tab uses the tab_claims layout. If getCustomView() still returns null, the tab
            // is left without a title.
            tab.setCustomView(R.layout.tab_claims);
            final View customView = tab.getCustomView();
            if (customView == null) {
                return;
            }

            // position runs over the same items as the adapter, so it stays within the list. The
            // title is the enum's string resource id.
            final ClaimPage page = pages.get(position);
            ((TextView) customView.findViewById(R.id.tab_name)).setText(page.getStringId());
        }
    }

    @Override
    public void setName(String name) {
        // A null or empty name changes nothing here, so userName keeps its layout visibility.
        // loadName passes "" when no user is stored.
        if (name != null && !name.isEmpty()) {
            binding.userName.setVisibility(View.VISIBLE);
            binding.userName.setText(name);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item != null) {

            final int id = item.getItemId();

            if (id == android.R.id.home) {
                onBackPressed();
                // Home is consumed here. The call action opens the dialog and then still falls
                // through to the superclass result.
                return true;
            } else if (id == R.id.action_call) {
                CustomerSupportDialog.newInstance().showDialog(getSupportFragmentManager());
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        // Returning true lets the inflated toolbar menu be shown.
        return true;
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy lets the presenter drop its view reference while the
        // activity is still intact.
        presenter.onDetach();
        super.onDestroy();
    }
}
