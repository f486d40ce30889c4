/*
 * Renders one organisation event group as a list row and reports clicks on it. set writes the
 * institution name, euro amount and readable date into the binding and stores the group as the
 * item view's tag. onClick reads that tag back and hands it to the listener, so set must run
 * before a click can carry a group. clear empties the texts and the tag.
 */
package lv.prirabex.app.ui.claims.org.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Currency;

import lv.prirabex.app.data.db.model.organisation.OrganisationEventGroup;
import lv.prirabex.app.databinding.ListItemOrganisationClaimBinding;
import lv.prirabex.app.ui.base.BaseViewHolder;
import lv.prirabex.app.ui.claims.org.OrganisationClaimsContract;
import lv.prirabex.app.utils.DateAndTimeUtil;

public class OrganisationViewHolder extends BaseViewHolder implements View.OnClickListener {

    private final OrganisationClaimsContract.OnOrganisationGroupClickListener organisationGroupClickListener;
    private ListItemOrganisationClaimBinding binding;
    private NumberFormat amountFormat;

    public OrganisationViewHolder(ListItemOrganisationClaimBinding binding, @NonNull View itemView, OrganisationClaimsContract.OnOrganisationGroupClickListener organisationGroupClickListener) {
        super(itemView);
        this.binding = binding;
        itemView.setOnClickListener(this);
        this.organisationGroupClickListener = organisationGroupClickListener;

        // Uses the default locale's currency layout but forces euro and at least two fraction
        // digits, so 12.5 is shown with two decimals in that locale's euro format.
        amountFormat = NumberFormat.getCurrencyInstance();
        amountFormat.setMinimumFractionDigits(2);
        amountFormat.setCurrency(Currency.getInstance("EUR"));
    }

    @Override
    protected void clear() {
        binding.claimAmount.setText(null);
        binding.claimDate.setText(null);
        binding.organisationName.setText(null);
        itemView.setTag(null);
    }

    public void set(OrganisationEventGroup organisationEventGroup) {
        itemView.setTag(organisationEventGroup);
        binding.organisationName.setText(organisationEventGroup.getInstitution());
        // The total is divided by 100 as a double, so a stored 1250 is formatted as 12.50 euro.
        binding.claimAmount.setText(amountFormat.format(organisationEventGroup.getTotalAmount() / 100d));
        Calendar calendar = Calendar.getInstance();
        // The group date is multiplied by 1000 to get the milliseconds Calendar expects, and the L
        // suffix keeps the product in long arithmetic.
        calendar.setTimeInMillis(organisationEventGroup.getDate() * 1000L);
        binding.claimDate.setText(DateAndTimeUtil.toStringReadableDate(calendar));
    }

    @Override
    public void onClick(View v) {
        // The tag is the group stored by set, or null after clear or before any bind.
        OrganisationEventGroup organisationEventGroup = (OrganisationEventGroup) v.getTag();
        organisationGroupClickListener.onOrganisationGroupClick(organisationEventGroup);
    }
}
