/*
 * Inflates the weak-internet layout and wires its reconnect button. A tap closes the activity only
 * when isNetworkConnected from BaseActivity reports a connection. While still offline, the tap
 * does nothing and the screen stays open.
 */
package lv.prirabex.app.ui.weak_internet;

import android.os.Bundle;

import lv.prirabex.app.databinding.ActivityWeakInternetBinding;
import lv.prirabex.app.ui.base.BaseActivity;

public class WeakInternetActivity extends BaseActivity {

    private ActivityWeakInternetBinding binding;
    private WeakInternetActivity context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWeakInternetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.reconnect.setOnClickListener(view -> {
            if (isNetworkConnected()) {
                finish();
            }
        });
        context = this;
    }

    @Override
    protected void setUp() {
    }
}
