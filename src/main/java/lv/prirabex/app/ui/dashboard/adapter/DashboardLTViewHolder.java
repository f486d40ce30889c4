/*
 * Binds one DashboardItem to the button in the LT row layout. It sets the title, tags the button
 * with the item and forwards clicks to the shared listener. It also places the item's drawable in
 * the top compound slot. When isLt is set, as the adapter does for this holder, the icon is tinted
 * white with SRC_IN. The button's other compound drawables are read first and written back
 * unchanged.
 */
package lv.prirabex.app.ui.dashboard.adapter;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import lv.prirabex.app.R;
import lv.prirabex.app.databinding.ListItemDashboardLtBinding;
import lv.prirabex.app.ui.base.BaseViewHolder;
import lv.prirabex.app.ui.dashboard.DashboardContract;

public class DashboardLTViewHolder extends BaseViewHolder {
    private final DashboardContract.OnDashboardItemClickListener dashboardItemClickListener;
    private ListItemDashboardLtBinding dashboardLtBinding;
    /**
     * Turns on white tinting in set; the adapter passes true for this class.
     */
    boolean isLt;

    public DashboardLTViewHolder(View itemView,
                                 ListItemDashboardLtBinding dashboardLtBinding,
                                 boolean isLt,
                                 DashboardContract.OnDashboardItemClickListener dashboardItemClickListener) {
        super(itemView);
        this.dashboardLtBinding = dashboardLtBinding;
        this.isLt = isLt;
        this.dashboardItemClickListener = dashboardItemClickListener;
    }

    @Override
    protected void clear() {

    }

    public void set(DashboardItem dashboardItem) {
        dashboardLtBinding.dashboardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each rebind replaces this listener, so a click reports the item currently shown
                // in this row.
                dashboardItemClickListener.onDashboardItemClick(dashboardItem);
            }
        });
        dashboardLtBinding.dashboardButton.setTag(dashboardItem);
        dashboardLtBinding.dashboardButton.setText(dashboardItem.getTitleId());

        final Drawable[] compoundDrawables = TextViewCompat.getCompoundDrawablesRelative(dashboardLtBinding.dashboardButton);
        Drawable drawable = AppCompatResources.getDrawable(dashboardLtBinding.dashboardButton.getContext(), dashboardItem.getDrawableId());
        // Index 1 is the top slot in the relative order start, top, end, bottom.
        compoundDrawables[1] = drawable;
        if (isLt) {
            drawable.setColorFilter(ContextCompat.getColor(dashboardLtBinding.dashboardButton.getContext(),
                    R.color.colorWhite), PorterDuff.Mode.SRC_IN);
        }
        // Intrinsic bounds size each drawable to its own dimensions, so the new icon needs no
        // setBounds call.
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(dashboardLtBinding.dashboardButton,
                compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
    }


}
