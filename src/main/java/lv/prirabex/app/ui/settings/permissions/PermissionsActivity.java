/*
 * Asks for the camera permissions listed in Constants through EasyPermissions when Allow is
 * tapped. The request result is handed to EasyPermissions, which runs requestCameraPermission
 * again after a grant because of its annotation; that second run finds the permission held and
 * finishes. This class adds no handling for a denial, so the screen stays open.
 */
package lv.prirabex.app.ui.settings.permissions;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import lv.prirabex.app.R;
import lv.prirabex.app.databinding.ActivityPermissionsBinding;
import lv.prirabex.app.ui.base.BaseActivity;
import lv.prirabex.app.utils.Constants;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Explains why the camera is needed and asks for it. The screen closes once the permission is
 * granted, so Settings shows the new value on resume.
 */
public class PermissionsActivity extends BaseActivity {
    /**
     * Ties the request to the annotated method; the annotation and requestPermissions must use the
     * same value, or a grant would not run the method again.
     */
    private static final int REQUEST_CAMERA = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPermissionsBinding binding = ActivityPermissionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.allow.setOnClickListener(v -> requestCameraPermission());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void setUp() {
    }

    /**
     * EasyPermissions calls this again once REQUEST_CAMERA is granted, which then finishes.
     */
    @AfterPermissionGranted(REQUEST_CAMERA)
    private void requestCameraPermission() {
        // If the permission is already held, for example because it was allowed earlier in system
        // settings, the screen closes at once without a prompt.
        if (EasyPermissions.hasPermissions(this, Constants.CAMERA_PERMISSIONS)) {
            finish();
        } else {
            // EasyPermissions may show this rationale text along with the system prompt.
            EasyPermissions.requestPermissions(this, getString(R.string.camera_permission_description),
                    REQUEST_CAMERA, Constants.CAMERA_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This forwarding is required; without it the annotated method never runs again after a
        // grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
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
