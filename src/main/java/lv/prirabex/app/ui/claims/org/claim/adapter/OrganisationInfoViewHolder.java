/*
 * Shows one OrganisationInfo entry as a pair of texts, putting the item's left value in the left
 * view and its right value in the right view.
 */
package lv.prirabex.app.ui.claims.org.claim.adapter;

import android.view.View;

import lv.prirabex.app.databinding.ListItemOrganisationInfoBinding;
import lv.prirabex.app.ui.base.BaseViewHolder;

public class OrganisationInfoViewHolder  extends BaseViewHolder {
    private ListItemOrganisationInfoBinding binding;

    public OrganisationInfoViewHolder(ListItemOrganisationInfoBinding binding, View itemView) {
        super(itemView);

        this.binding = binding;
    }

    @Override
    protected void clear() {
    }

    public void set(OrganisationInfo item) {
        binding.right.setText(item.getRight());
        binding.left.setText(item.getLeft());
    }
}
