/*
 * Loads the user's cards for the carousel screen and routes card taps. downloadCards shows the
 * user's name and a progress bar, then fetches the cards over the network. It replaces the stored
 * cards with the result, reads them back from the database and asks the image loader for each
 * card's image. The chain runs on the io scheduler and delivers to the view on the ui scheduler.
 * The subscription is added to the shared composite disposable. A tap opens the card screen when
 * the view's caller code is 3, and the limits screen otherwise.
 */
package lv.prirabex.app.ui.cards_estonia;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

import lv.prirabex.app.data.db.AppDatabase;
import lv.prirabex.app.data.db.model.Card;
import lv.prirabex.app.data.network.clients.CardsClient;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.imageloader.ImageLoader;
import lv.prirabex.app.rx.SchedulerProvider;
import lv.prirabex.app.ui.base.BasePresenter;
import lv.prirabex.app.utils.appinfo.AppInfoImpl;

import retrofit2.HttpException;

public class CardsEstoniaPresenter<V extends CardsEstoniaContract.View> extends BasePresenter<V>
    implements CardsEstoniaContract.Presenter<V> {

    private final BasePreferences basePreferences;
    private final ImageLoader imageLoader;
    private final AppDatabase appDatabase;
    private final CardsClient cardsClient;

    private final AppInfoImpl appInfo;

    @Inject
    public CardsEstoniaPresenter(BasePreferences basePreferences, ImageLoader imageLoader, CardsClient cardsClient,
                                 AppDatabase appDatabase, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(schedulerProvider, compositeDisposable);
        this.basePreferences = basePreferences;
        this.imageLoader = imageLoader;
        this.cardsClient = cardsClient;
        this.appDatabase = appDatabase;
        appInfo = new AppInfoImpl();
    }

    @Override
    public void downloadCards() {
        // The view must already be attached, since getMvpView is used here before any request
        // starts.
        getMvpView().setUserName(basePreferences.getUser().getFullName());
        getMvpView().setProgressVisibility(true);
        getCompositeDisposable().add(
                cardsClient.getCards()
                        .onErrorResumeNext(throwable -> {
                            // A 404 is treated as having no cards: it becomes an empty list, which
                            // then clears the stored cards and leads to the empty state. Any other
                            // error is passed on to the error handler.
                            if (throwable instanceof HttpException && ((HttpException)throwable).code() == 404)
                                return Single.just(new ArrayList<>());
                            return Single.error(throwable);
                        })
                        .doOnSuccess(cards -> {
                            // The delete and the insert complete one after the other on the io
                            // thread, so the later read sees only the new set. blockingAwait
                            // rethrows a database failure into the stream.
                            appDatabase.cardsDao().deleteAll().blockingAwait();
                            appDatabase.cardsDao().insert(cards).blockingAwait();
                        })
                        .flatMap(cards -> appDatabase.cardsDao().getAll())
                        .flattenAsObservable(cards -> cards)
                        .doOnNext(card -> {
                            String imageUrl = card.getImageUrl();
                            // Called for every card before the list reaches the view, and its
                            // return value is not used.
                            imageLoader.get(imageUrl);
                        })
                        .toList()
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(cards -> {
                            getMvpView().setProgressVisibility(false);
                            getMvpView().setCards(cards);
                        }, throwable -> {
                            getMvpView().setProgressVisibility(false);
                            // Only HTTP errors other than 401 show the generic error. Non-HTTP
                            // errors, such as a connection failure, only hide the progress bar.
                            // Every error is recorded in Crashlytics.
                            if (throwable instanceof HttpException && ((HttpException)throwable).code() != 401)
                                getMvpView().onError(null);
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        })
        );

    }


    @Override
    public void onCardClick(Card card) {
        // Code 3 goes through openCard, which repeats the same check, so every other code reaches
        // openLimits.
        if (getMvpView().getCallerCode() == 3) {
            openCard(card);
        } else {
            getMvpView().openLimits(card);
        }
    }

    private void openCard(Card card) {
        if (getMvpView().getCallerCode() == 3) {
            getMvpView().openCard(card);
        } else {
            getMvpView().openLimits(card);
        }
    }

}
