/*
 * View holder for the alternative limits-card row layout. It has the same two fill modes and
 * margin handling as CardHolder but is bound to ListItemPolicyLimitsLtCardBinding and does no
 * logging. setCustomLayoutCard writes the card as text, and setImageCard swaps the text container
 * for an image loaded through the ImageLoader. Both end by setting 20 dp side margins and 30 dp
 * top and bottom margins on the row root.
 */
package lv.prirabex.app.ui.limits_cards.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import lv.prirabex.app.data.db.model.Card;
import lv.prirabex.app.databinding.ListItemPolicyLimitsLtCardBinding;
import lv.prirabex.app.imageloader.ImageLoader;
import lv.prirabex.app.ui.base.BaseViewHolder;
import lv.prirabex.app.utils.DateAndTimeUtil;

public class CardLtHolder extends BaseViewHolder {

    private final ImageLoader imageLoader;
    ListItemPolicyLimitsLtCardBinding binding;
    private final float fontScale;

    public CardLtHolder(View itemView,
                        ListItemPolicyLimitsLtCardBinding binding, float fontScale,
                        ImageLoader imageLoader) {
        super(itemView);
        this.binding = binding;
        this.imageLoader = imageLoader;
        this.fontScale = fontScale;
    }

    @Override
    protected void clear() {

    }

    /**
     * Hides the image, shows the text container and fills in the name, holder, number and
     * validity as text.
     */
    public void setCustomLayoutCard(Card card) {
        binding.limitsCardImageView.setVisibility(View.GONE);
        binding.limitsCardContainer.setVisibility(View.VISIBLE);
        // Keeping the card as the view's tag lets anything holding the row view get the bound card
        // back.
        itemView.setTag(card);

        binding.txtLimitCardName.setText(card.getInsuredPerson());
        binding.txtLimitCardCompany.setText(card.getHolder());
        binding.txtLimitCardNumber.setText(card.getNumber());
        // A font scale above 1, e.g. 1.2, hides the validity label so the dates have room; a scale
        // of 1 or less leaves it unchanged.
        if (fontScale > 1) binding.txtLimitCardValidity.setVisibility(View.GONE);
        String start = DateAndTimeUtil
                .toStringReadableDate(DateAndTimeUtil.getCalendarFromUnix(card.getStartDate()));
        String end = DateAndTimeUtil
                .toStringReadableDate(DateAndTimeUtil.getCalendarFromUnix(card.getEndDate()));
        // Both Unix timestamps go through the same calendar-to-readable-date conversion and are
        // joined with " - ".
        binding.txtLimitCardValidityVal.setText(start + " - " + end);

        setMargins(binding.limitsCardRoot, dpToInt(20), dpToInt(30), dpToInt(20), dpToInt(30));
    }

    public void setImageCard(Card card) {
        // The image mode fills the name field from the holder rather than the insured person.
        binding.txtLimitCardName.setText(card.getHolder());
        binding.limitsCardContainer.setVisibility(View.GONE);
        binding.limitsCardImageView.setVisibility(View.VISIBLE);
        imageLoader.load(card.getImageUrl(), binding.limitsCardImageView);
        setMargins(binding.limitsCardRoot, dpToInt(20), dpToInt(30), dpToInt(20), dpToInt(30));
    }

    private void setMargins(View v, int l, int t, int r, int b) {
        // A root whose layout params are not MarginLayoutParams keeps its margins unchanged.
        // Otherwise the margins are set and a new layout is requested.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p =
                    (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    private int dpToInt(int dp) {
        // dp times screen density, rounded to the nearest pixel, e.g. at density 3.0, 20 dp is 60
        // px and 30 dp is 90 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, itemView.getResources().getDisplayMetrics()));
    }
}
