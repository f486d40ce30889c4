package lv.prirabex.app.ui.submit.accepted;

import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import lv.prirabex.app.R;
import lv.prirabex.app.databinding.ActivitySubmitAcceptedBinding;
import lv.prirabex.app.ui.base.BaseActivity;
import lv.prirabex.app.ui.dashboard.DashboardActivity;
import lv.prirabex.app.utils.TextUtil;

/**
 * Confirms a submitted claim with its total amount, given in cents in ARG_AMOUNT. Leaving it, by
 * its button or by back, returns to the dashboard and closes the submission screens above it.
 */
public class SubmitAcceptedActivity extends BaseActivity implements SubmitAcceptedContract.View {

    public static final String ARG_AMOUNT = "ARG_AMOUNT";

    @Inject
    SubmitAcceptedContract.Presenter<SubmitAcceptedContract.View> presenter;

    private ActivitySubmitAcceptedBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubmitAcceptedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getActivityComponent().inject(this);
        presenter.onAttach(this);

        // 12345 cents read "123,45 €", as the limits show amounts.
        binding.amount.setText(getString(R.string.submit_accepted_amount,
                TextUtil.toEuroAmount(getIntent().getIntExtra(ARG_AMOUNT, 0))));
        binding.done.setOnClickListener(it -> onBackPressed());
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void setUp() {
        // NOTHING
    }

    @Override
    public void onBackPressed() {
        // CLEAR_TOP finishes the contacts, expense and this screen above the dashboard.
        Intent intent = new Intent(this, DashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
