/*
 * Binds one Card to a list row in one of two modes: a remote image of the card, or a card drawn
 * from its text fields. Each mode hides the other mode's view group and shows its own. A reused
 * row that switches modes therefore shows only one of them. Both modes store the card as the row's
 * tag and put a click handler on the root that passes this card to the listener given at
 * construction. The caller picks the mode for each row.
 */
package lv.prirabex.app.ui.limits_cards.adapter;

import android.view.View;

import lv.prirabex.app.data.db.model.Card;
import lv.prirabex.app.databinding.ListItemPolicyLimitsLtCardBinding;
import lv.prirabex.app.imageloader.ImageLoader;
import lv.prirabex.app.ui.base.BaseViewHolder;
import lv.prirabex.app.ui.limits_cards.LimitsCardsContract;
import lv.prirabex.app.utils.DateAndTimeUtil;

public class LimitsCardsLtViewHolder extends BaseViewHolder {

    /**
     * Package-private and set once in the constructor; the image mode uses it to fetch the card
     * picture into the image view.
     */
    ImageLoader imageLoader;
    private final LimitsCardsContract.OnCardClickListener cardClickListener;
    private ListItemPolicyLimitsLtCardBinding binding;

    public LimitsCardsLtViewHolder(View itemView,
                                   ListItemPolicyLimitsLtCardBinding binding,
                                   ImageLoader imageLoader,
                                   LimitsCardsContract.OnCardClickListener cardClickListener) {
        super(itemView);
        this.binding = binding;
        this.cardClickListener = cardClickListener;
        this.imageLoader = imageLoader;
    }

    /**
     * The text container is hidden before the image view is shown because a reused row may last
     * have been bound in text mode. The tag and click handler are replaced on every bind, so they
     * always point at the current card.
     */
    public void setImageCard(Card card) {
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
     * scale only decides whether the validity label is visible. Above 1 (for example 1.2) it is
     * hidden, and at 1 or below (for example 1.0) it is shown. The value text is filled in either
     * way.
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

        // Each date goes through getCalendarFromUnix and then toStringReadableDate, and the two
        // are joined as "start - end".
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
