/*
 * Shows a policy's limits in a multi-level list. Position 0 is a header row that CardLtHolder
 * draws from the card; every other position is a LimitsHolder row whose indent, colour and title
 * depend on the limit's level. A bind runs onBindViewHolder, then setupItemViews to choose which
 * detail boxes show, then populateValues to fill their text; the last two read the limitsHolder
 * and limitItem fields set just before. Tapping a row either toggles a parent group through
 * MultiLevelRecyclerView or flips a leaf limit's expanded flag. Per-limit flags let a rebind
 * restore what the user had opened.
 */
package lv.prirabex.app.ui.limits.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import lv.prirabex.app.R;
import lv.prirabex.app.data.db.model.Card;
import lv.prirabex.app.data.db.model.Limit;
import lv.prirabex.app.databinding.ListItemPolicyLimitBinding;
import lv.prirabex.app.databinding.ListItemPolicyLimitsLtCardBinding;
import lv.prirabex.app.imageloader.ImageLoader;
import lv.prirabex.app.limitsrecyclerview.MultiLevelAdapter;
import lv.prirabex.app.limitsrecyclerview.MultiLevelRecyclerView;
import lv.prirabex.app.ui.limits_cards.adapter.CardLtHolder;
import lv.prirabex.app.utils.TextUtil;
import lv.prirabex.app.utils.appinfo.Version;

import timber.log.Timber;

public class LimitsAdapter extends MultiLevelAdapter {
    private final Context context;
    private Version version;
    /**
     * This is the same list given to the superclass, and adapter positions index it directly. Its
     * element 0 therefore sits under the header and is never bound as a limit row.
     */
    private final List<Limit> limits;
    private final Card card;
    private final MultiLevelRecyclerView recyclerView;
    private final ImageLoader imageLoader;
    /**
     * limitItem and limitsHolder hold the row currently being bound. populateValues reads them
     * instead of taking parameters, so they only mean something during onBindViewHolder.
     */
    private Limit limitItem;
    private LimitsHolder limitsHolder;
    /**
     * Each binding field keeps only the most recently inflated binding; each holder keeps its own
     * binding.
     */
    private ListItemPolicyLimitBinding listItemPolicyLimitBinding;
    private ListItemPolicyLimitsLtCardBinding listItemPolicyLimitsLtCardBinding;
    /**
     * getItemViewType returns this only for position 0. Other positions return the limit's level,
     * so a limit whose level equals this value would be treated as a header.
     */
    private static final int TYPE_HEADER = 999;

