/*
 * Collects one expense of a claim: the user picks a date and an institution, types amounts and
 * notes, and attaches files from the camera, gallery, file picker or a receipt QR scan. Each
 * picker is started for a result, and onActivityResult turns that result into a presenter call.
 * The presenter answers through setDocumentList, setState and onFormError. The field qrCode links
 * three steps in order: the scan sets it, the following camera capture sends the code and photo to
 * be checked, and resetInputFields or a cancelled capture clears it. Submitting passes the typed
 * fields to the presenter and, on success, moves on to the accepted screen with the amount.
 */
package lv.prirabex.app.ui.submit.expense;

import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import lv.prirabex.app.CompensaApplication;
import lv.prirabex.app.R;
import lv.prirabex.app.data.db.model.Document;
import lv.prirabex.app.data.pojo.SubmitEventState;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.data.repositories.StorageRepository;
import lv.prirabex.app.databinding.ActivitySubmitExpenseBinding;
import lv.prirabex.app.ui.base.BaseActivity;
import lv.prirabex.app.ui.customer_support.CustomerSupportDialog;
import lv.prirabex.app.ui.dialogs.confirm.ConfirmDialogFragment;
import lv.prirabex.app.ui.medical_institutions.SearchMedicalInstitutionActivity;
import lv.prirabex.app.ui.necessary_documents.NecessaryDocumentsActivity;
import lv.prirabex.app.ui.splash.SplashActivity;
import lv.prirabex.app.ui.submit.ScanActivity;
import lv.prirabex.app.ui.submit.accepted.SubmitAcceptedActivity;
import lv.prirabex.app.utils.Constants;
import lv.prirabex.app.utils.DateAndTimeUtil;
import lv.prirabex.app.utils.appinfo.AppInfoImpl;
import lv.prirabex.app.utils.appinfo.Version;
import lv.prirabex.app.utils.features.Features;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * Expense step of the submission flow: date, institution, amounts, notes and the attached files.
 * Each file is uploaded by the presenter as soon as it is chosen. A scanned receipt QR code names
 * the institution, and a photo of that receipt is then taken and checked against it.
 */
