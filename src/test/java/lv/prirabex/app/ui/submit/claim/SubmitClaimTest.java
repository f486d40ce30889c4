/*
 * Adds one invoice photo to the claim screen from the camera, waits until the list shows it,
 * removes it with its remove button and checks that the list shrinks back.
 */
package lv.prirabex.app.ui.submit.claim;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import lv.prirabex.app.R;
import lv.prirabex.app.ui.submit.SubmitTest;

import static org.junit.Assert.assertEquals;

/** Nothing in the app starts this screen; it is run from its own entry. */
public class SubmitClaimTest extends SubmitTest {

    @Test
    public void invoicePhotosFromTheCameraAreListedAndRemovable() throws Exception {
        Activity claim = start(SubmitClaimActivity.class);
        RecyclerView list = claim.findViewById(R.id.invoices_list);

        tap(claim, R.string.add_invoice_label);
        takePhoto(claim, nextForResult(claim));
        // Adapter position 0 holds something other than a photo, so one photo brings the count to
        // 2 and the photo sits at position 1.
        await(() -> list.getAdapter().getItemCount() == 2);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.remove_document).performClick();
        await(() -> true);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
