/*
 * Loads the cards stored in the local database for the cards list screen and routes card taps.
 * downloadCards sets the user name and shows the progress bar on the calling thread. On the io
 * scheduler it then requests each card's image through the image loader and gathers the cards back
 * into a list, which is delivered on the ui scheduler. The subscription is kept in the composite
 * disposable held by the base presenter.
 */
package lv.prirabex.app.ui.cards;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.disposables.CompositeDisposable;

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

public class CardsPresenter<V extends CardsContract.View> extends BasePresenter<V> implements CardsContract.Presenter<V> {

    private final BasePreferences basePreferences;
    private final ImageLoader imageLoader;
    private final CardsClient cardsClient;
    private final AppDatabase appDatabase;
    private final AppInfoImpl appInfo;

    @Inject
    public CardsPresenter(BasePreferences basePreferences,
                          ImageLoader imageLoader,
                          CardsClient cardsClient,
                          AppDatabase appDatabase,
                          SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable) {
        super(schedulerProvider, compositeDisposable);
        this.basePreferences = basePreferences;
        this.imageLoader = imageLoader;
        this.cardsClient = cardsClient;
        this.appDatabase = appDatabase;
        appInfo = new AppInfoImpl();
    }

    @Override
    public void downloadCards() {
        // Runs synchronously before the chain is built, so the view must already be attached and
        // the preferences must hold a user.
        getMvpView().setUserName(basePreferences.getUser().getFullName());
        getMvpView().setProgressVisibility(true);
        // Each image request finishes before the next card is handled, and the list reaches the
        // view only after all of them. The progress bar therefore also covers the image fetches.
        getCompositeDisposable().add(appDatabase.cardsDao()
                .getAll()
                .flattenAsObservable(list -> list)
                .doOnNext(card -> imageLoader.get(card.getImageUrl()))
                .toList()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> {
                    getMvpView().setProgressVisibility(false);
                    getMvpView().setCards(list);
                }, e -> {
                    getMvpView().setProgressVisibility(false);
                    // Only HTTP errors with a status other than 401 show the generic error. A 401
                    // or any other kind of failure just hides the progress bar, and every error is
                    // recorded in Crashlytics.
                    if (e instanceof HttpException) {
                        int statusCode = ((HttpException) e).code();
                        if (statusCode != 401) {
                            getMvpView().onError(null);
                        }
                    }
                    FirebaseCrashlytics.getInstance().recordException(e);
                }));
    }

    @Override
    public void onCardClick(Card card) {
        // Caller 3 opens the card itself; other callers open its limits
        if (getMvpView().getCallerCode() == 3){
            openCard(card);
        } else {
            getMvpView().openLimits(card);
        }
    }

    private void openCard(Card card) {
        if (getMvpView().getCallerCode() == 3){
            getMvpView().openCard(card);
        } else {
            getMvpView().openLimits(card);
        }
    }
}
