/*
 * Binds branch contacts into rows through ContactViewHolder, which reads the adapter's item list
 * by position and sends row taps to open. Whoever builds the adapter owns that list, and setItems
 * refills it in place and then redraws every row. open turns a contact's type into a dial or mail
 * intent, and it does nothing when no app can take that intent.
 */
package lv.prirabex.app.ui.branches;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import lv.prirabex.app.data.network.model.offices.ContactsResponse;
import lv.prirabex.app.databinding.ListItemContactBinding;
import lv.prirabex.app.ui.base.BaseViewHolder;

/**
 * Lists the contacts of the selected branch. Tapping a phone opens the dialer and tapping an e-mail
 * opens a mail app; other contacts are shown only.
 */
public class BranchContactAdapter extends RecyclerView.Adapter<BranchContactAdapter.ContactViewHolder> {

    private Context context;
    private ArrayList<ContactsResponse> items;

    public BranchContactAdapter(Context context, ArrayList<ContactsResponse> items) {
        this.context = context;
        // Keeps the caller's list; setItems refills it in place.
        this.items = items;
    }

    /**
     * Copies the new contacts into the list it already holds instead of swapping the reference, so
     * the adapter and its caller keep sharing one list object; notifyDataSetChanged then rebinds
     * every visible row.
     */
    public void setItems(List<ContactsResponse> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactViewHolder(ListItemContactBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Not static, so each holder can read the adapter's items and call open.
     */
    public class ContactViewHolder extends BaseViewHolder {
        private ListItemContactBinding binding;

        public ContactViewHolder(ListItemContactBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        protected void clear() {
            binding.contactLabel.setText(null);
            binding.contactLabelSecondary.setText(null);
            binding.value.setText(null);
        }

        @Override
        public void onBind(int position) {
            // The base bind runs first, which records the position and calls clear, so no text
            // from a recycled row is left behind.
            super.onBind(position);
            ContactsResponse contact = items.get(position);
            binding.contactLabel.setText(contact.getLabel());
            binding.contactLabelSecondary.setText(contact.getSecondaryLabel());
            // TextUtils.isEmpty covers both null and "", so a contact with no secondary label
            // takes up no space.
            binding.contactLabelSecondary.setVisibility(TextUtils.isEmpty(contact.getSecondaryLabel()) ? View.GONE : View.VISIBLE);
            binding.value.setText(contact.getValue());
            // The listener is set on every bind, so a recycled row opens the contact it shows now,
            // not the one it showed before.
            binding.container.setOnClickListener(v -> open(contact));
        }
    }

    private void open(ContactsResponse contact) {
        Intent intent;
        // Type matching is exact and case-sensitive, and with the literal first a null type falls
        // through to the return. For type "phone" and value "12345" the dialer opens with
        // "tel:12345"; ACTION_DIAL only fills the number in and does not place the call.
        if ("phone".equals(contact.getType())) {
            intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact.getValue()));
        } else if ("email".equals(contact.getType())) {
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + contact.getValue()));
        } else {
            return;
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no app for the link, the tap does nothing.
        }
    }
}
