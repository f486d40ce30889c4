/*
 * Offers three ways to reach customer support: a phone call, an email or a list of offices.
 * onCreateView inflates the layout and binds each button to one handler. The call and email
 * handlers start implicit intents and ignore ActivityNotFoundException, while the offices handler
 * opens BranchesActivity. The binding is released in onDestroyView.
 */
package lv.prirabex.app.ui.customer_support;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import lv.prirabex.app.R;
import lv.prirabex.app.databinding.FragmentCustomerSupportBinding;
import lv.prirabex.app.ui.branches.BranchesActivity;

public class CustomerSupportFragment extends Fragment {

    public static final String TAG = "CustomerSupportFragment";

    private FragmentCustomerSupportBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentCustomerSupportBinding.inflate(inflater, container, false);

        binding.supportCall.setOnClickListener(view -> {
            onCall();
        });

        binding.supportEmail.setOnClickListener(view -> {
            onEmail();
        });

        binding.supportOffices.setOnClickListener(view -> {
            onOffices();
        });

        return binding.getRoot();
    }

    void onCall() {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + getString(R.string.support_phone)));
        try {
            // Without a dialer, such as on a tablet, the click does nothing.
            startActivity(callIntent);
        } catch (ActivityNotFoundException ex) {
        }
    }

    void onEmail() {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        // A bare mailto: URI with ACTION_SENDTO limits handlers to email apps, and the recipient
        // goes in EXTRA_EMAIL as an array.
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL  , new String[]{getString(R.string.support_email)});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.support_email_subject));
        emailIntent.putExtra(Intent.EXTRA_TEXT, "\n\n");
        try {
            // Wrapped in a chooser titled with the subject; if nothing can handle it, the click is
            // ignored.
            startActivity(Intent.createChooser(emailIntent, getString(R.string.support_email_subject)));
        } catch (ActivityNotFoundException ex) {
        }
    }

    void onOffices() {
        Intent officesIntent = new Intent(getContext(), BranchesActivity.class);
        startActivity(officesIntent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The fragment can outlive its view, so the binding is dropped to release the view
        // hierarchy; it must not be used until onCreateView runs again.
        binding = null;
    }
}
