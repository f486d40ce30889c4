/*
 * Binds a list of Limit rows beneath a card header into a multi-level RecyclerView, where each
 * row's level sets its styling and whether it can expand. Position 0 always becomes a CardHolder
 * that draws the Card, and every other position becomes a LimitsHolder whose view type is the
 * Limit's level. onBindViewHolder stores the holder and item in the limitsHolder and limitItem
 * fields, which populateValues then reads, so populateValues is only meaningful during a bind.
 * Taps on a row's title toggle its detail boxes and rotate its arrow, and rows with children also
 * ask the MultiLevelRecyclerView to toggle their group. A zero total is marked with a view tag so
 * that later shows leave the total box hidden.
 */
package lv.prirabex.app.ui.limits.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.prirabex.app.R;
import lv.prirabex.app.data.db.model.Card;
import lv.prirabex.app.data.db.model.Limit;
import lv.prirabex.app.databinding.ListItemPolicyLimitBinding;
import lv.prirabex.app.databinding.ListItemPolicyLimitsCardBinding;
import lv.prirabex.app.imageloader.ImageLoader;
import lv.prirabex.app.limitsrecyclerview.MultiLevelAdapter;
import lv.prirabex.app.limitsrecyclerview.MultiLevelRecyclerView;
import lv.prirabex.app.ui.limits_cards.adapter.CardHolder;
import lv.prirabex.app.utils.TextUtil;

import timber.log.Timber;

public class LimitsLvAdapter extends MultiLevelAdapter {
    private Context context;
    private ListItemPolicyLimitBinding policyLimitBinding;
    private ListItemPolicyLimitsCardBinding policyLimitsCardBinding;
    /**
     * Last bound holder and item, written by onBindViewHolder and read by populateValues; they are
     * not per-row state.
     */
    private LimitsHolder limitsHolder;
    private Limit limitItem;
    /**
     * The same list handed to the superclass, indexed directly by adapter position; the entry at
     * index 0 sits under the header and is never bound as a limit row.
     */
    private List<Limit> limits;
    private Card card;
    private MultiLevelRecyclerView recyclerView;
    private final ImageLoader imageLoader;
    /**
     * View type for position 0 only; every other view type is a Limit level.
     */
    private static final int TYPE_HEADER = 999;

    public LimitsLvAdapter(Context context, List<Limit> itemList, Card card, MultiLevelRecyclerView recyclerView, ImageLoader imageLoader) {
        super(itemList);

        this.context = context;
        this.limits = itemList;
        this.card = card;
        this.recyclerView = recyclerView;
        this.imageLoader = imageLoader;
    }

