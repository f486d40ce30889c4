/*
 * A RecyclerView adapter that shows a list of Card objects. It inflates one row binding per
 * created holder and gives each holder the shared image loader and click listener. Binding a row
 * passes the card at the requested position to the holder's set method, and the item count is the
 * list size. setItems only swaps the list reference, so the caller must call a notify method for
 * the rows to refresh.
 */
package lv.prirabex.app.ui.cards.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.prirabex.app.data.db.model.Card;
import lv.prirabex.app.databinding.ListItemCardBinding;
import lv.prirabex.app.imageloader.ImageLoader;
import lv.prirabex.app.ui.cards.CardsContract;

public class CardsAdapter extends RecyclerView.Adapter<CardViewHolder> {
    private List<Card> items;
    /**
     * Holds only the most recently inflated row binding, and each holder keeps its own copy.
     */
    private ListItemCardBinding binding;
    private final ImageLoader imageLoader;
    private final CardsContract.OnCardClickListener cardClickListener;

    public CardsAdapter(List<Card> items, ImageLoader imageLoader, CardsContract.OnCardClickListener cardClickListener) {
        this.items = items;
        this.imageLoader = imageLoader;
        this.cardClickListener = cardClickListener;
    }

    public void setItems(List<Card> items) {
        this.items = items;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Create a new view by inflating the row item xml
        binding = ListItemCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new CardViewHolder(binding.getRoot(), binding, imageLoader, cardClickListener);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, final int position) {
        // Set the data to the views here
        holder.set(items.get(position));
    }

    @Override
    public int getItemCount() {
        // The list must be non-null before the RecyclerView asks for a count, or this throws.
        return items.size();
    }
}
