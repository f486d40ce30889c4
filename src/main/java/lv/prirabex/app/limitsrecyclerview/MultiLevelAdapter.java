package lv.prirabex.app.limitsrecyclerview;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter over a flat list of RecyclerViewItems. It keeps the caller's list itself, not a copy:
 * MultiLevelRecyclerView inserts and removes child rows in it, so a subclass holding the same list
 * sees the rows at the positions it binds.
 */
public abstract class MultiLevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<RecyclerViewItem> items;

    @SuppressWarnings("unchecked")
    public MultiLevelAdapter(List<? extends RecyclerViewItem> items) {
        this.items = (List<RecyclerViewItem>) items;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setPosition(i);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    List<RecyclerViewItem> getItems() {
        return items;
    }
}
