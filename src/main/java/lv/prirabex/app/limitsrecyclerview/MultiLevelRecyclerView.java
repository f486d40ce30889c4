package lv.prirabex.app.limitsrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView whose MultiLevelAdapter rows open and close in groups: opening a row inserts its
 * children right after it, closing removes every deeper row below it. A tap on a row toggles its
 * group until removeItemClickListeners() is called. In accordion mode opening a group first closes
 * the other open group of the same level.
 */
public class MultiLevelRecyclerView extends RecyclerView {

    private boolean accordion = false;
    private OnItemTouchListener itemClickListener;

    public MultiLevelRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public MultiLevelRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiLevelRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
        itemClickListener = new SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                if (child != null && detector.onTouchEvent(e)) {
                    int position = rv.getChildAdapterPosition(child);
                    if (position != NO_POSITION) {
                        toggleItemsGroup(position);
                    }
                }
                return false;
            }
        };
        addOnItemTouchListener(itemClickListener);
    }

    public void setAccordion(boolean accordion) {
        this.accordion = accordion;
    }

    /**
     * Stops taps on rows from toggling groups, for adapters that handle their rows' clicks.
     */
    public void removeItemClickListeners() {
        if (itemClickListener != null) {
            removeOnItemTouchListener(itemClickListener);
            itemClickListener = null;
        }
    }

    /**
     * Opens the group at the given position when it is closed, and closes it when it is open.
     */
    public void toggleItemsGroup(int position) {
        if (!(getAdapter() instanceof MultiLevelAdapter) || position == NO_POSITION) return;
        MultiLevelAdapter adapter = (MultiLevelAdapter) getAdapter();
        List<RecyclerViewItem> items = adapter.getItems();
        if (position < 0 || position >= items.size()) return;
        RecyclerViewItem item = items.get(position);
        if (item.isExpanded()) {
            collapse(adapter, items, position);
        } else {
            if (accordion) {
                for (int i = 0; i < items.size(); i++) {
                    RecyclerViewItem other = items.get(i);
                    if (i != position && other.getLevel() == item.getLevel() && other.isExpanded()) {
                        int removed = collapse(adapter, items, i);
                        if (i < position) position -= removed;
                        break;
                    }
                }
            }
            List<RecyclerViewItem> children = item.getChildren();
            item.setExpanded(true);
            items.addAll(position + 1, children);
            updatePositions(items, position);
            adapter.notifyItemRangeInserted(position + 1, children.size());
        }
    }

    /**
     * Removes the rows deeper than the item at the position that follow it, and marks them and the
     * item closed. Returns how many rows were removed.
     */
    private int collapse(MultiLevelAdapter adapter, List<RecyclerViewItem> items, int position) {
        RecyclerViewItem item = items.get(position);
        int end = position + 1;
        while (end < items.size() && items.get(end).getLevel() > item.getLevel()) {
            items.get(end).setExpanded(false);
            end++;
        }
        int count = end - position - 1;
        items.subList(position + 1, end).clear();
        item.setExpanded(false);
        updatePositions(items, position);
        adapter.notifyItemRangeRemoved(position + 1, count);
        return count;
    }

    private void updatePositions(List<RecyclerViewItem> items, int from) {
        for (int i = from; i < items.size(); i++) {
            items.get(i).setPosition(i);
        }
    }
}
