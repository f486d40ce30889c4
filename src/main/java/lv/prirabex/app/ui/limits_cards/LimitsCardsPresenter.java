/*
 * Loads the stored cards for the limits-cards screen and passes them to the attached view.
 * downloadCards reads every card from the local database on the io scheduler and asks the image
 * loader for each card's image along the way. It then delivers the list on the ui scheduler and
 * turns the progress bar off on both the success and the error path. onCardClick forwards a tapped
 * card to the view's openCard. A view must be attached before either method runs, since both call
 * getMvpView() straight away.
 */
package lv.prirabex.app.ui.limits_cards;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import lv.prirabex.app.data.db.AppDatabase;
import lv.prirabex.app.data.db.model.Card;
import lv.prirabex.app.data.network.clients.CardsClient;
import lv.prirabex.app.imageloader.ImageLoader;
import lv.prirabex.app.rx.SchedulerProvider;
import lv.prirabex.app.ui.base.BasePresenter;

import retrofit2.HttpException;

public class LimitsCardsPresenter<V extends LimitsCardsContract.View> extends BasePresenter<V>
        implements LimitsCardsContract.Presenter<V> {

    private final CardsClient cardsClient;
    private final AppDatabase appDatabase;
    private final ImageLoader imageLoader;

    @Inject
    public LimitsCardsPresenter(SchedulerProvider schedulerProvider,
                                CompositeDisposable compositeDisposable,
                                CardsClient cardsClient,
                                ImageLoader imageLoader,
                                AppDatabase appDatabase) {
        super(schedulerProvider, compositeDisposable);
        this.cardsClient = cardsClient;
        this.appDatabase = appDatabase;
        this.imageLoader = imageLoader;
    }

    @Override
    public void downloadCards() {
        getMvpView().setProgressVisibility(true);

        // The subscription goes into the base presenter's composite disposable, so clearing that
        // composite cancels a load still in progress.
        getCompositeDisposable().add(
                appDatabase.cardsDao().getAll()
                        .flattenAsObservable(items -> items)
                        .doOnNext(card -> {
                            // Each card's image URL is passed to imageLoader.get in turn. toList
                            // then gathers the cards back in their original order, so the view
                            // gets the same list the DAO returned.
                            String imageUrl = card.getImageUrl();
                            imageLoader.get(imageUrl);
                        })
                        .toList()
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(cards -> {
                                    getMvpView().setProgressVisibility(false);
                                    getMvpView().setCards(cards);
                                },
                                error -> {
                                    getMvpView().setProgressVisibility(false);

                                    // Only HTTP errors with a code other than 401 show a generic
                                    // error on the view. A 401, or any non-HTTP error such as a
                                    // database failure, shows nothing to the user. Every error is
                                    // still recorded in Crashlytics.
                                    if (error instanceof HttpException &&
                                            ((HttpException) error).code() != 401) {
                                        getMvpView().onError(null);
                                    }
                                    FirebaseCrashlytics.getInstance().recordException(error);
                                }));
    }

    @Override
    public void onCardClick(Card card) {
        getMvpView().openCard(card);
    }
}
