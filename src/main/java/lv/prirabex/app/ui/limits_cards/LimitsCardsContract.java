/*
 * Groups the interfaces that tie the limits-cards screen together: the View that the activity
 * implements, the Presenter that loads cards and also handles card clicks, and the click callback
 * that the adapter receives.
 */
package lv.prirabex.app.ui.limits_cards;

import java.util.List;

import lv.prirabex.app.data.db.model.Card;
import lv.prirabex.app.ui.base.BaseContract;

public class LimitsCardsContract {

    public interface View extends BaseContract.BaseView {
        void setProgressVisibility(boolean visibility);

        void setCards(List<Card> items);

        void setLimitsInfoBoxVisibility(boolean visibility);

        void setUserName(String userName);

        void openCard(Card card);

        void close();
    }

    public interface Presenter<V extends View>
            extends BaseContract.BasePresenter<V>, OnCardClickListener {
        void downloadCards();
    }

    public interface OnCardClickListener {
        void onCardClick(Card card);
    }
}