    public LimitsAdapter(
            Context context,
            Version version,
            List<Limit> list,
            Card card,
            MultiLevelRecyclerView recyclerView,
            ImageLoader imageLoader) {
        super(list);
        this.context = context;
        this.version = version;
        this.limits = list;
        this.card = card;
        this.recyclerView = recyclerView;
        this.imageLoader = imageLoader;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header rows get the card layout plus the current font scale and the image loader. All
        // other view types, whatever the level, share one limit layout.
        if (viewType == TYPE_HEADER) {
            listItemPolicyLimitsLtCardBinding = ListItemPolicyLimitsLtCardBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            ConstraintLayout view = listItemPolicyLimitsLtCardBinding.getRoot();
            return new CardLtHolder(view, listItemPolicyLimitsLtCardBinding,
                    context.getResources().getConfiguration().fontScale, imageLoader);
        } else {
            listItemPolicyLimitBinding = ListItemPolicyLimitBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            LinearLayout view = listItemPolicyLimitBinding.getRoot();
            return new LimitsHolder(view, listItemPolicyLimitBinding);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return TYPE_HEADER;
        // Levels double as view types, so RecyclerView recycles rows of different levels from
        // separate pools.
        return limits.get(position).getLevel();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The binding path is chosen by holder class rather than by view type, because every
        // non-header level produces a LimitsHolder.
        if (holder instanceof LimitsHolder) {
            limitsHolder = (LimitsHolder) holder;
            // Assigned before setupItemViews and populateValues run, because populateValues reads
            // these fields.
            limitItem = limits.get(position);
            // This plain risk text stays for levels other than 1, 2 and 3; those levels overwrite
            // it below with a leading dash.
            limitsHolder.binding.title.setText(limitItem.getRisk());

            setupItemViews(limitsHolder, limitItem);

            // Level 1 gets the colorRiskLevel2 band and levels 2 and 3 get a white band. Any other
            // level gets the colorRiskLevel1 band and keeps its title size. Every case fills the
            // values the same way.
            switch (getItemViewType(position)) {
                case 1:
                    limitsHolder.binding.titleBox.setBackgroundColor(
                            ContextCompat.getColor(context, R.color.colorRiskLevel2));
                    limitsHolder.binding.title.setTextSize(14f);
                    limitsHolder.binding.title.setText(" - " + limitItem.getRisk());
                    populateValues();
                    break;
                case 2:
                case 3:
                    limitsHolder.binding.titleBox.setBackgroundColor(
                            ContextCompat.getColor(context, R.color.colorWhite));
                    limitsHolder.binding.title.setTextSize(14f);
                    limitsHolder.binding.title.setText(" - " + limitItem.getRisk());
                    populateValues();
                    break;
                default:
                    limitsHolder.binding.titleBox.setBackgroundColor(
                            ContextCompat.getColor(context, R.color.colorRiskLevel1));
                    populateValues();
                    break;
            }

            // Logs the level, position and expanded flag at error level on every bind.
            Timber.e(limitItem.getLevel() + " " + limitItem.getPosition() + " " + limitItem.isExpanded());

            // The indent grows by 20 dp per level, and the added 0.5 rounds to nearest before the
            // int cast. For example, at density 2.0 a level 2 row gets 20*2*2 + 0.5 = 80.5, which
            // becomes 80 px; a level 0 row gets 0.
            float scale = context.getResources().getDisplayMetrics().density;
            ConstraintLayout.MarginLayoutParams params = (ConstraintLayout.MarginLayoutParams) limitsHolder.binding.textBox.getLayoutParams();
            params.leftMargin = (int) ((20 * getItemViewType(position) * scale) + 0.5f);
        } else if (holder instanceof CardLtHolder) {
            CardLtHolder lthHolder = (CardLtHolder) holder;
            // The header shows the card passed to the constructor, whatever the limits are.
            lthHolder.setCustomLayoutCard(card);
        }
    }

    private void setupItemViews(LimitsHolder limitsHolder, Limit limitItem) {
        // Rows with these two ids get no expand arrow and a title that cannot be clicked, so a tap
        // can never open them.
        boolean isDisabledPoint = "PSI_DANSKE".equals(limitItem.getId()) || "PSI_OPEN_POLICY".equals(limitItem.getId());

        // Because && binds tighter than ||, id 20241201 is disabled only when the Version.LT check
        // passes, while id 20210801 is disabled for every version.
        boolean isDisabledPci = Arrays.asList(Version.LT).contains(version) &&  "20241201".equals(limitItem.getId())
                || "20210801".equals(limitItem.getId());

        // Combined condition for expandField visibility
        boolean shouldHideExpandField = isDisabledPoint || isDisabledPci;

        if (shouldHideExpandField) {
            // Hide expandField and disable titleBox
            limitsHolder.binding.expandField.setVisibility(View.GONE);
            limitsHolder.binding.titleBox.setClickable(false);

        } else {
            // Show expandField and enable titleBox
            limitsHolder.binding.expandField.setVisibility(View.VISIBLE);
            limitsHolder.binding.titleBox.setClickable(true);
        }

        // A collapsed row snaps its arrow back to 0 degrees with no animation, since this runs
        // during bind, and hides its detail boxes.
        if (!limitItem.isExpanded()) {
            limitsHolder.binding.imageView.animate().setDuration(0)
                    .rotation(0)
                    .start();
            limitsHolder.binding.compensationBox.setVisibility(View.GONE);
            limitsHolder.binding.deductibleBox.setVisibility(View.GONE);
            limitsHolder.binding.totalLimitBox.setVisibility(View.GONE);
            limitsHolder.binding.remainingLimitBox.setVisibility(View.GONE);
            limitsHolder.binding.waitingDaysBox.setVisibility(View.GONE);
            limitsHolder.binding.restrictedOrganizationsLimitBox.setVisibility(View.GONE);
            limitsHolder.binding.restrictedOrganizationsBox.setVisibility(View.GONE);
            limitsHolder.binding.descriptionBox.setVisibility(View.GONE);
        } else {
            limitsHolder.binding.imageView.animate().setDuration(0)
                    .rotation(-180)
                    .start();
            // A reused holder may still show another limit's boxes, so all start hidden.
            limitsHolder.hideDetails();
            // Each box below appears only when it has content. getWaitingDays, getTotalAmount,
            // getPercent, getTotalPercent and getOrganisationPercent must be non-null here,
            // because intValue or equals is called on them.
            if (version != Version.ET && limitItem.getWaitingDays().intValue() != 0) {
                limitsHolder.binding.waitingDaysBox.setVisibility(View.VISIBLE);
            }
            if (!limitItem.getPercent().equals("")) {
                limitsHolder.binding.compensationBox.setVisibility(View.VISIBLE);
            }
            // The deductible box appears only for Version.ET, while the waiting-days and
            // restricted-limit boxes appear only for other versions.
            if (version == Version.ET && !limitItem.getTotalPercent().equals("")) {
                limitsHolder.binding.deductibleBox.setVisibility(View.VISIBLE);
            }
            if (limitItem.getTotalAmount().intValue() != 0) {
                limitsHolder.binding.totalLimitBox.setVisibility(View.VISIBLE);
            }
            // The total and remaining boxes share one test, a non-zero total amount. A limit with
            // a parent id also gets the remaining-limit note.
            if (limitItem.getTotalAmount().intValue() != 0) {
                limitsHolder.binding.remainingLimitBox.setVisibility(View.VISIBLE);
                if (limitItem.getParentId()!=null)
                    limitsHolder.binding.remainingLimitNote.setVisibility(View.VISIBLE);
            }
            // Both restricted boxes need a non-empty organisation list and an organisation percent
            // that differs from the base percent; the limit box also needs a non-empty
            // organisation percent. For example, with percent "80" and organisation percent "80",
            // both boxes stay hidden.
            if (version != Version.ET && limitItem.getOrganisations() != null && !limitItem.getOrganisations().isEmpty() &&
                    !limitItem.getOrganisationPercent().equals("") &&
                    !limitItem.getOrganisationPercent().equals(limitItem.getPercent())) {
                limitsHolder.binding.restrictedOrganizationsLimitBox.setVisibility(View.VISIBLE);
            }
            if (limitItem.getOrganisations() != null && !limitItem.getOrganisations().isEmpty() &&
                    !limitItem.getOrganisationPercent().equals(limitItem.getPercent())) {
                limitsHolder.binding.restrictedOrganizationsBox.setVisibility(View.VISIBLE);
            }

            if (limitsHolder.binding.restrictedOrganizationsValue.getVisibility() == View.VISIBLE) {
                limitsHolder.binding.restrictedOrganizationsValue.setVisibility(View.GONE);
            } else {
                limitsHolder.binding.restrictedOrganizationsValue.setVisibility(View.VISIBLE);
            }

            // The organisation list and its arrow follow the flag stored on the limit, so a reused
            // holder shows this limit's last state rather than the previous limit's.
            limitsHolder.binding.restrictedOrganizationsValue
                    .setVisibility(limitItem.isOrganizationVisibile() ? View.VISIBLE : View.GONE);

            limitsHolder.binding.orgsImageView.animate().setDuration(0)
                    .rotation(limitItem.isOrganizationVisibile() ? -180 : 0)
                    .start();

            // The description box appears only when the limit has at least one service;
            // getServices must not return null.
            if (limitItem.getServices().size() > 0) {
                limitsHolder.binding.descriptionBox.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Writes text into every value view, hidden or not, so a later tap that only changes
     * visibility still shows current values. It depends on limitsHolder and limitItem having just
     * been set by onBindViewHolder.
     */
    private void populateValues() {
        limitsHolder.binding.compensationValue.setText(TextUtil.setupPercent(limitItem.getPercent()));
        limitsHolder.binding.deductibleValue.setText(TextUtil.setupPercent(limitItem.getTotalPercent()));
        if (version != Version.ET) {
            limitsHolder.binding.waitingDaysValue.setText(
                    context.getResources().getString(R.string.limit_field_days, limitItem.getWaitingDays()));
        }
        // intValue drops the fractional part before formatting, so an amount of 150.75 is shown as
        // 150.
        limitsHolder.binding.totalLimitValue.setText(TextUtil.toEuroAmount(limitItem.getTotalAmount().intValue()));
        limitsHolder.binding.remainingLimitValue.setText(TextUtil.toEuroAmount(limitItem.getRemainingAmount().intValue()));
        if (version != Version.ET) {
            limitsHolder.binding.restrictedOrganizationsLimitValue.setText(
                    TextUtil.setupPercent(limitItem.getOrganisationPercent()));
            limitsHolder.binding.restrictedOrganizationsValue.setText(
                    TextUtil.toOrganziationsString(limitItem.getOrganisations()));
        }

        // A new services adapter and layout manager are set on every bind, so the nested list
        // always matches this limit's services.
        ServicesAdapter servicesAdapter = new ServicesAdapter(context, limitItem.getServices());
        limitsHolder.binding.servicesList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        limitsHolder.binding.servicesList.setAdapter(servicesAdapter);

        // Disclaimer text spannable
        String disclaimerText = context.getString(R.string.disclaimer_text);
        String disclaimerHighlightText = context.getString(R.string.disclaimer_highlight_text);
        String disclaimerHighlightText2 = context.getString(R.string.disclaimer_highlight_text_2);
        String disclaimerUrl = context.getString(R.string.disclaimer_url);

        SpannableString spannable = new SpannableString(disclaimerText);

        ClickableSpan disclaimerClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(disclaimerUrl));
                context.startActivity(intent);
            }
        };

        // indexOf finds only the first occurrence, and both highlight strings must appear in the
        // disclaimer text: a missing one gives -1, and setSpan then rejects the range. For
        // example, text "See terms" with highlight "terms" gives start 4 and end 9.
        int startIndex = disclaimerText.indexOf(disclaimerHighlightText);
        int endIndex = startIndex + disclaimerHighlightText.length();

        int startIndex2 = disclaimerText.indexOf(disclaimerHighlightText2);
        int endIndex2 = startIndex2 + disclaimerHighlightText2.length();

        // Only the first highlight opens the URL and is bold; the second is only coloured and
        // bold.
        spannable.setSpan(disclaimerClickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int customOrangeColor = Color.parseColor("#ED5728");
        spannable.setSpan(new ForegroundColorSpan(customOrangeColor), startIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), startIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        limitsHolder.binding.disclaimerValue.setText(spannable);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps, and the highlight
        // colour tints the link while it is pressed.
        limitsHolder.binding.disclaimerValue.setMovementMethod(LinkMovementMethod.getInstance());
        limitsHolder.binding.disclaimerValue.setHighlightColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    /**
     * A non-static inner class, so its listeners can read the adapter's limits, version and
     * recyclerView.
     */
    private class LimitsHolder extends RecyclerView.ViewHolder {

        private ListItemPolicyLimitBinding binding;

        public LimitsHolder(
                View itemView, ListItemPolicyLimitBinding binding) {
            super(itemView);
            this.binding = binding;

            // A new row starts with every detail box hidden. The times boxes are hidden here and
            // never shown anywhere in this adapter.
            hideDetails();
            binding.timesBox.setVisibility(View.GONE);
            binding.timesRemainingBox.setVisibility(View.GONE);

            binding.titleBox.setOnClickListener(view -> {
                int pos = getAdapterPosition();
                // A row being removed by a group collapse has no position any more.
                if (pos == RecyclerView.NO_POSITION) return;
                Limit limit = limits.get(pos);

                // Rows with children are handed to the recycler view to toggle the group.
                // toggleDetails runs first and reads the flag as it was before the group toggle.
                // The arrow angle is read afterwards, so it follows the flag as toggleItemsGroup
                // leaves it.
                if (limit.hasChildren() || limit.getChildren().size() != 0) {
                    toggleDetails(limit);
                    recyclerView.toggleItemsGroup(getAdapterPosition());
                    binding.imageView.animate().setDuration(200)
                            .rotation(limit.isExpanded() ? -180 : 0)
                            .start();
                } else {
                    // A leaf limit keeps its own flag. toggleDetails reads the old value, so it
                    // must run before setExpanded flips it: a false flag opens the boxes, and then
                    // the flag becomes true.
                    if (!limit.isExpanded()) {
                        toggleDetails(limit);
                        binding.imageView.animate().setDuration(200)
                                .rotation(-180)
                                .start();
                        limit.setExpanded(true);
                    } else {
                        toggleDetails(limit);
                        binding.imageView.animate().setDuration(200)
                                .rotation(0)
                                .start();
                        limit.setExpanded(false);
                    }
                }
            });
            // The new visibility is saved on the limit so that setupItemViews can restore it after
            // a rebind.
            binding.restrictedOrganizationsBox.setOnClickListener(view -> {
                int adapterPosition = getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) return;
                Limit limit = limits.get(adapterPosition);

                binding.restrictedOrganizationsValue
                        .setVisibility(binding.restrictedOrganizationsValue.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                limit.setOrganizationVisibile(
                        binding.restrictedOrganizationsValue.getVisibility() == View.VISIBLE);
                binding.orgsImageView.animate().setDuration(200)
                        .rotation(binding.restrictedOrganizationsValue.getVisibility() == View.VISIBLE ? -180 : 0)
                        .start();
            });
            // The description section opens from either the expand field or the header. Its open
            // state lives only in the view, not in the limit.
            binding.descriptionExpandField.setOnClickListener(view -> {
                binding.descriptionContents
                        .setVisibility(binding.descriptionContents.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                binding.descriptionImageView.animate().setDuration(200)
                        .rotation(binding.descriptionContents.getVisibility() == View.VISIBLE ? -180 : 0)
                        .start();
            });
            binding.headerBox.setOnClickListener(view -> {
                binding.descriptionContents
                        .setVisibility(binding.descriptionContents.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                binding.descriptionImageView.animate().setDuration(200)
                        .rotation(binding.descriptionContents.getVisibility() == View.VISIBLE ? -180 : 0)
                        .start();
            });
        }

        /**
         * Also hides the remaining-limit note, which is shown only for limits with a parent id.
         */
        private void hideDetails() {
            binding.compensationBox.setVisibility(View.GONE);
            binding.deductibleBox.setVisibility(View.GONE);
            binding.totalLimitBox.setVisibility(View.GONE);
            binding.remainingLimitBox.setVisibility(View.GONE);
            binding.waitingDaysBox.setVisibility(View.GONE);
            binding.restrictedOrganizationsLimitBox.setVisibility(View.GONE);
            binding.restrictedOrganizationsBox.setVisibility(View.GONE);
            binding.descriptionBox.setVisibility(View.GONE);
            binding.remainingLimitNote.setVisibility(View.GONE);
        }

        /**
         * Works from the expanded flag before it changes. A false flag means the row is opening,
         * so boxes are shown by the same rules as setupItemViews. A true flag means it is closing,
         * so every box and the note are hidden.
         */
        private void toggleDetails(Limit limitItem) {
            if (!limitItem.isExpanded()) {
                binding.compensationBox.setVisibility(limitItem.getPercent().equals("") ? View.GONE : View.VISIBLE);
                if (version == Version.ET) {
                    binding.deductibleBox.setVisibility(limitItem.getTotalPercent().equals("") ? View.GONE : View.VISIBLE);
                }
                binding.totalLimitBox.setVisibility(limitItem.getTotalAmount().intValue() == 0 ? View.GONE : View.VISIBLE);
                if (limitItem.getTotalAmount().intValue() != 0) {
                    binding.remainingLimitBox.setVisibility(View.VISIBLE);
                }
                if (version != Version.ET) {
                    binding.waitingDaysBox.setVisibility(limitItem.getWaitingDays().intValue() == 0 ? View.GONE : View.VISIBLE);
                    if (limitItem.getOrganisations() != null && !limitItem.getOrganisations().isEmpty() &&
                            !limitItem.getOrganisationPercent().equals("") &&
                            !limitItem.getOrganisationPercent().equals(limitItem.getPercent())) {
                        binding.restrictedOrganizationsLimitBox.setVisibility(View.VISIBLE);
                    }
                }
                binding.restrictedOrganizationsValue
                        .setVisibility(limitItem.isOrganizationVisibile() ? View.VISIBLE : View.GONE);
                binding.orgsImageView.animate().setDuration(0)
                        .rotation(limitItem.isOrganizationVisibile() ? -180 : 0)
                        .start();
                if (limitItem.getOrganisations() != null && !limitItem.getOrganisations().isEmpty() &&
                        !limitItem.getOrganisationPercent().equals(limitItem.getPercent())) {
                    binding.restrictedOrganizationsBox.setVisibility(View.VISIBLE);
                }
                if (limitItem.getServices().size() > 0) {
                    binding.descriptionBox.setVisibility(View.VISIBLE);
                }
                // The arrow angle is set with zero duration, so it matches the description's
                // current visibility at once.
                binding.descriptionImageView.animate().setDuration(0)
                        .rotation(binding.descriptionContents.getVisibility() == View.VISIBLE ? -180 : 0)
                        .start();
                if (limitItem.getParentId()!=null)
                    binding.remainingLimitNote.setVisibility(View.VISIBLE);
            } else {
                binding.compensationBox.setVisibility(View.GONE);
                binding.deductibleBox.setVisibility(View.GONE);
                binding.totalLimitBox.setVisibility(View.GONE);
                binding.remainingLimitBox.setVisibility(View.GONE);
                binding.waitingDaysBox.setVisibility(View.GONE);
                binding.restrictedOrganizationsLimitBox.setVisibility(View.GONE);
                binding.restrictedOrganizationsBox.setVisibility(View.GONE);
                binding.descriptionBox.setVisibility(View.GONE);
                binding.remainingLimitNote.setVisibility(View.GONE);
            }
        }
    }
}
