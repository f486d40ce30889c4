/*
 * Binds one DashboardItem to the button in the plain dashboard row. It sets the title text, stores
 * the item as the button's tag and sends clicks to the listener with that item. It also puts the
 * item's icon in the top compound slot. The start, end and bottom drawables already on the button
 * are kept.
 */
package lv.prirabex.app.ui.dashboard.adapter;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import lv.prirabex.app.R;
import lv.prirabex.app.databinding.ListItemDashboardBinding;
import lv.prirabex.app.ui.base.BaseViewHolder;
import lv.prirabex.app.ui.dashboard.DashboardContract;

public class DashboardLVViewHolder extends BaseViewHolder {
    private final DashboardContract.OnDashboardItemClickListener dashboardItemClickListener;
    private ListItemDashboardBinding binding;
    /**
     * The adapter builds this holder with false, so the white SRC_IN tint in set is skipped for
     * these rows.
     */
    boolean isLt;

    public DashboardLVViewHolder(View itemView,
                                 ListItemDashboardBinding binding,
                                 boolean isLt,
                                 DashboardContract.OnDashboardItemClickListener dashboardItemClickListener) {
        super(itemView);
        this.binding = binding;
        this.isLt = isLt;
        this.dashboardItemClickListener = dashboardItemClickListener;
    }

    @Override
    protected void clear() {

    }

    public void set(DashboardItem dashboardItem) {
        binding.dashboardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new listener is installed on every bind, so a click always reports the item
                // currently bound.
                dashboardItemClickListener.onDashboardItemClick(dashboardItem);
            }
        });
        binding.dashboardButton.setTag(dashboardItem);
        binding.dashboardButton.setText(dashboardItem.getTitleId());

        final Drawable[] compoundDrawables = TextViewCompat.getCompoundDrawablesRelative(binding.dashboardButton);
        Drawable drawable = AppCompatResources.getDrawable(binding.dashboardButton.getContext(), dashboardItem.getDrawableId());
        // Slot 1 is the top position in the start, top, end, bottom order used by the relative
        // getter and setter.
        compoundDrawables[1] = drawable;
        if (isLt) {
            drawable.setColorFilter(ContextCompat.getColor(binding.dashboardButton.getContext(),
                    R.color.colorWhite), PorterDuff.Mode.SRC_IN);
        }
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(binding.dashboardButton,
                compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
    }


}
