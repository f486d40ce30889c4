/*
 * Loads a card's limits for the limits screen. loadCard reads the card from the database, fetches
 * its image file and then its limits from the network, shapes the limits into a tree by app
 * version, and hands the tree and image file to the view. The image file is kept in a field
 * because it is set inside the IO step and read later in the result callback on the UI thread. LT
 * and ET builds keep two levels with organisations attached; other builds keep three levels plus
 * any deeper limit with a non-zero amount.
 */
package lv.prirabex.app.ui.limits;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import lv.prirabex.app.data.db.AppDatabase;
import lv.prirabex.app.data.db.model.Limit;
import lv.prirabex.app.data.db.model.Organisation;
import lv.prirabex.app.data.network.clients.CardsClient;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.imageloader.ImageLoader;
import lv.prirabex.app.rx.SchedulerProvider;
import lv.prirabex.app.ui.base.BasePresenter;
import lv.prirabex.app.utils.appinfo.AppInfo;
import lv.prirabex.app.utils.appinfo.AppInfoImpl;
import lv.prirabex.app.utils.appinfo.Version;

import retrofit2.HttpException;
import timber.log.Timber;

public class LimitsPresenter<V extends LimitsContract.View> extends BasePresenter<V>
        implements LimitsContract.Presenter<V> {

    private final BasePreferences basePreferences;
    private final AppDatabase appDatabase;
    private final ImageLoader imageLoader;
    private final CardsClient cardsClient;
    File imageFile;
    AppInfo appInfo;

    @Inject
    public LimitsPresenter(SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
                           BasePreferences basePreferences, AppDatabase appDatabase,
                           ImageLoader imageLoader, CardsClient cardsClient) {
        super(schedulerProvider, compositeDisposable);
        this.basePreferences = basePreferences;
        this.appDatabase = appDatabase;
        this.imageLoader = imageLoader;
        this.cardsClient = cardsClient;
        appInfo = new AppInfoImpl();
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public void loadCard(String id) {
        getCompositeDisposable().add(appDatabase
                .cardsDao()
                .getById(id)
                .subscribeOn(getSchedulerProvider().io())
                .flatMap(cardToDisplay -> {
                    // Runs on the IO scheduler, so the image lookup happens on that thread, before
                    // the limits request is made.
                    this.imageFile = imageLoader.get(cardToDisplay.getImageUrl());
                    return cardsClient.getLimits(id);
                })
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe(disposable -> getMvpView().setProgressVisibility(true))
                .subscribe(limitsData -> {
                    List<Limit> limits = limitsData.getLimits();
                    List<Organisation> organisations = limitsData.getOrganisations();
                    List populatedData;
                    if (Arrays.asList(Version.LT, Version.ET).contains(appInfo.getVersion())) {
                        // Raw List: the populate methods return List<?> holding Limit elements,
                        // which setLimits takes as List<Limit>.
                        populatedData = recursivePopulateLtData(0, limits, organisations);
                    } else {
                        populatedData = recursivePopulateLvData(0, limits);
                    }
                    // setLimits runs before the spinner is hidden.
                    getMvpView().setLimits(populatedData, imageFile);
                    getMvpView().setProgressVisibility(false);
                }, e -> {
                    Timber.e(e);
                    // The spinner is hidden on every failure. All but a 401, which the session's
                    // own handling answers, show the generic error.
                    getMvpView().setProgressVisibility(false);
                    if (!(e instanceof HttpException) || ((HttpException) e).code() != 401) {
                        getMvpView().onError(null);
                    }
                    FirebaseCrashlytics.getInstance().recordException(e);
                }));
    }

    private List<?> recursivePopulateLtData(int levelNumber, List<Limit> items, List<Organisation> organisations) {
        List<Limit> newExpandableList = new ArrayList<>();

        for (Limit limit : items) {
            limit.setLevel(levelNumber);

            // Only levels 0 and 1 are built; at level 2 the first item hits break, so every
            // level-1 limit gets an empty child list. Example: a tree with depths 0, 1 and 2 comes
            // back with depths 0 and 1.
            if (levelNumber <= 1) {
                limit.setOrganisations(organisations);
                // Passes limit.getOrganisations() down, read just after the caller's organisations
                // were set on this limit.
                List<?> children = recursivePopulateLtData(levelNumber + 1, limit.getItems(), limit.getOrganisations());
                limit.addChildren((List) children);
                newExpandableList.add(limit);
            } else {
                break;
            }
        }

        return newExpandableList;
    }

    private List<?> recursivePopulateLvData(int levelNumber, List<Limit> items) {
        List<Limit> newExpandableList = new ArrayList<>();

        for (Limit limit : items) {
            limit.setLevel(levelNumber);
            // Levels 0 to 2 are always kept; from level 3 on, a limit stays only if either amount
            // is non-zero after intValue truncation. Example: remaining 0.4 and total 0.9 both
            // truncate to 0, so that limit and its children are dropped.
            if (levelNumber < 3 || limit.getRemainingAmount().intValue() != 0 || limit.getTotalAmount().intValue() != 0) {
                List<?> children = recursivePopulateLvData(levelNumber + 1, limit.getItems());
                limit.addChildren((List) children);
                newExpandableList.add(limit);
            }
        }

        return newExpandableList;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void downloadLimits() {
    }
}
