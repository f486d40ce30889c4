/*
 * Binds one Card to a list row. It stores the card as the row's tag and installs a click handler
 * on the card root that reads the clicked view's tag and passes it to the listener. It then asks
 * the image loader to fill the row's image view from the card's image URL.
 */
package lv.prirabex.app.ui.cards.adapter;

import android.view.View;

import lv.prirabex.app.data.db.model.Card;
import lv.prirabex.app.databinding.ListItemCardBinding;
import lv.prirabex.app.imageloader.ImageLoader;
import lv.prirabex.app.ui.base.BaseViewHolder;
import lv.prirabex.app.ui.cards.CardsContract;

public class CardViewHolder extends BaseViewHolder {

    private final ListItemCardBinding binding;
    private final ImageLoader imageLoader;
    private final CardsContract.OnCardClickListener cardClickListener;

    public CardViewHolder(View itemView, ListItemCardBinding binding, ImageLoader imageLoader, CardsContract.OnCardClickListener cardClickListener) {
        super(itemView);
        this.imageLoader = imageLoader;
        this.binding = binding;
        this.cardClickListener = cardClickListener;
    }

    public void set(Card card) {
        itemView.setTag(card);
        // A new listener is installed on every bind, replacing the one left by the card this
        // reused row showed before.
        binding.cardRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Card card = (Card) v.getTag();
                cardClickListener.onCardClick(card);
            }
        });
        imageLoader.load(card.getImageUrl(), binding.cardImageView);
    }

    @Override
    protected void clear() {

    }
}
