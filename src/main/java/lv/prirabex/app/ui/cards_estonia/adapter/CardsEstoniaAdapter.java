/*
 * Feeds a list of Card objects into a RecyclerView. Each row is inflated from the Estonia card
 * item layout and wrapped in a CardEstoniaViewHolder together with the shared ImageLoader and
 * click listener, then bound by position. The adapter keeps the caller's list by reference, so row
 * count and contents follow that list.
 */
package lv.prirabex.app.ui.cards_estonia.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.prirabex.app.data.db.model.Card;
import lv.prirabex.app.databinding.ListItemCardEstoniaBinding;
import lv.prirabex.app.imageloader.ImageLoader;
import lv.prirabex.app.ui.cards_estonia.CardsEstoniaContract;

public class CardsEstoniaAdapter extends RecyclerView.Adapter<CardEstoniaViewHolder> {

    private List<Card> items;
    private final ImageLoader imageLoader;
    private ListItemCardEstoniaBinding binding;
    private final CardsEstoniaContract.OnCardClickListener cardClickListener;


    public CardsEstoniaAdapter(List<Card> items, ImageLoader imageLoader, CardsEstoniaContract.OnCardClickListener cardClickListener) {
        this.items = items;
        this.imageLoader = imageLoader;
        this.cardClickListener = cardClickListener;
    }

    /**
     * Only swaps the list reference; the RecyclerView picks up the new rows when the adapter is
     * next notified.
     */
    public void setItems(List<Card> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public CardEstoniaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The field is overwritten for each created row, so it holds only the latest binding; each
        // holder receives its own binding here and uses that one.
        binding = ListItemCardEstoniaBinding.inflate(layoutInflater, parent, false);
        CoordinatorLayout v = binding.getRoot();
        return new CardEstoniaViewHolder(v, binding, imageLoader, cardClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull final CardEstoniaViewHolder holder, int position) {
        // position runs from 0 to getItemCount() - 1 of the current list, so the list must not
        // shrink between notifications.
        Card card = items.get(position);
        holder.set(card);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
