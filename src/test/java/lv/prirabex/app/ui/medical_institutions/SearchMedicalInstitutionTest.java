/*
 * Drives the institution search opened from the expense screen. The list starts with all six
 * stored institutions and narrows as text is typed. The chosen row is returned to the expense
 * screen and recorded in the event state. A second search confirms a name absent from the list
 * with the keyboard's Done action, and that typed name replaces the earlier pick.
 */
package lv.prirabex.app.ui.medical_institutions;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import lv.prirabex.app.R;
import lv.prirabex.app.ui.submit.SubmitTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchMedicalInstitutionTest extends SubmitTest {

    /**
     * The six institution names the list is expected to hold; listed counts how many of them are
     * on screen at once.
     */
    private static final List<String> ALL = List.of("Šeimos klinika Sveikata", "Vilniaus odontologijos centras",
            "Kauno akių klinika", "Klaipėdos diagnostikos centras", "Vaistinė Sveikatos šaltinis", "Šiaulių reabilitacijos centras");

    private static long listed(Activity search) {
        return texts(search).stream().filter(ALL::contains).count();
    }

    @Test
    public void typingFiltersByNameOrAddressAndAPickOrATypedNameFillsTheExpense() {
        Activity expense = openExpense();
        expense.findViewById(R.id.medical_institution_container).performClick();
        ShadowActivity.IntentForResult request = nextForResult(expense);
        Activity search = startIntent(request.intent);
        // The list fills asynchronously, so the test waits for all six before filtering.
        await(() -> listed(search) == 6);

        EditText query = search.findViewById(R.id.search);
        query.setText("Klaip");
        await(() -> listed(search) == 1 && texts(search).contains("Klaipėdos diagnostikos centras"));
        query.setText("Savanori");
        // No name contains this text, so the single hit shows that the filter also matches
        // addresses.
        await(() -> listed(search) == 1 && texts(search).contains("Vaistinė Sveikatos šaltinis"));
        query.setText("");
        await(() -> listed(search) == 6);

        query.setText("klinika");
        // Two of the six names contain this text.
        await(() -> listed(search) == 2);
        tap(search, "Kauno akių klinika");
        assertTrue(search.isFinishing());
        // The search's result is passed back by hand, since Robolectric does not deliver it.
        shadowOf(expense).receiveResult(request.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        await(() -> texts(expense).contains("Kauno akių klinika"));
        assertEquals("I3", app().getEventState().getInstitution().getRemoteId());

        // A name the list lacks is confirmed on the keyboard and sent as typed.
        expense.findViewById(R.id.medical_institution_container).performClick();
        request = nextForResult(expense);
        Activity other = startIntent(request.intent);
        EditText typed = other.findViewById(R.id.search);
        typed.setText("Dr. Jonaitis");
        typed.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(expense).receiveResult(request.intent, shadowOf(other).getResultCode(), shadowOf(other).getResultIntent());
        await(() -> texts(expense).contains("Dr. Jonaitis"));
        assertFalse(texts(expense).contains("Kauno akių klinika"));
    }
}
