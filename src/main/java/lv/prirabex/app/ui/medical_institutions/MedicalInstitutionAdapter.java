/*
 * Feeds a RecyclerView a list of medical institutions: each row is inflated from a view binding,
 * shows the institution's name and, when tapped, passes that institution to the optional selection
 * listener. The adapter keeps the list it was constructed with and replaces that list's contents
 * in place through setItems, then asks the RecyclerView to redraw every row.
 */
package lv.prirabex.app.ui.medical_institutions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import lv.prirabex.app.data.db.model.MedicalInstitution;
import lv.prirabex.app.databinding.ListItemMedicalInstitutionBinding;
import lv.prirabex.app.ui.base.BaseViewHolder;

public class MedicalInstitutionAdapter extends RecyclerView.Adapter<MedicalInstitutionAdapter.ItemViewHolder> {

    private Context context;
    /**
     * The constructor stores the caller's list itself, and setItems mutates it, so the list must
     * be non-null and modifiable and the caller will see it emptied and refilled.
     */
    private ArrayList<MedicalInstitution> items;
    private OnInstitutionSelectedListenerListener listener;

    public MedicalInstitutionAdapter(Context context, ArrayList<MedicalInstitution> items, OnInstitutionSelectedListenerListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * The list is cleared before adding, so results from an earlier load never pile up. Passing
     * the adapter's own list would empty it first and leave it empty. notifyDataSetChanged rebinds
     * every visible row because no per-item difference is computed.
     */
    public void setItems(List<MedicalInstitution> institutions) {
        items.clear();
        items.addAll(institutions);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        ListItemMedicalInstitutionBinding binding = ListItemMedicalInstitutionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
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
        MedicalInstitution item;
        private ListItemMedicalInstitutionBinding binding;

        public ItemViewHolder(ListItemMedicalInstitutionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        protected void clear() {
            binding.name.setText(null);
            binding.icon.setImageDrawable(null);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            // The item field is reassigned on each bind, and the click listener reads that field
            // at click time, so a recycled holder reports the institution it shows now rather than
            // the one it was first bound to.
            item = items.get(position);

            binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a null listener, taps do nothing.
                    if (listener != null) {
                        listener.onInstitutionSelected(item);
                    }
                }
            });

            binding.name.setText(item.getName());
        }
    }

    public interface OnInstitutionSelectedListenerListener {
        void onInstitutionSelected(MedicalInstitution institution);
    }
}
