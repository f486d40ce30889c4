/*
 * Declares the view and presenter of the cards list screen. The presenter also serves as the card
 * click listener, so the adapter can report taps without knowing the presenter type. The presenter
 * reads the view's caller code to decide which open method to call.
 */
package lv.prirabex.app.ui.cards;

import java.util.List;

import lv.prirabex.app.data.db.model.Card;
import lv.prirabex.app.ui.base.BaseContract;

public class CardsContract {
    public interface View extends BaseContract.BaseView {

        void setCards(List<Card> cards);

        void setLimitsInfoBoxVisibility(boolean visible);

        void setProgressVisibility(boolean loading);

        void setUserName(String userName);

        void openCard(Card card);

        void openLimits(Card card);

        void close();

        int getCallerCode();

    }

    public interface OnCardClickListener {
        void onCardClick(Card card);
    }

    public interface Presenter<V extends View> extends BaseContract.BasePresenter<V>, OnCardClickListener {
        void downloadCards();
    }
}
