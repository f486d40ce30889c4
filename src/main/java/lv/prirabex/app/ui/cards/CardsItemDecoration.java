/*
 * Spaces the card rows in the list. Every row gets the same side inset, each gap between rows gets
 * half the inset from each side, and the list's outer top and bottom edges get double the inset.
 */
package lv.prirabex.app.ui.cards;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import lv.prirabex.app.R;

public class CardsItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int index = parent.getChildAdapterPosition(view);
        // Views that are being removed or are not yet bound have no adapter position, so they get
        // no spacing.
        if (index == RecyclerView.NO_POSITION) {
            outRect.setEmpty();
            return;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            outRect.setEmpty();
            return;
        }

        int itemCount = adapter.getItemCount();
        int offset = parent.getContext().getResources().getDimensionPixelSize(R.dimen.cards_item_decoration_offset);
        boolean firstElement = (index == 0);
        // With an offset of 16 px and three items, index 0 gets top 32 and bottom 8, index 1 gets
        // 8 and 8, and index 2 gets 8 and 32. The gap between two rows is 8 + 8 = 16, equal to the
        // side inset. A single item gets 32 at both ends, and an odd offset loses a pixel to
        // integer division.
        boolean lastElement = (index + 1 >= itemCount);

        if (firstElement && lastElement) {
            outRect.set(offset, offset * 2, offset, offset * 2);
        } else if (firstElement) {
            outRect.set(offset, offset * 2, offset, offset / 2);
        } else if (lastElement) {
            outRect.set(offset, offset / 2, offset, offset * 2);
        } else {
            outRect.set(offset, offset / 2, offset, offset / 2);
        }
    }
}
