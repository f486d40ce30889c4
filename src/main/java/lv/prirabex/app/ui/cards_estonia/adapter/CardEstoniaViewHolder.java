/*
 * Binds one Card to a list row. The row view is tagged with the card, its image is loaded through
 * the ImageLoader into the card image view, and a tap on the image passes the tagged card to the
 * click listener.
 */
package lv.prirabex.app.ui.cards_estonia.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import lv.prirabex.app.data.db.model.Card;
import lv.prirabex.app.databinding.ListItemCardEstoniaBinding;
import lv.prirabex.app.imageloader.ImageLoader;
import lv.prirabex.app.ui.base.BaseViewHolder;
import lv.prirabex.app.ui.cards_estonia.CardsEstoniaContract;

public class CardEstoniaViewHolder extends BaseViewHolder {

    private final ListItemCardEstoniaBinding binding;
    private final ImageLoader imageLoader;
    private final CardsEstoniaContract.OnCardClickListener cardClickListener;

    public CardEstoniaViewHolder(@NonNull View itemView,
                                 ListItemCardEstoniaBinding binding,
                                 ImageLoader imageLoader,
                                 CardsEstoniaContract.OnCardClickListener cardClickListener
    ) {
        super(itemView);
        this.imageLoader = imageLoader;
        this.binding = binding;
        this.cardClickListener = cardClickListener;
    }

    /**
     * Called on each bind, and a fresh click listener is set every time. Because the listener
     * reads the tag at click time, a recycled row reports the card it shows now, not the one it
     * showed when the listener was made.
     */
    public void set(Card card) {
        itemView.setTag(card);

        binding.cardImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the card is tagged on the item view, not on the clicked image
                Card card = (Card) itemView.getTag();
                cardClickListener.onCardClick(card);
            }
        });

        imageLoader.load(card.getImageUrl(), binding.cardImageView);
    }

    /**
     * Nothing is reset here; set overwrites the tag and the click listener on every bind.
     */
    @Override
    protected void clear() {

    }
}