public class SubmitExpenseActivity extends BaseActivity implements SubmitExpenseContract.View,
        AttachmentTypeBottomSheet.OnTypeSelected, DocumentsAdapter.OnExpenseListenerListener,
        ConfirmDialogFragment.OnConfirmListener {

    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_GALLERY = 2;
    private static final int REQUEST_FILES = 3;
    private static final int REQUEST_SCAN = 4;
    private static final int REQUEST_INSTITUTION = 5;
    private static final int REQUEST_CAMERA_PERMISSION = 6;

    /**
     * Tags passed back to onPositive, as on the contacts screen.
     */
    private final static int CONFIRM_BACK_DIALOG_TAG = 1;
    /**
     * onPositive treats every tag other than the back tag as a request to log out.
     */
    private final static int CONFIRM_CHANGE_DIALOG_TAG = 2;

    @Inject
    SubmitExpenseContract.Presenter<SubmitExpenseContract.View> presenter;

    /**
     * Source of the stored user whose full name heads the form.
     */
    @Inject
    BasePreferences basePreferences;

    @Inject
    CompensaApplication application;

    @Inject
    StorageRepository storageRepository;

    private ActivitySubmitExpenseBinding binding;
    private DocumentsAdapter adapter;
    private BottomSheetBehavior<View> sheetBehavior;
    /**
     * True once the presenter reports at least one document; it decides whether the scan option is
     * offered.
     */
    private boolean hasDocuments;
    /**
     * Last state from the presenter. It is null until the first setState, which onDateClick allows
     * for.
     */
    private SubmitEventState state;

    /**
     * The file the camera writes to, from launchCamera.
     */
    private String cameraFilePath;

    /**
     * The scanned receipt code while its photo is taken and after it is accepted; null otherwise.
     */
    private String qrCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubmitExpenseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Injection must come before the first use of basePreferences and presenter below.
        getActivityComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The name is shown in two places, and tapping the toolbar copy offers to log out.
        String fullName = basePreferences.getUser().getFullName();
        binding.toolbarTitle.setText(fullName);
        binding.name.setText(fullName);
        binding.toolbarTitle.setOnClickListener(it -> onChange());

        adapter = new DocumentsAdapter(this, new ArrayList<>(), this);
        // Attached documents scroll sideways in a single row.
        binding.documentsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.documentsList.setAdapter(adapter);

        binding.dateContainer.setOnClickListener(it -> onDateClick());
        binding.medicalInstitutionContainer.setOnClickListener(it ->
                startActivityForResult(new Intent(this, SearchMedicalInstitutionActivity.class), REQUEST_INSTITUTION));
        binding.necessaryDocuments.setOnClickListener(it ->
                startActivity(new Intent(this, NecessaryDocumentsActivity.class)));
        binding.submit.setOnClickListener(it -> onSubmit());
        // Cancel goes through the same confirmation as back.
        binding.cancel.setOnClickListener(it -> onBackPressed());

        // The notes info lives in the bottom sheet, hidden until the info button is tapped.
        sheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        binding.notesInfoButton.setOnClickListener(it -> sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED));
        binding.closeBottomsheet.setOnClickListener(it -> sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN));

        // Date, amount and receipt number are always typed in, so only their editable twins show.
        binding.dateContainerReadonly.setVisibility(View.GONE);
        binding.expenseAmountContainerReadonly.setVisibility(View.GONE);
        binding.receiptNumberContainerReadonly.setVisibility(View.GONE);
        binding.qrRecieptNotice.setText(R.string.qr_receipt_notice);
        // The form starts without a scanned code, so the editable institution picker shows.
        showQrViews(false);

        // Calls adjustLayoutPerCountry and setState, so the views must be ready.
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

    private void onDateClick() {
        // Opens on the chosen date, or on today when nothing is chosen yet. The month is 0-based
        // in both Calendar and the picker, so it passes through unchanged.
        Calendar date = state != null && state.getDate() != null ? state.getDate() : Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this,
                (picker, year, month, dayOfMonth) -> presenter.onDateSelected(year, month, dayOfMonth),
                date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        // A service cannot lie in the future.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    void onSubmit() {
        // Old error marks are cleared first, so only the errors the presenter reports for this
        // attempt remain.
        cleanAllErrors();
        // The claim-to-return amount goes last; the QR code is already known to the presenter.
        presenter.attemptSubmit(binding.receiptNumber.getText().toString(),
                binding.expenses.getText().toString(),
                binding.notes.getText().toString(),
                binding.claimToReturn.getText().toString());
    }

    void onChange() {
        // Uses the logout texts: a positive answer reaches onPositive with this tag and logs out.
        ConfirmDialogFragment.newInstance(
                CONFIRM_CHANGE_DIALOG_TAG,
                getString(R.string.logout_title),
                getString(R.string.logout_description),
                getString(R.string.log_out),
                getString(R.string.global_cancel)
        ).showDialog(getSupportFragmentManager());
    }

    private void cleanAllErrors() {
        // Hides all six field error rows. Document and QR-file errors are shown through onError
        // instead and need no reset here.
        binding.dateErrorContainer.setVisibility(View.GONE);
        binding.institutionErrorContainer.setVisibility(View.GONE);
        binding.receiptNumberErrorContainer.setVisibility(View.GONE);
        binding.expenseAmountErrorContainer.setVisibility(View.GONE);
        binding.claimToReturnAmountErrorContainer.setVisibility(View.GONE);
        binding.notesErrorContainer.setVisibility(View.GONE);
    }

    /**
     * While a scanned receipt names the institution, the institution is shown read-only together
     * with the QR notice.
     */
    private void showQrViews(boolean qr) {
        // Exactly one of the two institution containers is visible at any time.
        binding.qrRecieptNotice.setVisibility(qr ? View.VISIBLE : View.GONE);
        binding.medicalInstitutionContainer.setVisibility(qr ? View.GONE : View.VISIBLE);
        binding.medicalInstitutionContainerReadonly.setVisibility(qr ? View.VISIBLE : View.GONE);
    }

    //region < Attachments >
    @Override
    public void onNew() {
        // The scan option is offered only while no file is attached yet.
        AttachmentTypeBottomSheet.newInstance(!hasDocuments).showDialog(getSupportFragmentManager());
    }

    @Override
    public void onRemove(Document item) {
        // The adapter list changes only when the presenter calls setDocumentList.
        presenter.onRemoveDocument(item);
    }

    @Override
    public void onTypeSelected(int type) {
        // An unknown type does nothing.
        switch (type) {
            case AttachmentTypeBottomSheet.TYPE_CAMERA:
                launchCameraWithPermission();
                break;
            case AttachmentTypeBottomSheet.TYPE_PHOTOS:
                // The gallery offers only images, while the file picker accepts any type; both
                // results go to saveGalleryImage.
                Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
                gallery.setType("image/*");
                startForResult(gallery, REQUEST_GALLERY);
                break;
            case AttachmentTypeBottomSheet.TYPE_FILES:
                Intent files = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                files.addCategory(Intent.CATEGORY_OPENABLE);
                files.setType("*/*");
                startForResult(files, REQUEST_FILES);
                break;
            case AttachmentTypeBottomSheet.TYPE_SCAN:
                // The scanner returns the code as RESULT_QR_CODE, which is handled under
                // REQUEST_SCAN.
                startActivityForResult(new Intent(this, ScanActivity.class), REQUEST_SCAN);
                break;
        }
    }

    /**
     * The manifest asks for the camera, so the camera app may only be started once it is granted.
     */
    @AfterPermissionGranted(REQUEST_CAMERA_PERMISSION)
    private void launchCameraWithPermission() {
        // Granting the request calls this method again through the annotation, which is how a scan
        // continues to its photo once the permission arrives.
        if (EasyPermissions.hasPermissions(this, Constants.CAMERA_PERMISSIONS)) {
            presenter.attemptToLaunchCamera();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.camera_permission_rationale),
                    REQUEST_CAMERA_PERMISSION, Constants.CAMERA_PERMISSIONS);
        }
    }

    @Override
    public void launchCamera(Uri uri, String path) {
        // Kept so onActivityResult can find the photo; the camera's result intent is not used for
        // this.
        cameraFilePath = path;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // A missing camera app is only logged, through startForResult.
        startForResult(intent, REQUEST_CAMERA);
    }

    private void startForResult(Intent intent, int requestCode) {
        try {
            // Any picker may have no app to serve it; then the error is logged and the screen
            // stays as it was.
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Timber.e(e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are ignored once the base class has seen them.
        switch (requestCode) {
            case REQUEST_CAMERA:
                // A cancelled capture after a scan drops the code on both sides, so the next
                // attachment is treated as a plain photo.
                if (resultCode != RESULT_OK) {
                    if (qrCode != null) {
                        qrCode = null;
                        presenter.clearQrCode();
                    }
                } else if (qrCode != null) {
                    // The photo of a scanned receipt is kept only if its code names a known
                    // institution, which then fills the form.
                    presenter.setInstitutionCode(qrCode);
                    presenter.checkInstitutionFromQr(qrCode, new File(cameraFilePath));
                } else {
                    // Without a scanned code, the photo is saved as an ordinary document.
                    presenter.saveCameraFile(new File(cameraFilePath), false);
                }
                break;
            case REQUEST_GALLERY:
            case REQUEST_FILES:
                if (resultCode == RESULT_OK) {
                    // Both pickers answer with a content uri in getData; a missing result intent
                    // sends null to the presenter.
                    presenter.saveGalleryImage(data != null ? data.getData() : null);
                }
                break;
            case REQUEST_SCAN:
                if (resultCode == RESULT_OK && data != null) {
                    // The code alone is not a document: a photo of the receipt is taken next.
                    qrCode = data.getStringExtra(ScanActivity.RESULT_QR_CODE);
                    presenter.setQrCode(qrCode);
                    // If the permission is missing, the camera starts only after it is granted,
                    // with qrCode still set.
                    launchCameraWithPermission();
                }
                break;
            case REQUEST_INSTITUTION:
                if (resultCode == RESULT_OK && data != null) {
                    // hasExtra decides rather than the value, since getIntExtra would give 0 for a
                    // missing id.
                    if (data.hasExtra(SearchMedicalInstitutionActivity.RESULT_INSTITUTION_ID)) {
                        presenter.setInstitutionId(data.getIntExtra(SearchMedicalInstitutionActivity.RESULT_INSTITUTION_ID, 0));
                    } else {
                        presenter.setInstitutionName(data.getStringExtra(SearchMedicalInstitutionActivity.RESULT_INSTITUTION_NAME));
                    }
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
    //endregion

    //region < View >
    @Override
    public void setDocumentList(List<Document> documents) {
        // Drives onNew: with an empty list, the scan option is offered again.
        hasDocuments = !documents.isEmpty();
        adapter.setItems(documents);
    }

    @Override
    public void resetInputFields() {
        // Clears the code so that later setState calls keep the editable institution picker.
        qrCode = null;
        binding.receiptNumber.setText(null);
        binding.expenses.setText(null);
        binding.claimToReturn.setText(null);
        showQrViews(false);
    }

    @Override
    public void onFormError(SubmitExpenseContract.Error error) {
        switch (error) {
            // Document and QR-file errors belong to no single field, so they go to the general
            // error display.
            case DOCUMENTS:
                onError(R.string.error_documents_required);
                break;
            case QR_ADDITIONAL_FILES:
                onError(R.string.error_qr_additional_files);
                break;
            case DATE:
                binding.dateErrorContainer.setVisibility(View.VISIBLE);
                binding.dateErrorView.setText(R.string.this_field_is_required);
                break;
            case INSTITUTION:
                binding.institutionErrorContainer.setVisibility(View.VISIBLE);
                binding.institutionErrorView.setText(R.string.this_field_is_required);
                break;
            case RECEIPT_NUMBER:
                binding.receiptNumberErrorContainer.setVisibility(View.VISIBLE);
                binding.receiptNumberErrorView.setText(R.string.this_field_is_required);
                break;
            case EXPENSES:
                binding.expenseAmountErrorContainer.setVisibility(View.VISIBLE);
                // An empty field reads as required; any other text the presenter rejected reads as
                // an invalid amount.
                binding.expenseAmountErrorView.setText(binding.expenses.getText().length() == 0
                        ? R.string.this_field_is_required : R.string.enter_valid_amount);
                break;
            case CLAIM_TO_RETURN:
                binding.claimToReturnAmountErrorContainer.setVisibility(View.VISIBLE);
                binding.claimToReturnAmountErrorView.setText(binding.claimToReturn.getText().length() == 0
                        ? R.string.this_field_is_required : R.string.enter_valid_amount);
                break;
            case NOTES:
                binding.notesErrorContainer.setVisibility(View.VISIBLE);
                binding.notesErrorView.setText(R.string.this_field_is_required);
                break;
        }
    }

    @Override
    public void setState(SubmitEventState state) {
        this.state = state;
        // A null date clears the date text.
        binding.dateOutput.setText(state.getDate() != null ? DateAndTimeUtil.toStringReadableDate(state.getDate()) : null);
        // A known institution's name wins over a typed name; with neither, both institution fields
        // are cleared.
        String institution = state.getInstitution() != null ? state.getInstitution().getName() : state.getCustomInstitutionName();
        binding.medicalInstitution.setText(institution);
        binding.medicalInstitutionReadonly.setText(institution);
        // The read-only institution shows only while a scan is pending or accepted and the
        // presenter has resolved it to a known institution.
        showQrViews(qrCode != null && state.getInstitution() != null);
    }

    @Override
    public void onSubmitted(int amount) {
        // putExtra stores an int, matching the getIntExtra read of ARG_AMOUNT on the accepted
        // screen.
        startActivity(new Intent(this, SubmitAcceptedActivity.class).putExtra(SubmitAcceptedActivity.ARG_AMOUNT, amount));
    }

    @Override
    public void openSplashView() {
        startActivity(new Intent(this, SplashActivity.class));
        // finishAffinity closes this screen and every screen below it in the task, so back cannot
        // return to the form.
        finishAffinity();
    }

    @Override
    public void showSubmitError(String errorMessage) {
        // A failure without a message gets the generic text.
        if (errorMessage == null) {
            onError(R.string.submit_error_generic);
        } else {
            onError(errorMessage);
        }
    }

    @Override
    public void showLogoutError(Throwable cause) {
        // An HTTP error means the server answered; unknown host, timeout and refused connection
        // mean it was not reached; anything else gets the general logout failure text.
        if (cause instanceof HttpException) {
            Toast.makeText(this, getString(R.string.api_error_server_error_on_logout), Toast.LENGTH_LONG).show();
        } else if (cause instanceof UnknownHostException || cause instanceof SocketTimeoutException || cause instanceof ConnectException) {
            Toast.makeText(this, getString(R.string.api_error_connection_error_on_logout), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, getString(R.string.api_error_failed_logout), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void adjustLayoutPerCountry(Features features) {
        // Each optional group hides when the country features lack it, yet onSubmit still reads
        // and sends the text of both fields.
        binding.receiptNumberViewGroup.setVisibility(features.isRecipeAvailable() ? View.VISIBLE : View.GONE);
        binding.claimToReturnViewGroup.setVisibility(features.isClaimToReturnAvailable() ? View.VISIBLE : View.GONE);
        // The files heading has an Estonian variant chosen by the app's version, independent of
        // the presenter's features.
        boolean estonia = Version.ET.equals(new AppInfoImpl().getVersion());
        binding.filesTitleLabel.setVisibility(estonia ? View.GONE : View.VISIBLE);
        binding.filesTitleLabelEt.setVisibility(estonia ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showImageSizeError() {
        onError(R.string.error_big_file);
    }

    @Override
    public void showInstitutionError() {
        onError(R.string.error_qr_institution_not_found);
    }
    //endregion

    //region < Navigation >
    @Override
    public void onBackPressed() {
        // Back never leaves at once: the user confirms in a dialog, and only onPositive with the
        // back tag finishes the screen.
        ConfirmDialogFragment.newInstance(
                CONFIRM_BACK_DIALOG_TAG,
                getString(R.string.cancel_submission_title),
                getString(R.string.cancel_submission_description),
                getString(R.string.global_yes),
                getString(R.string.global_no)
        ).showDialog(getSupportFragmentManager());
    }

    @Override
    public void onPositive(int tag) {
        // Any other tag, which here is only the change tag, logs out.
        if (tag == CONFIRM_BACK_DIALOG_TAG) {
            finish();
        } else {
            presenter.logout();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated menu show.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The call action comes from toolbar_menu and opens customer support.
        if (R.id.action_call == item.getItemId()) {
            CustomerSupportDialog.newInstance()
                    .showDialog(getSupportFragmentManager());
            return true;
        }
        if (android.R.id.home == item.getItemId()) {
            // The up arrow asks for the same confirmation as back.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    //endregion
}
