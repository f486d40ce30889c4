/*
 * Screen that shows one claim and its expense events. It reads the Claim passed in its launch
 * intent, hands it to the injected presenter, then attaches itself. The presenter calls back
 * setClaim with header details and setEvents with the event list, which goes into a
 * ClaimExpensesAdapter. The toolbar offers back navigation and a call action that opens the
 * customer support dialog, and the presenter is detached when the activity is destroyed.
 */
package lv.prirabex.app.ui.claim;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;

import javax.inject.Inject;

import lv.prirabex.app.R;
import lv.prirabex.app.data.db.model.Claim;
import lv.prirabex.app.data.db.model.ClaimEvent;
import lv.prirabex.app.data.network.model.auth.User;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.databinding.ActivityClaimOpenBinding;
import lv.prirabex.app.ui.base.BaseActivity;
import lv.prirabex.app.ui.customer_support.CustomerSupportDialog;
import lv.prirabex.app.utils.DateAndTimeUtil;

public class ClaimOpenActivity extends BaseActivity implements ClaimOpenContract.View {

    private ActivityClaimOpenBinding binding;
    public static final String ARG_CLAIM_ID = "ARG_CLAIM_ID";

    /**
     * Fields are package-private so the members injector in this package can assign them.
     */
    @Inject
    BasePreferences basePreferences;
    @Inject
    ClaimOpenContract.Presenter<ClaimOpenContract.View> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityClaimOpenBinding.inflate(getLayoutInflater());
        View contentView = binding.getRoot();
        setContentView(contentView);

        // Injection must happen before the presenter is used below; the injected fields are null
        // until then.
        getActivityComponent().inject(this);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        // The extra under ARG_CLAIM_ID holds a whole serialized Claim, not just an id.
        Claim claim = (Claim) getIntent().getSerializableExtra(ARG_CLAIM_ID);
        // passClaim has to come first, because onAttach starts the presenter's fetch, which reads
        // the stored claim at once.
        presenter.passClaim(claim);
        presenter.onAttach(this);
    }

    @Override
    public void setClaim(Claim claim) {
        // The claim date is a Unix value, converted to a Calendar and then to a readable string.
        binding.submissionDate.setText(DateAndTimeUtil.toStringReadableDate(DateAndTimeUtil.getCalendarFromUnix(claim.getDate())));

        User user = basePreferences.getUser();
        // The receiver keeps the layout's default text when no user is stored in preferences.
        if (user != null) {
            binding.receiver.setText(user.getFullName());
        }

        NumberFormat format = NumberFormat.getCurrencyInstance();
        format.setMinimumFractionDigits(2);
        format.setCurrency(Currency.getInstance("EUR"));

        // Amounts are stored in cents, so a paid value of 5000 shows as 50.00 euros in the
        // locale's currency pattern.
        double total = claim.getTotalAmount().intValue() / 100.0;
        double paid = claim.getPaidAmount().intValue() / 100.0;

        binding.totalExpense.setText(format.format(total));
        binding.settledAmount.setText(format.format(paid));

        binding.claimNumber.setText(claim.getNumber());
    }

    @Override
    public void setEvents(List<ClaimEvent> events) {
        // set events to adapter
        ClaimExpensesAdapter adapter;
        // The first call sets up the layout manager and adapter; later calls reuse the existing
        // adapter and only replace its items.
        if (binding.expensesList.getAdapter() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            binding.expensesList.setLayoutManager(layoutManager);

            adapter = new ClaimExpensesAdapter(this);
            binding.expensesList.setAdapter(adapter);
            adapter.setItems(events);
        } else {
            adapter = (ClaimExpensesAdapter) binding.expensesList.getAdapter();
            adapter.setItems(events);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            // The call action shows the dialog and then returns whatever the superclass returns.
            case R.id.action_call:
                CustomerSupportDialog.newInstance().showDialog(getSupportFragmentManager());
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    protected void setUp() {

    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter, matching the onAttach call made in onCreate.
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


}
