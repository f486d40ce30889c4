/*
 * RecyclerView adapter for the limits-card list that picks its row layout by app version. When
 * AppInfo reports LT or ET it inflates the Lt row binding and builds a LimitsCardsLtViewHolder;
 * otherwise it uses the standard row and a LimitsCardsViewHolder. onBindViewHolder repeats the
 * same check to know which holder type to cast to and how to fill it. Items and font scale come
 * from the constructor or setItems, and the click listener and image loader are passed to every
 * holder.
 */
package lv.prirabex.app.ui.limits_cards.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import lv.prirabex.app.data.db.model.Card;
import lv.prirabex.app.databinding.ListItemPolicyLimitsCardBinding;
import lv.prirabex.app.databinding.ListItemPolicyLimitsLtCardBinding;
import lv.prirabex.app.imageloader.ImageLoader;
import lv.prirabex.app.ui.base.BaseViewHolder;
import lv.prirabex.app.ui.limits_cards.LimitsCardsContract;
import lv.prirabex.app.utils.appinfo.AppInfo;
import lv.prirabex.app.utils.appinfo.AppInfoImpl;
import lv.prirabex.app.utils.appinfo.Version;

public class LimitsCardsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Holds the caller's list itself, not a copy; the row count and binding both read from it
     * directly.
     */
    private List<Card> items;
    float fontScale;
    private final LimitsCardsContract.OnCardClickListener cardClickListener;
    private final ImageLoader imageLoader;
    AppInfo appInfo;
    /**
     * These fields keep only the most recently inflated binding, while each holder receives its
     * own binding when it is created.
     */
    private ListItemPolicyLimitsLtCardBinding policyLimitsLtCardBinding;
    private ListItemPolicyLimitsCardBinding policyLimitsCardBinding;

    public LimitsCardsAdapter(List<Card> items, float fontScale, ImageLoader imageLoader,
                              LimitsCardsContract.OnCardClickListener cardClickListener) {
        this.items = items;
        this.fontScale = fontScale;
        this.cardClickListener = cardClickListener;
        this.imageLoader = imageLoader;
        appInfo = new AppInfoImpl();
    }

    /**
     * This does not notify the RecyclerView, so callers must follow it with a notify call, as the
     * activity does with notifyDataSetChanged.
     */
    public void setItems(List<Card> items, float fontScale) {
        this.items = items;
        this.fontScale = fontScale;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType is ignored and the version alone decides the layout, so every row in one
        // adapter uses the same holder type.
        if (Arrays.asList(Version.LT, Version.ET).contains(appInfo.getVersion())) {
            policyLimitsLtCardBinding = ListItemPolicyLimitsLtCardBinding
                    .inflate(LayoutInflater.from(parent.getContext()),
                            parent,
                            false);

            ConstraintLayout view = policyLimitsLtCardBinding.getRoot();

            return new LimitsCardsLtViewHolder(view, policyLimitsLtCardBinding,
                    imageLoader, cardClickListener);
        } else {
            policyLimitsCardBinding = ListItemPolicyLimitsCardBinding
                    .inflate(LayoutInflater.from(parent.getContext()),
                            parent,
                            false);

            ConstraintLayout view = policyLimitsCardBinding.getRoot();

            return new LimitsCardsViewHolder(view, policyLimitsCardBinding,
                    imageLoader, cardClickListener);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        Card card = items.get(position);

        // The cast relies on the same version check having chosen the holder in
        // onCreateViewHolder. Only the Lt path passes fontScale; the other path calls setImageCard
        // without it.
        if (Arrays.asList(Version.LT, Version.ET).contains(appInfo.getVersion())) {
            ((LimitsCardsLtViewHolder) holder).setCustomCards(card, fontScale);
        } else {
            ((LimitsCardsViewHolder) holder).setImageCard(card);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