    /**
     * Replaces only the bottom margin and keeps the other three; the view's layout params must be
     * MarginLayoutParams or the cast throws ClassCastException.
     */
    public static void setMarginBottom(View v, int marginBottom) {
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        p.setMargins(p.leftMargin, p.topMargin, p.rightMargin, marginBottom);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            policyLimitsCardBinding = ListItemPolicyLimitsCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            ConstraintLayout view = policyLimitsCardBinding.getRoot();
            return new CardHolder(view, policyLimitsCardBinding, 1f, imageLoader);

        } else {
            policyLimitBinding = ListItemPolicyLimitBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            LinearLayout view = policyLimitBinding.getRoot();
            return new LimitsHolder(view, policyLimitBinding);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Levels 1 to 4 get their own styling in onBindViewHolder, and any other level falls to
        // its default branch.
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return limits.get(position).getLevel();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LimitsHolder) {
            limitsHolder = (LimitsHolder) holder;
            // populateValues reads these two fields, so they must be set before any branch below
            // calls it.
            limitItem = limits.get(position);

            limitsHolder.binding.title.setText(limitItem.getRisk());

            // The check runs after intValue, so a total that truncates to 0 counts as zero; the
            // tag then stops showDetails and toggleDetails from showing the box again.
            if (limitItem.getTotalAmount().intValue() == 0) {
                limitsHolder.binding.totalLimitBox.setTag("ALWAYS HIDDEN");
                limitsHolder.binding.totalLimitBox.setVisibility(View.GONE);
            } else {
                // The holder may carry the tag of an earlier zero-total limit.
                limitsHolder.binding.totalLimitBox.setTag(null);
            }

            // Runs before the switch so the leaf branches can force the details open afterwards,
            // whatever the stored expanded flag says.
            setupItemViews(limitsHolder, limitItem);

            // Level 1 and 2 rows are group headers with smaller text and a deeper indent at level
            // 2; level 3 is a group or a leaf depending on its items; level 4 is always a leaf
            // with its details open.
            switch (getItemViewType(position)) {
                case 1:
                    limitsHolder.binding.titleBox.setBackgroundColor(ContextCompat.getColor(context, R.color.colorRiskLevel1));
                    limitsHolder.binding.title.setTextSize(18);
                    limitsHolder.binding.title.setText(limitItem.getRisk());
                    limitsHolder.binding.titleBox.setPadding(dpToInt(16), dpToInt(18), dpToInt(16), dpToInt(18));
                    populateValues();

                    break;
                case 2:
                    limitsHolder.binding.titleBox.setBackgroundColor(ContextCompat.getColor(context, R.color.colorRiskLevel2));
                    limitsHolder.binding.title.setText(" - " + limitItem.getRisk());
                    limitsHolder.binding.title.setTextSize(14);
                    limitsHolder.binding.titleBox.setPadding(dpToInt(30), dpToInt(16), dpToInt(16), dpToInt(16));
                    populateValues();
                    break;
                case 3:
                    // Expandability here comes from getItems, while the click handler decides it
                    // from hasChildren and getChildren.
                    if (limitItem.getItems().size() > 0) {
                        limitsHolder.binding.titleBox.setBackgroundColor(ContextCompat.getColor(context,
                                R.color.colorRiskLevel2));
                        limitsHolder.binding.title.setText(" - " + limitItem.getRisk());
                        limitsHolder.binding.title.setTextSize(14);
                        limitsHolder.binding.titleBox.setPadding(dpToInt(30), dpToInt(16), dpToInt(16), dpToInt(16));
                        // The holder may have been a leaf, which hides the arrow and stops taps.
                        limitsHolder.binding.expandField.setVisibility(View.VISIBLE);
                        limitsHolder.binding.titleBox.setClickable(true);
                    } else {
                        limitsHolder.binding.titleBox.setBackgroundColor(ContextCompat.getColor(context,
                                R.color.colorWhite));
                        limitsHolder.binding.title.setTextSize(14);
                        limitsHolder.binding.title.setText(limitItem.getRisk());
                        limitsHolder.binding.titleBox.setPadding(dpToInt(30), dpToInt(16), dpToInt(16), dpToInt(16));

                        limitsHolder.binding.expandField.setVisibility(View.GONE);
                        limitsHolder.binding.titleBox.setClickable(false);
                        // A leaf has no collapse control, so its details are shown even when the
                        // stored flag says collapsed.
                        showDetails(limitsHolder, limitItem);
                        populateValues();
                    }

                    populateValues();
                    break;
                case 4:
                    limitsHolder.binding.titleBox.setBackgroundColor(ContextCompat.getColor(context,
                            R.color.colorWhite));
                    limitsHolder.binding.title.setTextSize(14);
                    limitsHolder.binding.title.setText(limitItem.getRisk());
                    limitsHolder.binding.titleBox.setPadding(dpToInt(30), dpToInt(16), dpToInt(16), dpToInt(16));
                    limitsHolder.binding.expandField.setVisibility(View.GONE);
                    limitsHolder.binding.titleBox.setClickable(false);
                    showDetails(limitsHolder, limitItem);
                    populateValues();
                    break;
                // Levels outside 1 to 4 keep whatever text size and padding the reused holder last
                // had; this branch sets only colours, clickability and box visibility.
                default:
                    limitsHolder.binding.titleBox.setBackgroundColor(ContextCompat.getColor(context,
                            R.color.colorWhite));
                    limitsHolder.binding.title.setTextColor(ContextCompat.getColor(context,
                            R.color.colorRiskLevel1Title));
                    limitsHolder.binding.titleBox.setClickable(false);
                    limitsHolder.binding.remainingLimitBox.setVisibility(View.VISIBLE);
                    limitsHolder.binding.expandField.setVisibility(View.GONE);
                    limitsHolder.binding.titleBoxSeparator.setVisibility(View.GONE);
                    populateValues();
            }

            // Reset to GONE first so a reused holder does not keep the box from an earlier row
            // that had services.
            limitsHolder.binding.descriptionBox.setVisibility(View.GONE);
            if(limitItem.getServices().size() > 0) {
                limitsHolder.binding.descriptionBox.setVisibility(View.VISIBLE);
            }

            // Logs level, position and expanded flag at error priority on every limit bind.
            Timber.e(limitItem.getLevel() + " " + limitItem.getPosition() + " " + limitItem.isExpanded());
        } else if (holder instanceof CardHolder) {
                CardHolder cardHolder = (CardHolder) holder;
                cardHolder.setImageCard(card);
        }
    }

    /**
     * Duration 0 snaps the arrow to match the stored state, so a rebound row does not animate.
     * -180 marks an expanded row. A collapsed row hides the details a reused holder may show.
     */
    private void setupItemViews(LimitsHolder limitsHolder, Limit limitItem) {
        if (!limitItem.isExpanded()) {
            limitsHolder.binding.imageView.animate().setDuration(0).rotation(0).start();
            limitsHolder.hideDetails();
        } else {
            limitsHolder.binding.imageView.animate().setDuration(0).rotation(-180).start();
            showDetails(limitsHolder, limitItem);
        }
    }

    private void showDetails(LimitsHolder limitsHolder, Limit limitItem) {
        // Only the ALWAYS HIDDEN tag set in onBindViewHolder keeps the total box closed; other
        // detail boxes such as compensation are left as they are.
        if(limitsHolder.binding.totalLimitBox.getTag() != "ALWAYS HIDDEN") {
            limitsHolder.binding.totalLimitBox.setVisibility(View.VISIBLE);
        }

        limitsHolder.binding.remainingLimitBox.setVisibility(View.VISIBLE);
    }

    /**
     * Amounts are truncated to whole units by intValue before TextUtil.toEuroAmount formats them.
     */
    private void populateValues() {
        limitsHolder.binding.totalLimitValue.setText(TextUtil.toEuroAmount(limitItem.getTotalAmount().intValue()));
        limitsHolder.binding.remainingLimitValue.setText(TextUtil.toEuroAmount(limitItem.getRemainingAmount().intValue()));
        // Both count boxes start hidden so a recycled holder drops the counts of its previous row.
        limitsHolder.binding.timesBox.setVisibility(View.GONE);
        limitsHolder.binding.timesRemainingBox.setVisibility(View.GONE);

        if (limitItem.getTimes() != null && limitItem.getTimes().intValue() > 0) {
            limitsHolder.binding.timesBox.setVisibility(View.VISIBLE);
            limitsHolder.binding.timesValue.setText(limitItem.getTimes().toString());
        }
        // The remaining count also needs a positive total count: times 5 with timesRemaining 0
        // shows both boxes, the second reading 0, while times 0 hides both whatever timesRemaining
        // holds.
        if (limitItem.getTimesRemaining() != null && limitItem.getTimes() != null && limitItem.getTimes().intValue() > 0) {
            limitsHolder.binding.timesRemainingBox.setVisibility(View.VISIBLE);
            limitsHolder.binding.timesRemainingValue.setText(limitItem.getTimesRemaining().toString());
        }
    }

    /**
     * Inner rather than static so its click handler can reach the adapter's limits list and
     * recyclerView.
     */
    private class LimitsHolder extends RecyclerView.ViewHolder {
        private ListItemPolicyLimitBinding binding;

        public LimitsHolder(View view, ListItemPolicyLimitBinding binding) {
            super(view);
            this.binding = binding;

            // Spacing and indents are applied once at creation, since no bind path changes them.
            setMarginBottom(this.binding.remainingLimitBox, dpToInt(12));
            this.binding.remainingLimitContainer.setPadding(dpToInt(30), dpToInt(15), dpToInt(20), dpToInt(15));

            if (this.binding.totalLimitContainer != null) {
                this.binding.totalLimitContainer.setPadding(dpToInt(30), dpToInt(15), dpToInt(20), dpToInt(15));
            }

            this.binding.remainingLimitSeparator.setVisibility(View.GONE);

            // New holders start collapsed, and setupItemViews reopens them on bind when the item
            // is expanded.
            hideDetails();

            this.binding.titleBox.setOnClickListener(v -> {
                // A row being removed by a group collapse has no position any more.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                Limit limitItem = limits.get(getAdapterPosition());

                // Either check marks a group. toggleDetails reads the state before the toggle,
                // then toggleItemsGroup runs, and the arrow angle is read afterwards so it follows
                // whatever expanded state that call leaves.
                if (limitItem.hasChildren() || limitItem.getChildren().size() != 0) {
                    toggleDetails(limitItem);
                    recyclerView.toggleItemsGroup(getAdapterPosition());
                    binding.imageView.animate().setDuration(200).rotation(!limitItem.isExpanded() ? 0 : -180).start();
                } else {
                    // Leaf rows have no group to toggle, so the handler flips the expanded flag
                    // itself, after toggleDetails has read the old value.
                    if (!limitItem.isExpanded()) {
                        toggleDetails(limitItem);
                        binding.imageView.animate().setDuration(200).rotation(-180).start();
                        limitItem.setExpanded(true);
                    } else {
                        toggleDetails(limitItem);
                        binding.imageView.animate().setDuration(200).rotation(0).start();
                        limitItem.setExpanded(false);
                    }
                }
            });
        }

        /**
         * Hides every detail box, including ones that showDetails and toggleDetails never reopen.
         */
        private void hideDetails() {
            this.binding.compensationBox.setVisibility(View.GONE);
            this.binding.totalLimitBox.setVisibility(View.GONE);
            this.binding.remainingLimitBox.setVisibility(View.GONE);
            this.binding.waitingDaysBox.setVisibility(View.GONE);
            this.binding.restrictedOrganizationsLimitBox.setVisibility(View.GONE);
            this.binding.restrictedOrganizationsBox.setVisibility(View.GONE);
            this.binding.remainingLimitNote.setVisibility(View.GONE);
        }

        /**
         * Acts on the state before it changes: a collapsed row opens its total and remaining
         * boxes, and an expanded row closes them.
         */
        private void toggleDetails(Limit limitItem) {
            if (!limitItem.isExpanded()) {
                if(this.binding.totalLimitBox.getTag() != "ALWAYS HIDDEN") {
                    this.binding.totalLimitBox.setVisibility(View.VISIBLE);
                }


                this.binding.remainingLimitBox.setVisibility(View.VISIBLE);
            } else {
                this.binding.totalLimitBox.setVisibility(View.GONE);
                this.binding.remainingLimitBox.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Converts dp to whole pixels by the display density, rounding: 16 dp at density 2.625 gives
     * 42 px, and at 1.5 gives 24 px.
     */
    private int dpToInt(int i) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, i, context.getResources().getDisplayMetrics()));
    }
}
