/*
 * Feeds a fixed list of DashboardItem objects into a RecyclerView and picks one of two row layouts
 * from the app version that AppInfoImpl reports. For LT or ET, each row is inflated from the LT
 * binding and wrapped in a DashboardLTViewHolder with its tint flag set. Any other version uses
 * the plain binding in a DashboardLVViewHolder with the flag cleared. Binding repeats the same
 * version test to choose its cast, so creation and binding must see the same version.
 */
package lv.prirabex.app.ui.dashboard.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import lv.prirabex.app.databinding.ListItemDashboardBinding;
import lv.prirabex.app.databinding.ListItemDashboardLtBinding;
import lv.prirabex.app.ui.base.BaseViewHolder;
import lv.prirabex.app.ui.dashboard.DashboardContract;
import lv.prirabex.app.utils.appinfo.AppInfo;
import lv.prirabex.app.utils.appinfo.AppInfoImpl;
import lv.prirabex.app.utils.appinfo.Version;

public class DashboardAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private final List<DashboardItem> items;
    private final DashboardContract.OnDashboardItemClickListener dashboardItemClickListener;
    /**
     * Queried on every create and bind call; if the version it returns changed while rows exist, a
     * bind would cast a holder of the other class and fail.
     */
    private AppInfo appInfo = new AppInfoImpl();

    /**
     * Each inflate overwrites these, so they hold only the last row inflated; every holder keeps
     * its own binding from its constructor.
     */
    private ListItemDashboardBinding dashboardBinding;
    private ListItemDashboardLtBinding dashboardLtBinding;

    public DashboardAdapter(List<DashboardItem> items,
                            DashboardContract.OnDashboardItemClickListener dashboardItemClickListener) {
        this.items = items;
        this.dashboardItemClickListener = dashboardItemClickListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row in the list gets the same layout, chosen by version
        // alone.
        if (Arrays.asList(Version.LT, Version.ET).contains(appInfo.getVersion())) {
            dashboardLtBinding = ListItemDashboardLtBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            FrameLayout layoutLt = dashboardLtBinding.getRoot();

            return new DashboardLTViewHolder(layoutLt, dashboardLtBinding, true, dashboardItemClickListener);
        } else {
            dashboardBinding = ListItemDashboardBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            FrameLayout layout = dashboardBinding.getRoot();

            return new DashboardLVViewHolder(layout, dashboardBinding, false, dashboardItemClickListener);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        final DashboardItem dashboardItem = items.get(position);
        if (Arrays.asList(Version.LT, Version.ET).contains(appInfo.getVersion())) {
            ((DashboardLTViewHolder) holder).set(dashboardItem);
        } else {
            ((DashboardLVViewHolder) holder).set(dashboardItem);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
