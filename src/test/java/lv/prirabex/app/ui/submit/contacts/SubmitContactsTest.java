/*
 * Tests the contacts step of a submission in two passes. The first reads the stored contact
 * details out of the form. It then submits wrong values and empty values to see which error each
 * field shows, enters good ones, accepts the terms, moves on and checks what the app's event state
 * keeps. The second follows the terms link, leaves with back through the confirm dialog, and logs
 * out from a fresh screen by tapping the user's name.
 */
package lv.prirabex.app.ui.submit.contacts;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;

import java.util.List;

import lv.prirabex.app.CompensaApplication;
import lv.prirabex.app.R;
import lv.prirabex.app.ui.dialogs.confirm.ConfirmDialogFragment;
import lv.prirabex.app.ui.splash.SplashActivity;
import lv.prirabex.app.ui.submit.SubmitTest;
import lv.prirabex.app.ui.terms.TermsOfServicesActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SubmitContactsTest extends SubmitTest {

    @Test
    public void storedContactsFillTheFormAndEachMistakeMarksItsFieldUntilMended() {
        Activity contacts = openContacts();
        // The dial code "370" and the number come back as separate texts.
        assertTrue(texts(contacts).containsAll(List.of("370", "61234567", "jonas.petraitis@example.com", "LT121000011101001000")));

        type(contacts, R.id.phone, "6123");
        type(contacts, R.id.email, "jonas@");
        // This account number is the stored one with its last digit changed, and the form still
        // rejects it.
        type(contacts, R.id.bank_account, "LT121000011101001001");
        contacts.findViewById(R.id.submit).performClick();
        assertTrue(texts(contacts).containsAll(List.of(contacts.getString(R.string.enter_valid_phone),
                contacts.getString(R.string.enter_valid_email), contacts.getString(R.string.enter_valid_iban))));
        // The terms were never accepted, so their error shows beside the field errors.
        assertTrue(shown(contacts, R.id.terms_error_container));

        type(contacts, R.id.phone, "");
        type(contacts, R.id.email, "");
        type(contacts, R.id.bank_account, "");
        contacts.findViewById(R.id.submit).performClick();
        // The dial code stays, so an empty number reads as an invalid one.
        assertTrue(texts(contacts).contains(contacts.getString(R.string.enter_valid_phone)));
        // Exactly two fields show the required message, the email and the bank account; the phone
        // shows the invalid message instead.
        assertEquals(2, texts(contacts).stream().filter(contacts.getString(R.string.this_field_is_required)::equals).count());
        // A refused submit starts no further screen.
        assertNull(shadowOf(contacts).getNextStartedActivity());

        type(contacts, R.id.phone, "61234567");
        type(contacts, R.id.email, "jonas@example.lt");
        type(contacts, R.id.bank_account, "lt12 1000 0111 0100 1000");
        contacts.findViewById(R.id.accept_terms).performClick();
        contacts.findViewById(R.id.submit).performClick();
        assertFalse(shown(contacts, R.id.bank_account_error_container) || shown(contacts, R.id.terms_error_container));
        next(contacts);
        assertEquals("LT12 1000 0111 0100 1000", app().getEventState().getBankAccount());
        // The phone is kept as "+", then the dial code, then the number: "+370" and "61234567"
        // give "+37061234567".
        assertEquals("+37061234567", app().getEventState().getPhone());
    }

    @Test
    public void termsLinkOpensTheTermsBackAsksToDropAndTheNameOffersLogout() {
        Activity contacts = openContacts();
        TextView terms = contacts.findViewById(R.id.terms_and_conditions);
        Spanned text = (Spanned) terms.getText();
        // The first clickable span in the terms text is the link under test.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(terms);
        assertEquals(TermsOfServicesActivity.class.getName(), shadowOf(contacts).getNextStartedActivity().getComponent().getClassName());

        contacts.onBackPressed();
        DialogFragment back = dialog(contacts, ConfirmDialogFragment.TAG);
        assertEquals(contacts.getString(R.string.cancel_submission_title),
                ((TextView) back.requireView().findViewById(R.id.confirm_title)).getText().toString());
        back.requireView().findViewById(R.id.confirm_positive).performClick();
        assertTrue(contacts.isFinishing());

        // A new screen is needed because the confirm dialog's positive button finished the first
        // one.
        Activity again = start(SubmitContactsActivity.class);
        tap(again, "Jonas Petraitis");
        dialog(again, ConfirmDialogFragment.TAG).requireView().findViewById(R.id.confirm_positive).performClick();
        // The splash screen is awaited rather than expected at once after the logout is confirmed.
        await(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(SplashActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertFalse(CompensaApplication.getComponent().getBasePreferences().getLoggedIn());
    }
}
