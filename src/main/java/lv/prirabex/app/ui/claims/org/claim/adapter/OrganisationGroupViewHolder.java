/*
 * Renders an OrganisationEventGroup summary row with its total and settled amounts in euros,
 * formatted the same way as event rows.
 */
package lv.prirabex.app.ui.claims.org.claim.adapter;

import android.view.View;

import java.text.NumberFormat;
import java.util.Currency;

import lv.prirabex.app.data.db.model.organisation.OrganisationEventGroup;
import lv.prirabex.app.databinding.ListItemOrganisationGroupBinding;
import lv.prirabex.app.ui.base.BaseViewHolder;

public class OrganisationGroupViewHolder extends BaseViewHolder {
    private ListItemOrganisationGroupBinding binding;
    private NumberFormat amountFormat;

    public OrganisationGroupViewHolder(ListItemOrganisationGroupBinding binding, View itemView) {
        super(itemView);

        this.binding = binding;

        //AMOUNT FORMAT
        amountFormat = NumberFormat.getCurrencyInstance();
        // Uses the euro currency format in the device locale and never shows fewer than two
        // decimals.
        amountFormat.setMinimumFractionDigits(2);
        amountFormat.setCurrency(Currency.getInstance("EUR"));
    }

    @Override
    protected void clear() {
    }

    public void set(OrganisationEventGroup group) {
        // Both amounts are taken as hundredths, so a settled amount of 500 is shown as 5.00 euros.
        binding.totalExpense.setText(amountFormat.format(group.getTotalAmount() / 100.0));
        binding.settledAmount.setText(amountFormat.format(group.getSettledAmount() / 100.0));
    }
}
