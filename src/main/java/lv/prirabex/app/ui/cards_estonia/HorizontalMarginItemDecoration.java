package lv.prirabex.app.ui.cards_estonia;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every page the same left and right margin. CustomPageTransformer shifts pages by the same
 * dimension, so the neighbours show beside the current card.
 */
public class HorizontalMarginItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalMarginPx;

    public HorizontalMarginItemDecoration(Context context, @DimenRes int horizontalMarginRes) {
        this.horizontalMarginPx = (int) context.getResources().getDimension(horizontalMarginRes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = horizontalMarginPx;
        outRect.right = horizontalMarginPx;
    }
}
