/*
 * Screen that shows one organisation claim group in detail. newIntent packs a date and an
 * institution as extras, and onCreate reads them back and asks the injected presenter to load the
 * matching group. The presenter answers through setOrganisationEventGroup, which builds a mixed
 * list: two info rows, the group itself, then its events. That list goes into a fresh
 * OrganisationClaimAdapter with a vertical layout and dividers. The presenter is attached in
 * onCreate and detached in onDestroy, so its callbacks only reach a live view.
 */
package lv.prirabex.app.ui.claims.org.claim;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.prirabex.app.R;
import lv.prirabex.app.data.db.model.organisation.OrganisationEventGroup;
import lv.prirabex.app.databinding.ActivityOrganizationClaimBinding;
import lv.prirabex.app.ui.base.BaseActivity;
import lv.prirabex.app.ui.claims.org.claim.adapter.OrganisationClaimAdapter;
import lv.prirabex.app.ui.claims.org.claim.adapter.OrganisationInfo;
import lv.prirabex.app.utils.DateAndTimeUtil;

public class OrganisationClaimActivity extends BaseActivity implements OrganisationClaimContract.View {

    /**
     * Extra keys shared by newIntent and onCreate; both sides must use the same constants.
     */
    private static final String ARG_DATE = "ARG_DATE";
    private static final String ARG_INSTITUTION = "ARG_INSTITUTION";

    @Inject
    OrganisationClaimContract.Presenter<OrganisationClaimContract.View> presenter;

    private ActivityOrganizationClaimBinding binding;

    public static Intent newIntent(Context ctx, long date, String institution) {
        Intent intent = new Intent(ctx, OrganisationClaimActivity.class);
        intent.putExtra(ARG_DATE, date);
        intent.putExtra(ARG_INSTITUTION, institution);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityOrganizationClaimBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Injection must come before presenter.onAttach below, since the presenter field is null
        // until then.
        getActivityComponent().inject(this);

        setSupportActionBar(binding.toolbar);
        // The action bar is non-null here because the toolbar was just installed as the support
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        presenter.onAttach(this);

        // A missing date extra falls back to 0, and a missing institution extra gives null, which
        // is passed on unchanged.
        long date = getIntent().getLongExtra(ARG_DATE, 0);
        String institution = getIntent().getStringExtra(ARG_INSTITUTION);
        presenter.loadOrganisationGroup(date, institution);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow behaves exactly like the back button.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void setUp() {
    }

    @Override
    public void setOrganisationEventGroup(OrganisationEventGroup organisationEventGroup) {
        // Holds rows of different classes in display order, so the adapter must pick a row type
        // from each item's class.
        List<Object> items = new ArrayList<>();
        items.add(new OrganisationInfo(getString(R.string.submission_date), DateAndTimeUtil.toStringReadableDate(DateAndTimeUtil.getCalendarFromUnix(organisationEventGroup.getDate()))));
        items.add(new OrganisationInfo(getString(R.string.institution), organisationEventGroup.getInstitution()));
        items.add(organisationEventGroup);

        items.addAll(organisationEventGroup.getEvents());

        OrganisationClaimAdapter adapter = new OrganisationClaimAdapter(items);
        binding.organizationClaimList.setAdapter(adapter);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.organizationClaimList.setLayoutManager(mLayoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.shape_divider);
        dividerItemDecoration.setDrawable(drawable);
        // addItemDecoration appends, so every call of this method adds one more divider decoration
        // to the same list.
        binding.organizationClaimList.addItemDecoration(dividerItemDecoration);
    }

    @Override
    protected void onDestroy() {
        // Detaching first lets the presenter clear its subscriptions before the activity is torn
        // down.
        presenter.onDetach();
        super.onDestroy();
    }

}
