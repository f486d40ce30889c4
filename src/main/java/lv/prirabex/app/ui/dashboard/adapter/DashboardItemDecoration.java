/*
 * Computes spacing around each dashboard grid cell so that outer edges get twice the base offset,
 * which is read from a dimension resource. Any layout manager other than GridLayoutManager, an
 * unbound view or a missing adapter yields an empty rect.
 */
package lv.prirabex.app.ui.dashboard.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lv.prirabex.app.R;

public class DashboardItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view); // item position
        // A view not bound to an adapter position gets no offset.
        if (position == RecyclerView.NO_POSITION) {
            outRect.setEmpty();
            return;
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null) {
            outRect.setEmpty();
            return;
        }
        RecyclerView.LayoutManager parentLayoutManager = parent.getLayoutManager();
        if (parentLayoutManager instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) parentLayoutManager;
            int spacing = parent.getContext()
                    .getResources()
                    .getDimensionPixelSize(R.dimen.dashboard_item_decoration_offset);
            // The last row comes from the adapter's item count, not the visible child count:
            // ceil(count / spanCount) - 1.
            int childCount = adapter.getItemCount();

            int spanCount = layoutManager.getSpanCount();
            GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();

            // outer edges of the grid get double spacing
            boolean isTopRow = spanSizeLookup.getSpanGroupIndex(position, spanCount) == 0; // top row
            boolean isBottomRow = spanSizeLookup.getSpanGroupIndex(position, spanCount) == (int) Math.ceil((double) childCount /
                    spanCount)-1;
            // These column tests assume each item takes exactly one span; position 0 already
            // passes the modulo test.
            boolean isLeftMost = position == 0 || position % spanCount == 0;
            boolean isRightMost = position % spanCount == (spanCount - 1);

            final int leftRight = isLeftMost ? spacing * 2 : spacing;
            // Inner rows get half spacing above and below, so two neighbouring rows add up to one
            // full spacing.
            final int topBottom = isTopRow ? spacing * 2 : spacing / 2;

            // Example with spanCount 2, five items and spacing 8: position 4 is in row 2, the last
            // row since ceil(5/2)-1 is 2, and in column 0, so left 16, top 4, right 8, bottom 16.
            outRect.set(leftRight, topBottom, isRightMost ? spacing * 2 : spacing,
                    isBottomRow ? spacing * 2 : spacing / 2);
        } else {
            outRect.setEmpty();
        }
    }
}
