/*
 * Binds one Card to a list row in one of two modes: a remote image of the card, or a card drawn
 * from its name, holder, number and validity fields. Switching modes hides one view group and
 * shows the other, so a reused row never shows both. Both modes set the card as the row's tag and
 * give the root a click handler that passes this card to the listener given at construction.
 * Unlike the other row type, the image mode here also writes the holder name to a separate label.
 */
package lv.prirabex.app.ui.limits_cards.adapter;

import android.view.View;

import lv.prirabex.app.data.db.model.Card;
import lv.prirabex.app.databinding.ListItemPolicyLimitsCardBinding;
import lv.prirabex.app.imageloader.ImageLoader;
import lv.prirabex.app.ui.base.BaseViewHolder;
import lv.prirabex.app.ui.limits_cards.LimitsCardsContract;
import lv.prirabex.app.utils.DateAndTimeUtil;

public class LimitsCardsViewHolder extends BaseViewHolder {

    /**
     * Package-private and set once in the constructor; only the image mode uses it, to load the
     * card picture.
     */
    ImageLoader imageLoader;
    private final LimitsCardsContract.OnCardClickListener cardClickListener;
    private ListItemPolicyLimitsCardBinding binding;

    public LimitsCardsViewHolder(View itemView,
                                 ListItemPolicyLimitsCardBinding binding,
                                 ImageLoader imageLoader,
                                 LimitsCardsContract.OnCardClickListener cardClickListener) {
        super(itemView);
        this.binding = binding;
        this.cardClickListener = cardClickListener;
        this.imageLoader = imageLoader;
    }

    /**
     * Writes the holder name first, then hides the text container and shows the image view, since
     * the row may have been bound in text mode before. The tag and click handler are reset on each
     * bind so they refer to this card.
     */
    public void setImageCard(Card card) {
        binding.limitsCardHolder.setText(card.getHolder());
        binding.limitsCardContainer.setVisibility(View.GONE);
        binding.limitsCardImageView.setVisibility(View.VISIBLE);
        itemView.setTag(card);

        imageLoader.load(card.getImageUrl(), binding.limitsCardImageView);

        binding.limitsCardRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardClickListener.onCardClick(card);
            }
        });
    }

    /**
     * With scale above 1 (for example 1.5) the validity label is hidden, and with 1 or below it is
     * shown. The validity value is still set in both cases.
     */
    public void setCustomCards(Card card, float scale) {
        binding.limitsCardImageView.setVisibility(View.GONE);
        binding.limitsCardContainer.setVisibility(View.VISIBLE);
        itemView.setTag(card);

        binding.txtLimitCardName.setText(card.getInsuredPerson());
        binding.txtLimitCardCompany.setText(card.getHolder());
        binding.txtLimitCardNumber.setText(card.getNumber());

        if (scale > 1) {
            binding.txtLimitCardValidity.setVisibility(View.GONE);
        } else {
            binding.txtLimitCardValidity.setVisibility(View.VISIBLE);
        }

        // Both timestamps are turned into calendars and then into readable dates, and the two
        // dates are joined with " - " for the value label.
        String start = DateAndTimeUtil.toStringReadableDate(DateAndTimeUtil.getCalendarFromUnix(
                card.getStartDate()));
        String end = DateAndTimeUtil.toStringReadableDate(DateAndTimeUtil.getCalendarFromUnix(
                card.getEndDate()));

        binding.txtLimitCardValidityVal.setText(start + " - " + end);

        binding.limitsCardRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardClickListener.onCardClick(card);
            }
        });
    }

    @Override
    protected void clear() {
    }
}
