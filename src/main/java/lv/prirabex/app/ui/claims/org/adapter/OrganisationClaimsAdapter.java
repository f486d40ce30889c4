/*
 * Turns a list of organisation event groups into RecyclerView rows. onCreateViewHolder inflates a
 * row binding and wraps it, together with the click listener, in an OrganisationViewHolder.
 * onBindViewHolder passes the group at the bound position to that holder's set method. The adapter
 * keeps the caller's list reference, so the row count and contents follow that list.
 */
package lv.prirabex.app.ui.claims.org.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.prirabex.app.data.db.model.organisation.OrganisationEventGroup;
import lv.prirabex.app.databinding.ListItemOrganisationClaimBinding;
import lv.prirabex.app.ui.claims.org.OrganisationClaimsContract;

public class OrganisationClaimsAdapter extends RecyclerView.Adapter<OrganisationViewHolder> {

    private final List<OrganisationEventGroup> items;
    private final OrganisationClaimsContract.OnOrganisationGroupClickListener organisationGroupClickListener;
    /**
     * Overwritten on every onCreateViewHolder call, so it only refers to the most recently
     * inflated row; each holder keeps its own binding.
     */
    private ListItemOrganisationClaimBinding binding;

    public OrganisationClaimsAdapter(List<OrganisationEventGroup> items, OrganisationClaimsContract.OnOrganisationGroupClickListener organisationGroupClickListener) {
        this.items = items;
        this.organisationGroupClickListener = organisationGroupClickListener;
    }

    @NonNull
    @Override
    public OrganisationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view to the parent itself.
        binding = ListItemOrganisationClaimBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);

        LinearLayout v = binding.getRoot();
        return new OrganisationViewHolder(binding, v, organisationGroupClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull OrganisationViewHolder holder, int position) {
        holder.set(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
