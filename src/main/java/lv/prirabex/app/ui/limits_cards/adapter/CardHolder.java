/*
 * View holder that fills one limits-card row from a Card in one of two modes. setCustomLayoutCard
 * hides the image, logs the card and writes the insured person, holder, number and validity dates
 * as text. setImageCard hides the text container and loads the card image through the ImageLoader.
 * Both modes finish by setting the row root's margins in density-independent pixels through the
 * dpToInt and setMargins helpers.
 */
package lv.prirabex.app.ui.limits_cards.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import lv.prirabex.app.data.db.model.Card;
import lv.prirabex.app.databinding.ListItemPolicyLimitsCardBinding;
import lv.prirabex.app.imageloader.ImageLoader;
import lv.prirabex.app.ui.base.BaseViewHolder;
import lv.prirabex.app.utils.DateAndTimeUtil;

import timber.log.Timber;

public class CardHolder extends BaseViewHolder {

    private final ImageLoader imageLoader;
    ListItemPolicyLimitsCardBinding binding;
    private final float fontScale;

    public CardHolder(View itemView,
                      ListItemPolicyLimitsCardBinding binding, float fontScale,
                      ImageLoader imageLoader) {
        super(itemView);
        this.binding = binding;
        this.imageLoader = imageLoader;
        this.fontScale = fontScale;
    }

    @Override
    protected void clear() {

    }

    public void setCustomLayoutCard(Card card) {
        Timber.e("card: %s", card);
        binding.limitsCardImageView.setVisibility(View.GONE);
        // The holder may have shown an image card, which hides the text container.
        binding.limitsCardContainer.setVisibility(View.VISIBLE);
        // The card is stored as the row view's tag, so code holding the view can read the card
        // back from it.
        itemView.setTag(card);

        binding.txtLimitCardName.setText(card.getInsuredPerson());
        binding.txtLimitCardCompany.setText(card.getHolder());
        binding.txtLimitCardNumber.setText(card.getNumber());
        // The validity label is hidden when the system font scale is above 1, e.g. 1.15, leaving
        // only the dates. At exactly 1 the label is left as it was.
        if (fontScale > 1) binding.txtLimitCardValidity.setVisibility(View.GONE);
        String start = DateAndTimeUtil
                .toStringReadableDate(DateAndTimeUtil.getCalendarFromUnix(card.getStartDate()));
        String end = DateAndTimeUtil
                .toStringReadableDate(DateAndTimeUtil.getCalendarFromUnix(card.getEndDate()));
        // Start and end are Unix timestamps, turned into readable dates and joined as "start -
        // end".
        binding.txtLimitCardValidityVal.setText(start + " - " + end);

        setMargins(binding.limitsCardRoot, dpToInt(20), dpToInt(30), dpToInt(20), dpToInt(30));
    }

    public void setImageCard(Card card) {
        // In this mode the name field shows the holder, not the insured person.
        binding.txtLimitCardName.setText(card.getHolder());
        binding.limitsCardContainer.setVisibility(View.GONE);
        binding.limitsCardImageView.setVisibility(View.VISIBLE);
        imageLoader.load(card.getImageUrl(), binding.limitsCardImageView);
        setMargins(binding.limitsCardRoot, dpToInt(20), dpToInt(30), dpToInt(20), dpToInt(30));
    }

    private void setMargins(View v, int l, int t, int r, int b) {
        // Margins are only applied when the root's layout params support them; otherwise nothing
        // happens. requestLayout makes the new margins take effect.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p =
                    (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    private int dpToInt(int dp) {
        // Converts dp to pixels by screen density and rounds the result, e.g. at density 1.5, 20
        // dp is 30 px and 30 dp is 45 px; at density 2.0 they are 40 px and 60 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, itemView.getResources().getDisplayMetrics()));
    }
}
