/*
 * Opens the expense screen directly for a signed-in member and follows its necessary-documents
 * link, checking that the next screen shows its title and renders a PDF page.
 */
package lv.prirabex.app.ui.necessary_documents;

import com.google.gson.Gson;
import com.pdfview.PDFView;

import org.junit.Test;

import lv.prirabex.app.AppTest;
import lv.prirabex.app.CompensaApplication;
import lv.prirabex.app.R;
import lv.prirabex.app.data.network.model.auth.User;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.ui.submit.expense.SubmitExpenseActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class NecessaryDocumentsTest extends AppTest {

    @Test
    public void expenseScreenLinkShowsTheNecessaryDocumentsPdf() {
        BasePreferences preferences = CompensaApplication.getComponent().getBasePreferences();
        // Instead of a sign-in, a locale and the first member's user from the server state are
        // stored before the expense screen starts.
        preferences.setLocale("LT");
        preferences.setUser(new Gson().fromJson(server.state().getAsJsonArray("members").get(0)
                .getAsJsonObject().get("user"), User.class));
        SubmitExpenseActivity expense = start(SubmitExpenseActivity.class);

        expense.findViewById(R.id.necessary_documents).performClick();
        NecessaryDocumentsActivity documents = (NecessaryDocumentsActivity) next(expense);

        assertTrue(texts(documents).contains(documents.getString(R.string.necessary_documents_title)));
        PDFView pdf = documents.findViewById(R.id.pdf_view);
        // hasImage confirms the PDF was rendered, not just that the view exists.
        assertTrue(pdf.hasImage());
        // one A4 page (595 x 842 points) at the view's 144 dpi
        assertEquals(1190, pdf.getSWidth());
        assertEquals(1684, pdf.getSHeight());
    }
}
