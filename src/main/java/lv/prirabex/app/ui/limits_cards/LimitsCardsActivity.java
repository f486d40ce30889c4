/*
 * Shows the user's cards for choosing limits. On create it inflates the view binding, gets the
 * presenter and image loader injected, sets up a toolbar with a back arrow and asks the presenter
 * to load cards. The presenter then calls the View methods here to toggle the progress bar, hand
 * over the card list and open a chosen card, which starts LimitsActivity with that card as an
 * extra. The RecyclerView's adapter, layout manager and item decoration are created on the first
 * non-empty list and reused after that.
 */
package lv.prirabex.app.ui.limits_cards;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import lv.prirabex.app.R;
import lv.prirabex.app.data.db.model.Card;
import lv.prirabex.app.databinding.ActivityLimtsCardsBinding;
import lv.prirabex.app.imageloader.ImageLoader;
import lv.prirabex.app.ui.base.BaseActivity;
import lv.prirabex.app.ui.limits.LimitsActivity;
import lv.prirabex.app.ui.limits_cards.adapter.LimitsCardsAdapter;
import lv.prirabex.app.ui.limits_cards.adapter.LimitsCardsItemDecoration;

public class LimitsCardsActivity extends BaseActivity implements LimitsCardsContract.View {

    private ActivityLimtsCardsBinding binding;
    @Inject
    LimitsCardsContract.Presenter<LimitsCardsContract.View> presenter;
    @Inject
    ImageLoader imageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLimtsCardsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection must come before the presenter is used below, or presenter and imageLoader are
        // still null.
        getActivityComponent().inject(this);

        // Shows the choose-card title and text while the list loads; setCards hides them again if
        // no cards come back.
        setLimitsInfoBoxVisibility(true);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Attaching must come first, because downloadCards at once calls the attached view to show
        // the progress bar.
        presenter.onAttach(this);
        presenter.downloadCards();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void setUp() {

    }

    @Override
    public void setProgressVisibility(boolean visibility) {
        if (binding.progressBar != null) {
            binding.progressBar.setVisibility(visibility ?
                    View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setCards(final List<Card> items) {
        if (binding.recyclerViewLimits != null) {
            // An empty list shows the no-limits text and hides the info box and the list, whose
            // adapter set up earlier keeps its old items. A non-empty list shows the box and list
            // again and hides the text.
            if (items.isEmpty()) {
                binding.noLimitsTextView.setVisibility(View.VISIBLE);
                setLimitsInfoBoxVisibility(false);
                binding.recyclerViewLimits.setVisibility(View.GONE);
            } else {
                binding.noLimitsTextView.setVisibility(View.GONE);
                setLimitsInfoBoxVisibility(true);
                binding.recyclerViewLimits.setVisibility(View.VISIBLE);
                // The decoration is added only here, on the first fill. Adding it on every update
                // would stack its offsets and widen the gaps between rows.
                if (binding.recyclerViewLimits.getAdapter() == null) {
                    RecyclerView.LayoutManager layoutManager =
                            new LinearLayoutManager(LimitsCardsActivity.this);
                    binding.recyclerViewLimits.setLayoutManager(layoutManager);
                    // The presenter serves as the card click listener, and its onCardClick sends
                    // the card back to openCard. The current system font scale is passed along,
                    // e.g. 1.3 under large text settings.
                    LimitsCardsAdapter adapter =
                            new LimitsCardsAdapter(items, getResources()
                                    .getConfiguration().fontScale, imageLoader, presenter);
                    binding.recyclerViewLimits.setAdapter(adapter);
                    LimitsCardsItemDecoration itemDecoration = new LimitsCardsItemDecoration();
                    binding.recyclerViewLimits.addItemDecoration(itemDecoration);
                } else {
                    // The cast holds because only this method sets the adapter. setItems swaps in
                    // the new list and font scale without notifying, so notifyDataSetChanged is
                    // what redraws the rows.
                    LimitsCardsAdapter adapter =
                            (LimitsCardsAdapter) binding.recyclerViewLimits.getAdapter();
                    adapter.setItems(items,
                            getResources().getConfiguration().fontScale);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void setLimitsInfoBoxVisibility(boolean visibility) {
        binding.chooseLimitsCardTitleTextView.setVisibility(visibility ?
                View.VISIBLE : View.GONE);
        binding.chooseLimitsCardTextView.setVisibility(visibility ?
                View.VISIBLE : View.GONE);
    }

    @Override
    public void setUserName(String userName) {

    }

    @Override
    public void openCard(Card card) {
        Intent i = new Intent(LimitsCardsActivity.this,
                LimitsActivity.class);
        // Card must be Parcelable or Serializable for this overload to compile, and the whole card
        // travels in the intent under LimitsActivity.ARG_ID.
        i.putExtra(LimitsActivity.ARG_ID, card);
        startActivity(i);
    }

    @Override
    public void close() {
        finish();
    }
}
