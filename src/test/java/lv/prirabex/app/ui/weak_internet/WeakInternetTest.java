package lv.prirabex.app.ui.weak_internet;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;

import lv.prirabex.app.R;
import lv.prirabex.app.ui.medical_institutions.SearchMedicalInstitutionActivity;
import lv.prirabex.app.ui.submit.SubmitTest;
import lv.prirabex.app.ui.submit.accepted.SubmitAcceptedActivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WeakInternetTest extends SubmitTest {

    @Test
    public void submittingOfflineOpensTheScreenAndReconnectReturnsOnceTheNetworkIsBack() throws Exception {
        Activity expense = openExpense();
        pickFile(expense, attach(expense, R.id.upload_others), "invoice.pdf");
        // The add tile and the uploaded file.
        await(() -> ((RecyclerView) expense.findViewById(R.id.documents_list)).getAdapter().getItemCount() == 2);
        pickDate(expense, 2026, 10, 3);
        expense.findViewById(R.id.medical_institution_container).performClick();
        shadowOf(expense).receiveResult(nextForResult(expense).intent, Activity.RESULT_OK,
                new Intent().putExtra(SearchMedicalInstitutionActivity.RESULT_INSTITUTION_NAME, "Dr. Jonaitis"));
        type(expense, R.id.expenses, "12.50");
        type(expense, R.id.claim_to_return, "12.50");

        ConnectivityManager connectivity = expense.getSystemService(ConnectivityManager.class);
        NetworkInfo connected = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        server.setOffline(true);
        expense.findViewById(R.id.submit).performClick();
        Activity weak = next(expense);
        assertTrue(weak instanceof WeakInternetActivity);
        assertNull(shownError(expense));

        tap(weak, R.string.weak_internet_reconnect);
        assertFalse(weak.isFinishing());

        shadowOf(connectivity).setActiveNetworkInfo(connected);
        server.setOffline(false);
        tap(weak, R.string.weak_internet_reconnect);
        assertTrue(weak.isFinishing());

        expense.findViewById(R.id.submit).performClick();
        assertTrue(next(expense) instanceof SubmitAcceptedActivity);
    }
}
