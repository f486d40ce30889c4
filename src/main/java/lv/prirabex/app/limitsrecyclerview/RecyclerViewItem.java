package lv.prirabex.app.limitsrecyclerview;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of a MultiLevelRecyclerView: its depth, its child rows and whether they are shown. The
 * fields are transient, so they stay out of any JSON the subclass is read from or written to.
 */
public abstract class RecyclerViewItem {

    private transient int level;
    private transient boolean expanded;
    private transient int position;
    private transient List<RecyclerViewItem> children;

    protected RecyclerViewItem(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Never null. Gson builds subclasses without running field initialisers, so the list is made
     * on first use.
     */
    public List<RecyclerViewItem> getChildren() {
        if (children == null) {
            children = new ArrayList<>();
        }
        return children;
    }

    public void addChildren(List<RecyclerViewItem> children) {
        getChildren().addAll(children);
    }

    public boolean hasChildren() {
        return !getChildren().isEmpty();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * The row's index in the adapter's list when it was last laid out.
     */
    public int getPosition() {
        return position;
    }

    void setPosition(int position) {
        this.position = position;
    }
}
