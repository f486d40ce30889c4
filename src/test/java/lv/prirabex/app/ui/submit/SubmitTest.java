package lv.prirabex.app.ui.submit;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;
import lv.prirabex.app.AppTest;
import lv.prirabex.app.CompensaApplication;
import lv.prirabex.app.R;
import lv.prirabex.app.scanning.scanner.common.CameraSource;
import lv.prirabex.app.ui.medical_institutions.SearchMedicalInstitutionActivity;
import lv.prirabex.app.ui.dashboard.DashboardActivity;
import lv.prirabex.app.ui.submit.expense.AttachmentTypeBottomSheet;
import lv.prirabex.app.ui.views.scan.ScanLayout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The submission screens as the dashboard's "submit a claim" tile opens them for a signed-in
 * member, with a phone that has a back camera and grants it.
 */
public abstract class SubmitTest extends AppTest {

    @Before
    public void phoneWithCamera() throws ReflectiveOperationException {
        // FileProvider keeps each authority's roots for the process, while each test has its own
        // data dir.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Signs Jonas in through the tile once the dashboard has stored the institutions. */
    protected static Activity openContacts() {
        DashboardActivity dashboard = start(DashboardActivity.class);
        await(() -> CompensaApplication.getComponent().getDatabase().medicalInstitutionDao().getAll()
                .subscribeOn(Schedulers.io()).blockingGet().size() == 6);
        return signInThrough(dashboard, R.string.submit_claims, "38501010001");
    }

    /** Accepts the terms with the stored contacts and goes on to the expense screen. */
    protected static Activity openExpense() {
        Activity contacts = openContacts();
        contacts.findViewById(R.id.accept_terms).performClick();
        contacts.findViewById(R.id.submit).performClick();
        return next(contacts);
    }

    protected static void type(Activity activity, int field, String text) {
        ((TextView) activity.findViewById(field)).setText(text);
    }

    protected static void pickDate(Activity expense, int year, int month, int day) {
        expense.findViewById(R.id.date_container).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> !dialog.isShowing());
    }

    /** Taps the add tile, then the row of the attachment sheet, and returns what the row starts. */
    protected static ShadowActivity.IntentForResult attach(Activity expense, int row) {
        tap(expense, R.string.add_document_label);
        dialog(expense, AttachmentTypeBottomSheet.TAG).requireView().findViewById(row).performClick();
        return nextForResult(expense);
    }

    /** Answers the camera app's request by writing a photo where it asks, as a camera app does. */
    protected static void takePhoto(Activity expense, ShadowActivity.IntentForResult camera) throws IOException {
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The app's FileProvider shares its cache dir as "cache".
        assertEquals("cache", output.getPathSegments().get(0));
        try (OutputStream out = new FileOutputStream(new File(expense.getCacheDir(), output.getLastPathSegment()))) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(expense).receiveResult(camera.intent, Activity.RESULT_OK, null);
    }

    /** Picks a PDF in the files app: its content Uri comes back to the requesting screen. */
    protected static void pickFile(Activity expense, ShadowActivity.IntentForResult files, String name) throws IOException {
        File pdf = new File(expense.getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(pdf)) {
            out.write("%PDF-1.4\n%receipt\n".getBytes());
        }
        shadowOf(expense).receiveResult(files.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
    }

    /**
     * Starts the scan screen the expense screen asked for, shows its camera a receipt whose QR code
     * carries this text in the middle of the frame, and hands its answer back.
     */
    protected static void scanReceipt(Activity expense, ShadowActivity.IntentForResult request, String code) throws Exception {
        Activity scan = startIntent(request.intent);
        ScanLayout layout = scan.findViewById(R.id.scan_layout);
        layout.surfaceChanged(null, 0, layout.getWidth(), layout.getHeight());
        Camera camera = (Camera) field(field(layout, "cameraSource"), "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        await(() -> {
            shadowOf(camera).invokePreviewCallback(frame(code, size.width, size.height));
            return scan.isFinishing();
        });
        shadowOf(expense).receiveResult(request.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Class<?> type = owner instanceof ScanLayout ? ScanLayout.class : CameraSource.class;
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** An NV21 preview frame, white, with the QR code drawn black in its middle. */
    private static byte[] frame(String code, int width, int height) {
        byte[] nv21 = new byte[width * height * 3 / 2];
        Arrays.fill(nv21, (byte) 255);
        Arrays.fill(nv21, width * height, nv21.length, (byte) 128);
        try {
            int side = Math.min(width, height) / 3;
            BitMatrix qr = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, side, side);
            int left = (width - side) / 2;
            int top = (height - side) / 2;
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) {
                    if (qr.get(x, y)) nv21[(top + y) * width + left + x] = 0;
                }
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return nv21;
    }

    /** The documents listed on the expense screen (the add tile is the first item). */
    protected static int documents(Activity expense) {
        return ((RecyclerView) expense.findViewById(R.id.documents_list)).getAdapter().getItemCount() - 1;
    }

    /** Answers the institution search with a name typed in place of a listed institution. */
    protected static void typeInstitution(Activity expense, String name) {
        expense.findViewById(R.id.medical_institution_container).performClick();
        Intent request = nextForResult(expense).intent;
        shadowOf(expense).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra(SearchMedicalInstitutionActivity.RESULT_INSTITUTION_NAME, name));
    }

    /** Fills the expense screen as both the app and the stand-in accept it: a PDF, a date, an institution, amounts. */
    protected static void fillExpense(Activity expense) throws IOException {
        pickFile(expense, attach(expense, R.id.upload_others), "invoice.pdf");
        await(() -> documents(expense) == 1);
        pickDate(expense, 2026, 10, 3);
        typeInstitution(expense, "Dr. Jonaitis");
        type(expense, R.id.expenses, "12.50");
        type(expense, R.id.claim_to_return, "12.50");
    }

    protected static boolean shown(Activity activity, int view) {
        return activity.findViewById(view).getVisibility() == View.VISIBLE;
    }

    protected static JsonObject jonas() {
        return server.state().getAsJsonArray("members").get(0).getAsJsonObject();
    }

    protected static List<String> documentIds() {
        return Arrays.asList(new com.google.gson.Gson().fromJson(server.lastClaim().get("documents[]"), String[].class));
    }
}
