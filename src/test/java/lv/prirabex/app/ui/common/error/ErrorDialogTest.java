/*
 * Calls the activity's onError directly and reads back the dialog text. A given message is shown
 * unchanged, the close button removes the dialog, and a null message falls back to the generic
 * error string.
 */
package lv.prirabex.app.ui.common.error;

import org.junit.Test;

import lv.prirabex.app.AppTest;
import lv.prirabex.app.R;
import lv.prirabex.app.ui.onboarding.OnboardingActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ErrorDialogTest extends AppTest {

    @Test
    public void errorMessageShowsInTheDialogAndNullShowsTheGenericOne() {
        OnboardingActivity activity = start(OnboardingActivity.class);

        activity.onError("The card number is not valid");
        assertEquals("The card number is not valid", shownError(activity));
        activity.getSupportFragmentManager().findFragmentByTag(ErrorDialogFragment.TAG).requireView()
                .findViewById(R.id.close).performClick();
        // shownError returns null once the close button has removed the dialog.
        assertNull(shownError(activity));

        // The cast selects the String overload of onError for the null argument.
        activity.onError((String) null);
        assertEquals(activity.getString(R.string.error_dialog_generic), shownError(activity));
    }
}
