/*
 * Shows a mixed list of organisation claim rows in a RecyclerView, where each entry is an
 * OrganisationEvent, an OrganisationEventGroup or an OrganisationInfo. getItemViewType maps the
 * runtime class of an item to a layout resource id. onCreateViewHolder turns that id back into the
 * matching holder. onBindViewHolder casts the item to the type that holder expects and hands it to
 * the holder's set method. The three methods must agree on the class-to-layout pairing, or the
 * casts during binding fail.
 */
package lv.prirabex.app.ui.claims.org.claim.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.prirabex.app.R;
import lv.prirabex.app.data.db.model.organisation.OrganisationEvent;
import lv.prirabex.app.data.db.model.organisation.OrganisationEventGroup;
import lv.prirabex.app.databinding.ListItemOrganisationEventBinding;
import lv.prirabex.app.databinding.ListItemOrganisationGroupBinding;
import lv.prirabex.app.databinding.ListItemOrganisationInfoBinding;

public class OrganisationClaimAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list reference is kept as given; the adapter never changes it, and getItemCount reports
     * its current size.
     */
    private final List<Object> items;
    private ListItemOrganisationEventBinding organisationEventBinding;
    private ListItemOrganisationGroupBinding organisationGroupBinding;
    private ListItemOrganisationInfoBinding organisationInfoBinding;

    public OrganisationClaimAdapter(List<Object> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All three layouts are inflated on every call, though only the one matching viewType is
        // returned; the fields keep just the latest inflation of each.
        organisationEventBinding = ListItemOrganisationEventBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        organisationGroupBinding = ListItemOrganisationGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        organisationInfoBinding = ListItemOrganisationInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);


        // Layout resource ids double as view type keys, so these checks mirror the mapping in
        // getItemViewType.
        if (viewType == R.layout.list_item_organisation_event) {
            return new OrganisationEventViewHolder(organisationEventBinding, organisationEventBinding.getRoot());
        } else if (viewType == R.layout.list_item_organisation_group) {
            return new OrganisationGroupViewHolder(organisationGroupBinding, organisationGroupBinding.getRoot());
        } else if (viewType == R.layout.list_item_organisation_info) {
            return new OrganisationInfoViewHolder(organisationInfoBinding, organisationInfoBinding.getRoot());
        } else {
            // Reached when an item is none of the three known classes: getItemViewType then falls
            // back to the base adapter's value of 0, which matches no layout id.
            throw new IllegalStateException("Unknown view type");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object object = items.get(position);

        // Because the view type was chosen from the item's class, the holder type here tells which
        // class the item at this position has, so the cast matches.
        if (holder instanceof OrganisationEventViewHolder) {
            ((OrganisationEventViewHolder) holder).set((OrganisationEvent) object);
        } else if (holder instanceof OrganisationGroupViewHolder) {
            ((OrganisationGroupViewHolder) holder).set((OrganisationEventGroup) object);
        } else if (holder instanceof OrganisationInfoViewHolder) {
            ((OrganisationInfoViewHolder) holder).set((OrganisationInfo) object);
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object object = items.get(position);

        if (object instanceof OrganisationEvent) {
            return R.layout.list_item_organisation_event;
        } else if (object instanceof OrganisationEventGroup) {
            return R.layout.list_item_organisation_group;
        } else if (object instanceof OrganisationInfo) {
            return R.layout.list_item_organisation_info;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
