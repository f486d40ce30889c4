/*
 * Shows the invoice photos kept by its presenter and adds new ones through the device camera. A
 * tap on the add tile first checks the camera permission, then asks the presenter for a target
 * file. The presenter calls back launchCamera with that file's uri and path. The path is kept in a
 * field until onActivityResult reports success, when it goes back to the presenter as a new
 * invoice. Removal goes straight to the presenter, which pushes the whole updated list back
 * through setInvoices to the adapter.
 */
package lv.prirabex.app.ui.submit.claim;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import lv.prirabex.app.R;
import lv.prirabex.app.databinding.ActivitySubmitClaimBinding;
import lv.prirabex.app.ui.base.BaseActivity;
import lv.prirabex.app.utils.Constants;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import timber.log.Timber;

/**
 * A list of invoice photos: the first tile takes a new photo with the camera app, and each photo
 * can be removed again.
 */
public class SubmitClaimActivity extends BaseActivity implements SubmitClaimContract.View, InvoicesAdapter.OnInvoiceListener {

    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_CAMERA_PERMISSION = 2;

    @Inject
    SubmitClaimContract.Presenter<SubmitClaimContract.View> presenter;

    private ActivitySubmitClaimBinding binding;
    private InvoicesAdapter adapter;
    /**
     * Path of the file the camera was last told to write; it is read only when that camera result
     * comes back OK.
     */
    private String cameraFilePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubmitClaimBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getActivityComponent().inject(this);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Created before presenter.onAttach, so any view call made after attaching finds the list
        // ready.
        adapter = new InvoicesAdapter(this);
        binding.invoicesList.setLayoutManager(new LinearLayoutManager(this));
        binding.invoicesList.setAdapter(adapter);

        presenter.onAttach(this);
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
    public void setInvoices(List<File> invoices) {
        adapter.setItems(invoices);
    }

    @Override
    public void onNew() {
        launchCameraWithPermission();
    }

    @Override
    public void onRemove(File invoice) {
        presenter.onRemoveInvoice(invoice);
    }

    /**
     * The manifest asks for the camera, so the camera app may only be started once it is granted.
     */
    @AfterPermissionGranted(REQUEST_CAMERA_PERMISSION)
    private void launchCameraWithPermission() {
        // When the request is granted, EasyPermissions runs this method again through the
        // annotation, so the camera starts without a second tap.
        if (EasyPermissions.hasPermissions(this, Constants.CAMERA_PERMISSIONS)) {
            presenter.attemptToLaunchCamera();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.camera_permission_rationale),
                    REQUEST_CAMERA_PERMISSION, Constants.CAMERA_PERMISSIONS);
        }
    }

    @Override
    public void launchCamera(Uri uri, String path) {
        cameraFilePath = path;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write the photo into the file behind uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            // With no app able to take pictures, the tap is only logged and nothing changes.
            Timber.e(e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed capture adds nothing to the list.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            presenter.onInvoiceTaken(new File(cameraFilePath));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which then invokes the annotated launcher for
        // REQUEST_CAMERA_PERMISSION.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like back.
        if (android.R.id.home == item.getItemId()) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
