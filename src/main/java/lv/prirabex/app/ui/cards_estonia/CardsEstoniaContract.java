package lv.prirabex.app.ui.cards_estonia;

import java.util.List;

import lv.prirabex.app.data.db.model.Card;
import lv.prirabex.app.ui.base.BaseContract;

/**
 * Groups the interfaces that link the card carousel screen and its presenter. View holds the
 * methods the presenter drives, OnCardClickListener is the tap callback, and Presenter acts as
 * that callback and adds downloadCards.
 */
public class CardsEstoniaContract {
    public interface View extends BaseContract.BaseView {
        void setProgressVisibility(boolean visibility);

        void setCards(List<Card> cards);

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
