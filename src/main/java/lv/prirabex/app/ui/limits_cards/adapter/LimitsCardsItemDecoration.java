/*
 * Spaces the card rows in the list. Every row gets the offset from the dimension resource on its
 * left and right. Top and bottom depend on position: the list's outer edges get a double offset
 * and neighbouring rows each give half an offset. A row with no adapter position, or a list with
 * no adapter, gets no offset at all.
 */
package lv.prirabex.app.ui.limits_cards.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lv.prirabex.app.R;

public class LimitsCardsItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        super.getItemOffsets(outRect, view, parent, state);

        int itemPosition = parent.getChildAdapterPosition(view);

        if (itemPosition == RecyclerView.NO_POSITION) {
            outRect.setEmpty();
            return;
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();

        if (adapter == null) {
            outRect.setEmpty();
            return;
        }

        int childCount = adapter.getItemCount();
        int offset = parent.getContext().getResources()
                .getDimensionPixelSize(R.dimen.limits_cards_item_decoration_offset);
        boolean firstChild = itemPosition == 0;
        // The >= check treats any position at or past the last index as the last row.
        boolean lastChild = itemPosition + 1 >= childCount;

        // With an offset of 16 px, a single row gets 32 at top and bottom. The first row gets 32
        // top and 8 bottom, the last 8 top and 32 bottom, and middle rows 8 and 8, so neighbours
        // sit 16 px apart. An odd offset loses a pixel in each half, e.g. 15 gives 7 + 7.
        if (firstChild && lastChild) {
            int paddingVertical = 2 * offset;
            outRect.set(offset, paddingVertical, offset, paddingVertical);
        } else if (firstChild) {
            outRect.set(offset, 2 * offset, offset, offset / 2);
        } else if (lastChild) {
            outRect.set(offset, offset / 2, offset, 2 * offset);
        } else {
            outRect.set(offset, offset / 2, offset, offset / 2);
        }
    }
}
