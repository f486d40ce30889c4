/*
 * Lists the user's saved cards and routes a tap either to the card's image screen or to its limits
 * screen. The integer caller code from the launching intent is read once in onCreate and stored.
 * onCreate uses it to show or hide the limits hint, and the presenter reads it back through
 * getCallerCode to choose the route. The presenter drives the screen through the progress, card
 * list and user name setters and the two open methods, and the adapter receives the presenter as
 * its click listener.
 */
package lv.prirabex.app.ui.cards;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import javax.inject.Inject;

import lv.prirabex.app.R;
import lv.prirabex.app.data.db.model.Card;
import lv.prirabex.app.databinding.ActivityCardsBinding;
import lv.prirabex.app.imageloader.ImageLoader;
import lv.prirabex.app.ui.base.BaseActivity;
import lv.prirabex.app.ui.card.CardActivity;
import lv.prirabex.app.ui.cards.adapter.CardsAdapter;
import lv.prirabex.app.ui.limits.LimitsActivity;

public class CardsActivity extends BaseActivity implements CardsContract.View {

    @Inject
    CardsContract.Presenter<CardsContract.View> presenter;

    @Inject
    ImageLoader imageLoader;

    private ActivityCardsBinding binding;

    /**
     * Extra key for the caller code. getInt yields 0 when the key is absent, but getExtras is
     * dereferenced directly, so the launching intent must carry some extras.
     */
    private final String BUNDLE_CALLER_TAG = "caller";
    private int caller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read first because the caller value drives the info box visibility below. The presenter
        // also uses it for click routing, through getCallerCode.
        caller = getIntent().getExtras().getInt(BUNDLE_CALLER_TAG);
        binding = ActivityCardsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection must come before onAttach and before setCards can run, because the presenter
        // and image loader fields are null until then and the adapter needs both.
        getActivityComponent().inject(this);

        // Caller 3 only shows the cards; other callers pick a card for its limits
        setLimitsInfoBoxVisibility(caller != 3);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        presenter.onAttach(this);
        presenter.downloadCards();
    }

    @Override
    protected void setUp() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void setProgressVisibility(boolean isLoading) {
        binding.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCards(List<Card> cards) {
        binding.noCardsTextView.setVisibility(cards.isEmpty() ? View.VISIBLE : View.GONE);
        if (binding.recyclerView.getAdapter() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(CardsActivity.this);
            binding.recyclerView.setLayoutManager(layoutManager);
            CardsAdapter adapter = new CardsAdapter(cards, imageLoader, presenter);
            binding.recyclerView.setAdapter(adapter);
            CardsItemDecoration itemDecoration = new CardsItemDecoration();
            binding.recyclerView.addItemDecoration(itemDecoration);
        } else {
            CardsAdapter adapter = (CardsAdapter) binding.recyclerView.getAdapter();
            adapter.setItems(cards);
            // Triggers a full relayout. The decoration reads the item count on each layout, so
            // first-row and last-row spacing follows the new list.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setLimitsInfoBoxVisibility(boolean visible) {
        binding.chooseLimitsCardTitleTextView2.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.chooseLimitsCardTextView2.setVisibility(!visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setUserName(String userName) {
        binding.userName.setText(userName);
    }

    @Override
    public void openCard(Card card) {
        Intent intent = new Intent(this, CardActivity.class);
        // Only the id is passed, and the card screen looks the card up again in the database.
        intent.putExtra(CardActivity.ARG_ID, card.getId());
        startActivity(intent);
    }

    @Override
    public void openLimits(Card card) {
        Intent i = new Intent(this, LimitsActivity.class);
        // The whole Card is passed as an extra, so Card must be Parcelable or Serializable for
        // this putExtra overload to compile.
        i.putExtra(LimitsActivity.ARG_ID, card);
        startActivity(i);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public int getCallerCode(){
        return caller;
    }
}
