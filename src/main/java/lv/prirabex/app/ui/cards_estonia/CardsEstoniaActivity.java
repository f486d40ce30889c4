/*
 * Shows the user's cards as a horizontal paged carousel, with the details of the selected card
 * below it. onCreate reads the caller code from the launch extras, inflates the layout and injects
 * the presenter and image loader. It then builds the pager and attaches the presenter before
 * asking it to download cards. The presenter answers through the View methods, and setCards fills
 * both the activity's own _cards list and the adapter. The page-change callback reads _cards to
 * fill the detail fields. The presenter is detached in onDestroy.
 */
package lv.prirabex.app.ui.cards_estonia;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.prirabex.app.R;
import lv.prirabex.app.data.db.model.Card;
import lv.prirabex.app.databinding.ActivityCardsEstoniaBinding;
import lv.prirabex.app.imageloader.ImageLoader;
import lv.prirabex.app.ui.base.BaseActivity;
import lv.prirabex.app.ui.card.CardActivity;
import lv.prirabex.app.ui.cards_estonia.adapter.CardsEstoniaAdapter;
import lv.prirabex.app.ui.limits.LimitsActivity;
import lv.prirabex.app.utils.DateAndTimeUtil;

import timber.log.Timber;

public class CardsEstoniaActivity extends BaseActivity
        implements CardsEstoniaContract.View {

    private final String BUNDLE_CALLER_TAG = "caller";
    private int caller;

    private ActivityCardsEstoniaBinding binding;

    @Inject
    CardsEstoniaContract.Presenter<CardsEstoniaContract.View> presenter;

    CardsEstoniaAdapter pagerAdapter;

    @Inject
    ImageLoader imageLoader;


    public CardsEstoniaActivity() {
        // Required empty public constructor
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launching intent must carry extras, or getExtras() returns null and this throws. The
        // value read here is returned by getCallerCode.
        caller = getIntent().getExtras().getInt(BUNDLE_CALLER_TAG);
        binding = ActivityCardsEstoniaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Injection has to happen before the pager adapter is built, because the adapter is given
        // the injected imageLoader.
        getActivityComponent().inject(this);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        ViewPager2 pager = findViewById(R.id.viewPager);
        // The adapter starts with an empty list that setCards replaces later. The click listener
        // passed here has an empty body, so tapping a page triggers nothing.
        pagerAdapter = new CardsEstoniaAdapter(new ArrayList<Card>(), imageLoader, new CardsEstoniaContract.OnCardClickListener() {
            @Override
            public void onCardClick(Card card) {

            }
        });
        pager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one laid out.
        pager.setOffscreenPageLimit(1);
        pager.setPageTransformer(new CustomPageTransformer(this));
        // This margin dimension is also added into the translation in CustomPageTransformer, so
        // changing it affects both the spacing and the page shift.
        pager.addItemDecoration(new HorizontalMarginItemDecoration(this, R.dimen.viewpager_current_item_horizontal_margin));
        pager.registerOnPageChangeCallback(
                new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageScrolled(int position, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The card comes from _cards, not from the adapter. setCards refills
                        // _cards before notifying the adapter, so the position lines up with the
                        // page shown.
                        Card card = _cards.get(position);
                        binding.insuredPersonValue.setText(card.getInsuredPerson());
                        binding.personIdValue.setText(card.getPersonalCode());

                        // The start and end dates are parsed from strings to long, and a null or
                        // non-numeric value throws NumberFormatException.
                        String from = DateAndTimeUtil.toStringReadableDate(DateAndTimeUtil.getCalendarFromUnix(Long.valueOf(card.getStartDate())));
                        String to = DateAndTimeUtil.toStringReadableDate(DateAndTimeUtil.getCalendarFromUnix(Long.valueOf(card.getEndDate())));
                        binding.periodValue.setText(from + " - " + to);
                        binding.cardNoValue.setText(card.getNumber());
                        Timber.e("card.getPersonalCode() = " + card.getPersonalCode());
                        // The personal code row is hidden when the code is null or empty, so a
                        // card whose code is "" shows no row.
                        if (card.getPersonalCode() == null || card.getPersonalCode().isEmpty())
                            binding.personIdContainer.setVisibility(View.GONE);
                        else
                            binding.personIdContainer.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });

        // The presenter must be attached before downloadCards, because that call uses getMvpView
        // at once.
        presenter.onAttach(this);
        presenter.downloadCards();
    }

    @Override
    protected void setUp() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves like the back button.
            case android.R.id.home:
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
    public void setProgressVisibility(boolean visibility) {
        binding.progressBar.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCards(List<Card> cards) {
        // The empty-state text is shown only when the incoming list has no cards.
        binding.noCardsTextView.setVisibility(cards.isEmpty() ? View.VISIBLE : View.GONE);
        // _cards is cleared and refilled in place, so the page callback, which reads this field,
        // sees the new cards. The adapter receives the incoming list itself.
        _cards.clear();
        _cards.addAll(cards);
        pagerAdapter.setItems(cards);
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void setUserName(String userName) {
        binding.userName.setText(userName);
    }

    @Override
    public void openCard(Card card) {
        Intent intent = new Intent(this, CardActivity.class);
        // Only the card id is passed here, while openLimits puts the whole Card into the intent,
        // so Card must be Parcelable or Serializable.
        intent.putExtra(CardActivity.ARG_ID, card.getId());
        startActivity(intent);
    }

    @Override
    public void openLimits(Card card) {
        Intent intent = new Intent(this, LimitsActivity.class);
        intent.putExtra(LimitsActivity.ARG_ID, card);
        startActivity(intent);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public int getCallerCode() {
        // The presenter compares this value with 3 to choose between the card screen and the
        // limits screen.
        return caller;
    }

    /**
     * Holds the cards last passed to setCards, for index lookups in onPageSelected.
     */
    List<Card> _cards = new ArrayList<>();

}
