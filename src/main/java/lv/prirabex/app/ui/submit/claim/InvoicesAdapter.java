/*
 * Feeds a RecyclerView the invoice photo files, placed behind one leading tile that asks for a new
 * photo. setItems replaces the adapter's own copy of the list and redraws every row. The holders
 * read that copy by position and report taps to the listener given at construction: onNew for the
 * tile, and onRemove with the file for a photo. The adapter never changes the list itself, so a
 * removal shows only once setItems is called again.
 */
package lv.prirabex.app.ui.submit.claim;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lv.prirabex.app.databinding.ListItemAddNewInvoiceBinding;
import lv.prirabex.app.databinding.ListItemInvoiceBinding;
import lv.prirabex.app.ui.base.BaseViewHolder;

/**
 * Position 0 is the "add invoice" tile; position n shows the photo items.get(n - 1).
 */
public class InvoicesAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private static final int VIEW_ADD = 1;
    private static final int VIEW_INVOICE = 2;

    private final List<File> items = new ArrayList<>();
    private final OnInvoiceListener listener;

    public InvoicesAdapter(final OnInvoiceListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the entries into the owned list, so later changes to the caller's list are not seen
     * until the next call. An empty list leaves only the add tile.
     */
    public void setItems(final List<File> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_INVOICE) {
            return new InvoiceHolder(ListItemInvoiceBinding.inflate(inflater, parent, false));
        }
        return new AddNewHolder(ListItemAddNewInvoiceBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // One more than the photos, for the add tile: three files give four rows.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEW_ADD : VIEW_INVOICE;
    }

    public class AddNewHolder extends BaseViewHolder {
        private final ListItemAddNewInvoiceBinding binding;

        public AddNewHolder(ListItemAddNewInvoiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            binding.addNewInvoice.setOnClickListener(v -> listener.onNew());
        }

        @Override
        protected void clear() {
        }
    }

    public class InvoiceHolder extends BaseViewHolder {
        private final ListItemInvoiceBinding binding;

        public InvoiceHolder(ListItemInvoiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // Shifts past the add tile, so position 1 shows items.get(0).
            File item = items.get(position - 1);
            Glide.with(binding.image).load(item).into(binding.image);
            binding.removeDocument.setOnClickListener(v -> listener.onRemove(item));
        }

        @Override
        protected void clear() {
            // Empties the image view so it no longer holds the last loaded photo.
            binding.image.setImageDrawable(null);
        }
    }

    public interface OnInvoiceListener {
        void onNew();

        void onRemove(File invoice);
    }
}
