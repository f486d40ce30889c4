/*
 * Runs one full claim submission: scan a receipt's QR code, photograph the receipt, add a camera
 * photo and a PDF, fill in the date, amounts and notes, then submit. The test then checks the
 * accepted screen, each field of the claim the server received and the three stored documents.
 * Last, it checks that the new claim's number appears in the private claims list.
 */
package lv.prirabex.app.ui.submit;

import android.app.Activity;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

import lv.prirabex.app.R;
import lv.prirabex.app.ui.claims.ClaimsActivity;
import lv.prirabex.app.ui.dashboard.DashboardActivity;
import lv.prirabex.app.ui.submit.accepted.SubmitAcceptedActivity;
import lv.prirabex.app.ui.submit.expense.SubmitExpenseActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SubmitClaimFlowTest extends SubmitTest {

    @Test
    public void scannedReceiptWithCameraAndFileAttachmentsReachesTheServerAndTheClaimsList() throws Exception {
        Activity expense = openExpense();
        assertTrue(expense instanceof SubmitExpenseActivity);

        // The receipt's QR code names the institution; the photo of the receipt is its document.
        scanReceipt(expense, attach(expense, R.id.scan_document), "304512345");
        // After the scan, the expense screen asks the camera for the receipt photo, which is
        // answered here.
        takePhoto(expense, nextForResult(expense));
        // The QR notice and the institution name taken from the code show that the scan was
        // applied.
        await(() -> shown(expense, R.id.qr_reciept_notice));
        assertTrue(texts(expense).contains("Šeimos klinika Sveikata"));

        takePhoto(expense, attach(expense, R.id.use_camera));
        pickFile(expense, attach(expense, R.id.upload_others), "invoice.pdf");
        // Three documents: the receipt photo, the camera photo and the PDF.
        await(() -> documents(expense) == 3);

        // DatePickerDialog months start at zero, so 11 is December.
        pickDate(expense, 2026, 11, 10);
        type(expense, R.id.expenses, "45.50");
        type(expense, R.id.claim_to_return, "40.00");
        type(expense, R.id.notes, "Family doctor visit");
        expense.findViewById(R.id.submit).performClick();

        Activity accepted = next(expense);
        assertTrue(accepted instanceof SubmitAcceptedActivity);
        // The amount is shown with a comma as the decimal separator; the text list serves as the
        // failure message.
        assertTrue(texts(accepted).toString(), texts(accepted).stream().anyMatch(text -> text.contains("45,50 €")));

        JsonObject claim = server.lastClaim();
        assertEquals("+37061234567", claim.get("phone").getAsString());
        assertEquals("LT121000011101001000", claim.get("iban").getAsString());
        assertEquals("I1", claim.get("institutionId").getAsString());
        assertEquals("304512345", claim.get("qrCode").getAsString());
        // Amounts reach the server in cents: 45.50 becomes "4550" and 40.00 becomes "4000".
        assertEquals("4550", claim.get("amount").getAsString());
        assertEquals("4000", claim.get("returnAmount").getAsString());
        assertEquals("Family doctor visit", claim.get("notes").getAsString());
        List<String> documents = documentIds();
        assertEquals(3, documents.size());
        // The third document is the PDF, byte for byte as pickFile wrote it.
        assertArrayEquals("%PDF-1.4\n%receipt\n".getBytes(), server.document(documents.get(2)));

        accepted.findViewById(R.id.done).performClick();
        DashboardActivity dashboard = (DashboardActivity) next(accepted);
        tap(dashboard, R.string.dashboard_submission_status);
        Activity claims = next(dashboard);
        assertTrue(claims instanceof ClaimsActivity);
        tap(claims, R.string.private_claims);
        // The number of the claim at index 3 of the first member's server list, which must appear
        // once the list loads.
        String number = jonas().getAsJsonArray("claims").get(3).getAsJsonObject().get("number").getAsString();
        await(() -> texts(claims).stream().anyMatch(text -> text.contains(number)));
    }
}
