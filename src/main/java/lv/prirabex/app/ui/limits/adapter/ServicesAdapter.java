/*
 * Shows a flat list of Service items, each as its intro text followed by one inflated bullet row
 * per string in its list. onCreateViewHolder inflates the row binding and ServicesHolder keeps it.
 * onBindViewHolder fills that binding from services by position and rebuilds the bullets on every
 * bind. All rows share view type 0.
 */
package lv.prirabex.app.ui.limits.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.prirabex.app.R;
import lv.prirabex.app.data.db.model.Service;
import lv.prirabex.app.databinding.ListItemServiceItemBinding;

public class ServicesAdapter extends RecyclerView.Adapter<ServicesAdapter.ServicesHolder> {
    private Context context;
    /**
     * Last bound holder and item, overwritten on every bind rather than kept per row.
     */
    private ServicesHolder servicesHolder;
    private Service serviceItem;
    private List<Service> services;
    private ListItemServiceItemBinding listItemServiceBinding;

    public ServicesAdapter (Context context, List<Service> itemList) {
        this.context = context;
        this.services = itemList;
    }

    @Override
    public ServicesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        listItemServiceBinding = ListItemServiceItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        LinearLayout view = listItemServiceBinding.getRoot();
        return new ServicesHolder(view, listItemServiceBinding);
    }

    @Override
    public void onBindViewHolder(ServicesHolder servicesHolder, int position) {
        this.servicesHolder = servicesHolder;
        serviceItem = services.get(position);

        // A null intro clears the text a reused holder may still show.
        this.servicesHolder.binding.descriptionValue.setText(serviceItem.getIntroText());

        // Recycled holders keep the bullets of their last row, so without clearing, each bind
        // would append more.
        this.servicesHolder.binding.bulletList.removeAllViews();

        if (serviceItem.getList().size() > 0) {
            for (String listItem : serviceItem.getList()) {
                // Inflating against bulletList with attachToRoot false gives the row layout params
                // from its parent without attaching it, so the addView below attaches it exactly
                // once.
                LinearLayout linearLayoutList = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.bullet_point_item, this.servicesHolder.binding.bulletList, false);
                TextView listPointTextView = linearLayoutList.findViewById(R.id.bullet_point_text_view);
                listPointTextView.setText(listItem);
                this.servicesHolder.binding.bulletList.addView(linearLayoutList);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the list given to the constructor, which the adapter holds
        // directly, so changes to that list change the count.
        return this.services.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class ServicesHolder extends RecyclerView.ViewHolder {
        private ListItemServiceItemBinding binding;

        public ServicesHolder(View view, ListItemServiceItemBinding binding) {
            super(view);
            this.binding = binding;
        }
    }
}
