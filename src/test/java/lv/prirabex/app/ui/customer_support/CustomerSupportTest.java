/*
 * Opens the customer-support dialog from the dashboard's support button and checks each of its
 * actions. The call button starts a dial intent. The email button starts a chooser around an
 * ACTION_SENDTO mail intent built from string resources, and the offices button starts
 * BranchesActivity. The dialog stays up through all of these until its own close button is tapped.
 * The second test turns on activity checking so that nothing resolves the call and mail intents,
 * and checks that the dialog survives.
 */
package lv.prirabex.app.ui.customer_support;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;

import lv.prirabex.app.AppTest;
import lv.prirabex.app.R;
import lv.prirabex.app.ui.branches.BranchesActivity;
import lv.prirabex.app.ui.dashboard.DashboardActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CustomerSupportTest extends AppTest {

    /**
     * Set by openSupport and used to read the activities the dashboard starts, so each test must
     * call openSupport first.
     */
    private DashboardActivity dashboard;

    private DialogFragment openSupport() {
        dashboard = start(DashboardActivity.class);
        dashboard.findViewById(R.id.support).performClick();
        // The dialog fragment is looked up by its tag and must already be showing.
        DialogFragment dialog = dialog(dashboard, CustomerSupportDialog.TAG);
        assertTrue(dialog.getDialog().isShowing());
        return dialog;
    }

    private void click(DialogFragment dialog, int id) {
        dialog.requireView().findViewById(id).performClick();
        await(() -> true);
    }

    @Test
    public void supportDialogDialsMailsAndOpensTheOfficesUntilItsCloseButton() {
        DialogFragment dialog = openSupport();

        click(dialog, R.id.support_call);
        Intent dial = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + dashboard.getString(R.string.support_phone), dial.getDataString());

        click(dialog, R.id.support_email);
        Intent chooser = shadowOf(dashboard).getNextStartedActivity();
        // The mail intent travels inside the chooser's EXTRA_INTENT extra. It has bare "mailto:"
        // data, with the address and subject carried in extras.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{dashboard.getString(R.string.support_email)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(dashboard.getString(R.string.support_email_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));

        click(dialog, R.id.support_offices);
        assertEquals(BranchesActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());

        // The back press must not dismiss the dialog; only the close button removes the fragment.
        dialog.requireDialog().onBackPressed();
        await(() -> true);
        assertTrue(dialog.getDialog().isShowing());
        click(dialog, R.id.close);
        assertNull(dashboard.getSupportFragmentManager().findFragmentByTag(CustomerSupportDialog.TAG));
    }

    @Test
    public void withNoDialerOrEmailAppTheirTapsLeaveTheDialogOpen() {
        DialogFragment dialog = openSupport();
        // With activity checking on, intents that no activity can handle throw
        // ActivityNotFoundException. The taps below must start nothing and leave the dialog
        // showing.
        shadowOf(app()).checkActivities(true);

        click(dialog, R.id.support_call);
        click(dialog, R.id.support_email);

        assertNull(shadowOf(dashboard).getNextStartedActivity());
        assertTrue(dialog.getDialog().isShowing());
    }
}
