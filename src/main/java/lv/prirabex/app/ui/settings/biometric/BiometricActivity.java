/*
 * Settings screen where the signed-in user turns easy login on or off, with the user's full name
 * and wording that changes between biometric and PIN. Button taps go to the injected presenter,
 * which stores the flag and calls setHasBiometric back so the matching button shows. Injection
 * must run before the name is read from BasePreferences and before presenter.onAttach, because the
 * presenter calls back into this view at once.
 */
package lv.prirabex.app.ui.settings.biometric;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricManager.Authenticators;

import javax.inject.Inject;

import lv.prirabex.app.R;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.databinding.ActivityBiometricsBinding;
import lv.prirabex.app.ui.base.BaseActivity;

public class BiometricActivity extends BaseActivity implements BiometricContract.View {

    @Inject
    BiometricContract.Presenter<BiometricContract.View> presenter;
    @Inject
    BasePreferences basePreferences;

    private ActivityBiometricsBinding binding;

    public static final int REQUEST_PERMISSIONS = 1234;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBiometricsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The lambdas read the presenter field only when clicked, so registering them before
        // injection works as long as no click arrives before onCreate finishes.
        binding.remove.setOnClickListener(view -> presenter.removeBiometric());
        binding.enable.setOnClickListener(view -> presenter.enableBiometricAuth());

        getActivityComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Expects a stored user, because the result of getUser is dereferenced without a check.
        binding.name.setText(basePreferences.getUser().getFullName());
        // Attaching makes the presenter call setHasBiometric right away, so binding and the name
        // must already be set.
        presenter.onAttach(this);
    }

    @Override
    public void setHasBiometric(boolean value) {
        // Exactly one button is visible: true shows remove and hides enable, false does the
        // reverse.
        binding.remove.setVisibility(value ? View.VISIBLE : View.GONE);
        binding.enable.setVisibility(value ? View.GONE : View.VISIBLE);

        // The wording follows what the device can do, not the stored flag. If any biometric class
        // can authenticate, the fingerprint strings are used; a device with only a PIN gets the
        // PIN strings.
        if (isBiometricAuthentication()) {
            binding.biometricDescription.setText(value ? R.string.you_are_using_fingerprint_to_log_in_as : R.string.enable_fingerprint_to_use);
            binding.toolbarTitle.setText(R.string.use_biometrics_to_login);
        } else {
            binding.biometricDescription.setText(value ? R.string.you_are_using_pin_to_log_in_as : R.string.enable_pin_to_use);
            binding.toolbarTitle.setText(R.string.use_pin_to_login);

        }
    }

    @Override
    protected void setUp() {

    }

    private boolean isBiometricAuthentication() {
        BiometricManager biometricManager = BiometricManager.from(this);
        // Success for either class counts, so a device that has only weak biometrics enrolled
        // still gets the biometric wording. BIOMETRIC_SUCCESS requires both the hardware and an
        // enrolled biometric.
        return biometricManager.canAuthenticate(Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
                || biometricManager.canAuthenticate(Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The toolbar up arrow acts like Back. Every other item goes to the superclass.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
