/*
 * Tests the expense step of a claim. The first test shows each rule the form checks before
 * sending: the attachment size limit, required fields, amount format and at least one document. It
 * then shows that refusals coming from the server appear as the form's error. The second drops the
 * network just after the server records the claim and expects the claim to count as accepted. The
 * third covers a scanned receipt code: it fills the institution, needs another document, and is
 * undone when its photo is removed or when no institution matches the code.
 */
package lv.prirabex.app.ui.submit.expense;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

import lv.prirabex.app.R;
import lv.prirabex.app.ui.submit.SubmitTest;
import lv.prirabex.app.ui.submit.accepted.SubmitAcceptedActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SubmitExpenseTest extends SubmitTest {

    /**
     * Document i sits at adapter position i + 1, since position 0 holds something other than a
     * document.
     */
    private static void removeDocument(Activity expense, int index) {
        RecyclerView list = expense.findViewById(R.id.documents_list);
        list.findViewHolderForAdapterPosition(index + 1).itemView.findViewById(R.id.remove_document).performClick();
        await(() -> true);
    }

    @Test
    public void formRulesAttachmentLimitAndTheServersFieldAndClaimErrorsShow() throws Exception {
        Activity expense = openExpense();

        // An attachment past 10 MiB is refused before upload, a photo measured as compressed; a
        // removed one is not sent.
        File big = new File(expense.getCacheDir(), "scan.pdf");
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            // Sets the length to 11 × 1024 × 1024 + 1 bytes, past the 10 MiB limit.
            file.setLength(11 * 1024 * 1024 + 1);
        }
        // Hands the picker's result straight to the activity, as if the user had chosen this file.
        shadowOf(expense).receiveResult(attach(expense, R.id.upload_others).intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(big)));
        assertEquals(expense.getString(R.string.error_big_file), shownError(expense));
        File photo = new File(expense.getCacheDir(), "photo.jpg");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        try (RandomAccessFile file = new RandomAccessFile(photo, "rw")) {
            file.setLength(12 * 1024 * 1024);
        }
        shadowOf(expense).receiveResult(attach(expense, R.id.gallery).intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        await(() -> documents(expense) == 1);
        removeDocument(expense, 0);
        assertEquals(0, documents(expense));

        expense.findViewById(R.id.submit).performClick();
        // With nothing filled in, the documents error shows together with the date, institution
        // and both amount errors.
        assertEquals(expense.getString(R.string.error_documents_required), shownError(expense));
        assertTrue(shown(expense, R.id.date_error_container) && shown(expense, R.id.institution_error_container)
                && shown(expense, R.id.expense_amount_error_container) && shown(expense, R.id.claim_to_return_amount_error_container));
        // A comma as the decimal mark is refused.
        type(expense, R.id.expenses, "12,50");
        expense.findViewById(R.id.submit).performClick();
        assertTrue(texts(expense).contains(expense.getString(R.string.enter_valid_amount)));
        // Three decimal places are refused in both amount fields.
        type(expense, R.id.expenses, "12.345");
        type(expense, R.id.claim_to_return, "1.005");
        expense.findViewById(R.id.submit).performClick();
        assertTrue(shown(expense, R.id.expense_amount_error_container) && shown(expense, R.id.claim_to_return_amount_error_container));

        // Valid for the app, but the stand-in refuses a return above the expense.
        pickFile(expense, attach(expense, R.id.upload_others), "invoice.pdf");
        await(() -> documents(expense) == 1);
        pickDate(expense, 2026, 10, 3);
        typeInstitution(expense, "Dr. Jonaitis");
        assertTrue(texts(expense).contains("Dr. Jonaitis"));
        type(expense, R.id.expenses, "12.50");
        type(expense, R.id.claim_to_return, "20");
        expense.findViewById(R.id.submit).performClick();
        // The server's own message is shown as it comes, not replaced by a string from the app.
        await(() -> "The amount to return must not exceed the expense".equals(shownError(expense)));

        // No card of the member covered an expense in 2024: the server's code 2000 message.
        pickDate(expense, 2024, 5, 1);
        type(expense, R.id.claim_to_return, "12.50");
        expense.findViewById(R.id.submit).performClick();
        await(() -> "No insurance card of yours was valid on the date of the expense".equals(shownError(expense)));
        // Neither refused submit left a claim on the server.
        assertNull(server.lastClaim());
    }

    @Test
    public void aClaimSavedBeforeTheProfileRefreshFailsIsAccepted() throws Exception {
        Activity expense = openExpense();
        fillExpense(expense);
        expense.findViewById(R.id.submit).performClick();
        // The network drops once the stand-in has saved the claim, before the profile is asked for.
        synchronized (server) {
            while (server.lastClaim() == null) server.wait(1);
            server.setOffline(true);
        }
        // The failure after saving still ends on the accepted screen, not on an error.
        assertTrue(next(expense) instanceof SubmitAcceptedActivity);
    }

    @Test
    public void scannedReceiptNeedsAnotherDocumentAndUnknownOrRemovedCodesResetTheForm() throws Exception {
        Activity expense = openExpense();
        scanReceipt(expense, attach(expense, R.id.scan_document), "303456789");
        takePhoto(expense, nextForResult(expense));
        // The receipt's code is tied to the photo taken after the scan, which brings in the
        // receipt notice.
        await(() -> documents(expense) == 1 && shown(expense, R.id.qr_reciept_notice));
        // The scanned code filled in the institution's name.
        assertTrue(texts(expense).contains("Kauno akių klinika"));
        pickDate(expense, 2026, 11, 1);
        type(expense, R.id.expenses, "30");
        type(expense, R.id.claim_to_return, "30");
        expense.findViewById(R.id.submit).performClick();
        // A receipt photo alone is not enough: another document is asked for.
        assertEquals(expense.getString(R.string.error_qr_additional_files), shownError(expense));

        // Removing the receipt's photo drops its code and the amounts typed for it.
        removeDocument(expense, 0);
        assertFalse(shown(expense, R.id.qr_reciept_notice));
        // The amounts typed as "30" are cleared with the receipt.
        assertFalse(texts(expense).contains("30"));

        // A code no institution carries: the photo is not kept and the form starts over.
        scanReceipt(expense, attach(expense, R.id.scan_document), "999999999");
        takePhoto(expense, nextForResult(expense));
        await(() -> expense.getString(R.string.error_qr_institution_not_found).equals(shownError(expense)));
        assertEquals(0, documents(expense));
        assertFalse(texts(expense).contains("Kauno akių klinika"));
        // The date picked earlier is also reset in the event state.
        assertNull(app().getEventState().getDate());
    }
}
