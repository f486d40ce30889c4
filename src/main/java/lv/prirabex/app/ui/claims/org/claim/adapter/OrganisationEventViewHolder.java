/*
 * Renders one OrganisationEvent row with two euro amounts, the status text and the risk text.
 */
package lv.prirabex.app.ui.claims.org.claim.adapter;

import android.view.View;

import java.text.NumberFormat;
import java.util.Currency;

import lv.prirabex.app.data.db.model.organisation.OrganisationEvent;
import lv.prirabex.app.databinding.ListItemOrganisationEventBinding;
import lv.prirabex.app.ui.base.BaseViewHolder;

public class OrganisationEventViewHolder  extends BaseViewHolder {
    private ListItemOrganisationEventBinding binding;
    private NumberFormat amountFormat;

    public OrganisationEventViewHolder(ListItemOrganisationEventBinding binding, View itemView) {
        super(itemView);

        this.binding = binding;

        //AMOUNT FORMAT
        amountFormat = NumberFormat.getCurrencyInstance();
        // The currency format follows the device locale for symbol position and separators, but it
        // is pinned to euros with at least two decimals.
        amountFormat.setMinimumFractionDigits(2);
        amountFormat.setCurrency(Currency.getInstance("EUR"));
    }

    @Override
    protected void clear() {
    }

    public void set(OrganisationEvent event) {
        // Amounts are divided by 100.0 before formatting, so a total of 12345 is shown as 123.45
        // in euros.
        binding.claimAmount.setText(amountFormat.format(event.getTotalAmount() / 100.0));
        binding.claimSettledAmount.setText(amountFormat.format(event.getPaidAmount() / 100.0));
        binding.claimStatus.setText(event.getStatus());
        binding.claimType.setText(event.getRisk());
    }
}
