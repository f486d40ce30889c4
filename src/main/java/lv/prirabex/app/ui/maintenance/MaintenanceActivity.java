/*
 * Screen shown while the service is under maintenance. It displays a message passed by the
 * launching intent and asks the presenter to check again each time it resumes. When the presenter
 * reports that maintenance is over, it opens the dashboard and closes itself. The presenter is
 * injected and attached in onCreate and detached in onDestroy.
 */
package lv.prirabex.app.ui.maintenance;

import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import lv.prirabex.app.databinding.ActivityMaintenanceBinding;
import lv.prirabex.app.ui.base.BaseActivity;
import lv.prirabex.app.ui.dashboard.DashboardActivity;

public class MaintenanceActivity extends BaseActivity implements MaintenanceContract.View {

    public static final String ARG_MESSAGE = "ARG_MESSAGE";

    @Inject
    MaintenanceContract.Presenter<MaintenanceContract.View> presenter;

    private ActivityMaintenanceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMaintenanceBinding.inflate(getLayoutInflater());
        android.view.View view = binding.getRoot();
        setContentView(view);

        // Injection has to happen before the presenter is touched below, because the field is only
        // filled here.
        getActivityComponent().inject(this);

        // With no ARG_MESSAGE extra, getStringExtra yields null.
        binding.messageView.setText(getIntent().getStringExtra(ARG_MESSAGE));

        presenter.onAttach(this);
    }

    @Override
    public void onMaintenanceOver() {
        startActivity(new Intent(MaintenanceActivity.this, DashboardActivity.class));
        // Finishing removes this screen, so Back from the dashboard does not return to it.
        finish();
    }

    @Override
    protected void setUp() {
    }

    @Override
    protected void onResume() {
        // Running on every resume means that coming back to the screen retries the check. onCreate
        // has already attached the presenter by this point.
        presenter.checkMaintenance();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
