/*
 * Shows a claim's expense events as RecyclerView rows. setItems copies the given events into the
 * adapter's own list and redraws every row. Each holder then reads its event by position from that
 * list and fills in total and paid amounts in euros, institution and risk, status and event date.
 * For refused events it also shows a highlighted reason block. clear holds the neutral look that
 * the refusal branch of onBind departs from.
 */
package lv.prirabex.app.ui.claim;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.List;

import lv.prirabex.app.R;
import lv.prirabex.app.data.db.model.ClaimEvent;
import lv.prirabex.app.databinding.ListItemExpenseBinding;
import lv.prirabex.app.ui.base.BaseViewHolder;
import lv.prirabex.app.utils.DateAndTimeUtil;
import lv.prirabex.app.utils.TextUtil;

public class ClaimExpensesAdapter extends RecyclerView.Adapter<ClaimExpensesAdapter.ItemViewHolder> {

    /**
     * Owned by the adapter and created empty, so getItemCount is 0 before the first setItems.
     */
    private ArrayList<ClaimEvent> items;
    /**
     * Used to resolve the row background colours.
     */
    private Context context;

    private ListItemExpenseBinding binding;

    public ClaimExpensesAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * Copies the elements rather than keeping the caller's list, so later changes to that list do
     * not reach the adapter until setItems is called again.
     */
    public void setItems(List<ClaimEvent> items) {
        this.items.clear();
        this.items.addAll(items);

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        binding = ListItemExpenseBinding.inflate(layoutInflater, parent, false);
        LinearLayout v = binding.getRoot();
        return new ItemViewHolder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Not static, so it can read the adapter's items list and context directly.
     */
    public class ItemViewHolder extends BaseViewHolder {

        ClaimEvent item;

        // each holder keeps the binding of its own row
        private final ListItemExpenseBinding binding;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ListItemExpenseBinding.bind(itemView);
        }

        /**
         * Puts the row back to its neutral look: texts cleared, paid amount shown, white
         * background, reject block hidden.
         */
        @Override
        protected void clear() {
            binding.amount.setText(null);
            binding.paidAmount.setVisibility(View.VISIBLE);
            binding.institutionName.setText(null);
            binding.status.setText(null);
            binding.expenseContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
            binding.rejectContainer.setVisibility(View.GONE);
            binding.refusalReason.setText(null);
            binding.eventDate.setText(null);

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            item = items.get(position);

            // A new formatter is built on each bind: locale currency style, forced to euros, with
            // at least two decimals.
            NumberFormat format = NumberFormat.getCurrencyInstance();
            format.setMinimumFractionDigits(2);
            format.setCurrency(Currency.getInstance("EUR"));

            // Amounts are taken as cents. A total of 12345 becomes 123.45 and is shown in the
            // device locale's currency pattern, for example €123.45.
            double total = item.getTotalAmount().intValue() / 100.0;
            double paid = item.getPaidAmount().intValue() / 100.0;

            binding.amount.setText(format.format(total));
            binding.paidAmount.setText(format.format(paid));

            // Institution and risk are combined into one line by TextUtil.join with ", " as
            // separator.
            binding.institutionName.setText(TextUtil.join(", ", item.getInstitution(), item.getRisk()));
            binding.status.setText(item.getStatus());

            // Only a non-null, non-empty reason marks the event as refused. The paid amount is
            // then hidden, the row gets the error background, and the reject block shows the
            // reason.
            if (item.getRefusalReason() != null && !item.getRefusalReason().isEmpty()) {
                binding.paidAmount.setVisibility(View.GONE);
                binding.expenseContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.colorErrorBackground));

                binding.rejectContainer.setVisibility(View.VISIBLE);
                binding.refusalReason.setText(item.getRefusalReason());
            }

            // A null date leaves the field empty; otherwise the Unix value is turned into a
            // Calendar and then into a readable date string.
            Long unixTime = item.getDate();
            if (unixTime == null) {
                binding.eventDate.setText(null);
            } else {
                Calendar cal = DateAndTimeUtil.getCalendarFromUnix(unixTime);
                String dateToStr = DateAndTimeUtil.toStringReadableDate(cal);
                binding.eventDate.setText(dateToStr);
            }
        }
    }

}
