/*
 * Binds the settings rows to a RecyclerView and forwards row taps to a listener. The list passed
 * to the constructor is kept by reference and refilled in place by setItems, which then redraws
 * all rows. Each view holder records the item it was last bound to and passes that item to the
 * listener on click.
 */
package lv.prirabex.app.ui.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import lv.prirabex.app.data.pojo.settings.SettingItem;
import lv.prirabex.app.databinding.ListItemSettingBinding;
import lv.prirabex.app.ui.base.BaseViewHolder;

public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.ItemViewHolder> {

    private Context context;
    private ArrayList<SettingItem> items;
    private OnItemSelectedListener listener;

    public SettingsAdapter(Context context, ArrayList<SettingItem> items, OnItemSelectedListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Clears and copies instead of replacing the reference, so the list shared with the activity
     * stays the same object.
     */
    public void setItems(List<SettingItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemSettingBinding binding = ListItemSettingBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemSelectedListener {
        void onItemSelect(SettingItem item);
    }

    public class ItemViewHolder extends BaseViewHolder {
        SettingItem item;
        private ListItemSettingBinding binding;

        public ItemViewHolder(ListItemSettingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        protected void clear() {
            binding.name.setText(null);
            binding.info.setText(null);
            binding.chevron.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onBind(final int position) {
            super.onBind(position);
            item = items.get(position);
            // The click handler reads the item field at click time, so a holder that has been
            // rebound to another position reports its new item.
            binding.settingContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemSelect(item);
                    }
                }
            });
            binding.name.setText(item.getTitle());
            // A null info leaves the text unchanged; any other value is turned into its string
            // form by String.valueOf.
            if (item.getInfo() != null) {
                binding.info.setText(String.valueOf(item.getInfo()));
            }
            // The chevron is hidden by default and shown only for clickable items, for example the
            // easy-login row when logged in.
            binding.chevron.setVisibility(View.INVISIBLE);
            if (item.getClickable())
                binding.chevron.setVisibility(View.VISIBLE);
        }
    }
}
