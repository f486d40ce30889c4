/*
 * A page transformer for the card carousel. It shifts each page sideways by a fixed distance per
 * unit of page position, equal to the next-item-visible dimension plus the horizontal margin
 * dimension, and it resets the vertical scale to 1.
 */
package lv.prirabex.app.ui.cards_estonia;

import android.content.Context;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import lv.prirabex.app.R;

public class CustomPageTransformer implements ViewPager2.PageTransformer {
    private float nextItemVisiblePx;
    private float currentItemHorizontalMarginPx;
    private float pageTranslationX;

    public CustomPageTransformer(Context context) {
        this.nextItemVisiblePx = context.getResources().getDimension(R.dimen.viewpager_next_item_visible);
        this.currentItemHorizontalMarginPx = context.getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin);
        this.pageTranslationX = nextItemVisiblePx + currentItemHorizontalMarginPx;
    }

    @Override
    public void transformPage(View page, float position) {
        // If the two dimensions sum to 40px, the page at position 1 moves 40px left, the page at
        // -1 moves 40px right, and the current page at 0 stays in place.
        page.setTranslationX(-pageTranslationX * position);
        page.setScaleY(1f);
    }
}
