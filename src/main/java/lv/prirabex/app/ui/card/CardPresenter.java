package lv.prirabex.app.ui.card;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import lv.prirabex.app.data.db.AppDatabase;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.imageloader.ImageLoader;
import lv.prirabex.app.rx.SchedulerProvider;
import lv.prirabex.app.ui.base.BasePresenter;

/**
 * Loads one card from the local database and resolves its image to a local file for CardActivity.
 */
public class CardPresenter<V extends CardContract.View> extends BasePresenter<V> implements CardContract.Presenter<V> {

    private final BasePreferences basePreferences;
    private final ImageLoader imageLoader;
    private final AppDatabase appDatabase;

    @Inject
    public CardPresenter(BasePreferences basePreferences,
                         ImageLoader imageLoader,
                         AppDatabase appDatabase,
                         SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        super(schedulerProvider, compositeDisposable);
        this.basePreferences = basePreferences;
        this.imageLoader = imageLoader;
        this.appDatabase = appDatabase;
    }

    @Override
    public void loadImageFile(String id) {
        // The user name is set synchronously, before the database query starts.
        getMvpView().setUserName(basePreferences.getUser().getFullName());
        // The database lookup and image fetch run on the io scheduler, and the view is updated on
        // the ui scheduler. The subscription is held in the composite disposable. A failed lookup
        // or fetch shows the generic error.
        getCompositeDisposable().add(appDatabase.cardsDao().getById(id)
                .map(card -> imageLoader.get(card.getImageUrl()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(file -> getMvpView().setImage(file), e -> getMvpView().onError(null)));
    }
}
