/*
 * Lists private claims in a RecyclerView and reports taps on a row to an OnItemSelectedListener.
 * The list passed to the constructor is the adapter's live backing store. setItems empties and
 * refills that same list, so the caller's list changes too, and then redraws every row. Each
 * ItemViewHolder fills its row from the claim at its position and switches between a settled and
 * an unfinished look.
 */
package lv.prirabex.app.ui.claims.priv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.prirabex.app.R;
import lv.prirabex.app.data.db.model.Claim;
import lv.prirabex.app.databinding.ListItemPrivateClaimBinding;
import lv.prirabex.app.ui.base.BaseViewHolder;
import lv.prirabex.app.utils.DateAndTimeUtil;

public class PrivateClaimsAdapter  extends RecyclerView.Adapter<PrivateClaimsAdapter.ItemViewHolder> {
    /**
     * Holds only the most recently inflated row binding; each holder binds its own view
     * separately.
     */
    private ListItemPrivateClaimBinding binding;
    private Context context;
    private List<Claim> items;
    private OnItemSelectedListener listener;

    public PrivateClaimsAdapter(@NonNull Context context, @NonNull List<Claim> items, OnItemSelectedListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void setItems(@NonNull List<Claim> items) {
        this.items.clear();
        this.items.addAll(items);
        // Redraws all rows, since no per-item change information is kept.
        notifyDataSetChanged();
    }

    public interface OnItemSelectedListener {
        void onItemSelect(Claim item);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = ListItemPrivateClaimBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The holder re-binds to this root view, which gives it a binding to the same views that
        // were just inflated.
        return new ItemViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ItemViewHolder extends BaseViewHolder {
        /**
         * Refreshed on every bind. The click listener reads it at click time, so a recycled row
         * reports the claim it currently shows.
         */
        Claim item;
        // Each holder keeps the binding of its own item view
        private final ListItemPrivateClaimBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            binding = ListItemPrivateClaimBinding.bind(itemView);
        }

        protected void clear() {
            binding.amount.setText(null);
            binding.settledAmount.setText(null);
            binding.date.setText(null);
            binding.status.setText(null);
        }

        public void onBind(int position) {
            super.onBind(position);

            item = items.get(position);

            binding.settingContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemSelect(item);
                    }
                }
            });


            // intValue() takes the whole number before dividing, so 1999 becomes "19.99 EUR".
            // String.format uses the default locale, so the decimal separator may be a comma.
            binding.amount.setText(String.format("%.2f", item.getTotalAmount().intValue() / 100.0) + " EUR");

            // Set to the unsettled label first, so a recycled row that was showing a settled claim
            // does not keep the settled label.
            binding.settledLabel.setText(context.getString(R.string.not_yet_settled));

            // Both branches set all three visibilities, so a recycled row never mixes the settled
            // and unfinished layouts.
            if (item.getSettled()) {
                binding.settledLabel.setText(context.getString(R.string.claim_settled));
                binding.settledAmount.setText(String.format("%.2f", item.getPaidAmount().intValue() / 100.0) + " EUR");

                binding.unfinishedStatus.setVisibility(View.GONE);
                binding.status.setVisibility(View.VISIBLE);
                binding.settledContainer.setVisibility(View.VISIBLE);

            } else {
                binding.unfinishedStatus.setVisibility(View.VISIBLE);
                binding.status.setVisibility(View.GONE);
                binding.settledContainer.setVisibility(View.GONE);
            }

            // Builds one line of two parts joined by a comma. The first is the submitted_in string
            // filled with the readable date of the claim's Unix time; the second is the
            // claim_number label followed by the number.
            binding.date.setText(String.format("%s, %s", context.getString(R.string.submitted_in, DateAndTimeUtil.toStringReadableDate(DateAndTimeUtil.getCalendarFromUnix(item.getDate()))), String.format("%s %s", context.getString(R.string.claim_number), item.getNumber())));

            // The status goes into both views; only the one made visible above is seen.
            binding.status.setText(item.getStatus());

            binding.unfinishedStatus.setText(item.getStatus());
        }
    }
}
