/*
 * An item decoration that pads every card row by a fixed offset on the left and right. It puts
 * twice the offset above the first row and below the last row, and half the offset on each side of
 * a gap between rows.
 */
package lv.prirabex.app.ui.cards_estonia;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import lv.prirabex.app.R;

public class CardsEstoniaItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);


        int position = parent.getChildAdapterPosition(view);
        // Views that are being removed or are not yet bound have no adapter position, so they get
        // no offset.
        if (position == RecyclerView.NO_POSITION) {
            outRect.setEmpty();
            return;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            outRect.setEmpty();
            return;
        }
        int itemCount = adapter.getItemCount();

        Resources resources = parent.getContext().getResources();
        int offset = resources.getDimensionPixelSize(R.dimen.cards_item_decoration_offset);
        boolean first = position == 0;
        // With offset 16 and three items, the first row gets top 32 and bottom 8, the middle row 8
        // and 8, and the last row 8 and 32, so neighbouring rows sit 16 apart. An odd offset such
        // as 15 halves to 7 by integer division.
        boolean last = position + 1 >= itemCount;
        if (first && last) {
            outRect.set(offset, offset * 2, offset, offset * 2);
        } else if (first) {
            outRect.set(offset, offset * 2, offset, offset / 2);
        } else if (last) {
            outRect.set(offset, offset / 2, offset, offset * 2);
        } else {
            outRect.set(offset, offset / 2, offset, offset / 2);
        }
    }
}
