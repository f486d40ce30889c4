/*
 * Loads the events of one claim and shows them. After passClaim and onAttach, it asks the
 * ClaimClient for the claim's events by remote id, clears the stored events, saves the new ones
 * linked to the claim's local id and updates the claim's has-events flag, all on the io scheduler.
 * When that finishes, it reads the claim and its events back from the database and hands them to
 * the view on the ui scheduler. Both subscriptions go into the composite disposable, and failures
 * hide the loading indicator and are recorded in Crashlytics.
 */
package lv.prirabex.app.ui.claim;

import android.util.Pair;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import lv.prirabex.app.data.db.AppDatabase;
import lv.prirabex.app.data.db.model.Claim;
import lv.prirabex.app.data.db.model.ClaimEvent;
import lv.prirabex.app.data.db.repo.ClaimEventSource;
import lv.prirabex.app.data.network.clients.ClaimClient;
import lv.prirabex.app.data.network.model.claims.ClaimEventResponse;
import lv.prirabex.app.rx.SchedulerProvider;
import lv.prirabex.app.ui.base.BasePresenter;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

import timber.log.Timber;

public class ClaimOpenPresenter<V extends ClaimOpenContract.View> extends BasePresenter<V> implements ClaimOpenContract.Presenter<V> {

    private final AppDatabase database;
    /**
     * Set by passClaim. Both fetch steps read it, so it must be set before onAttach.
     */
    private Claim claim;
    private final ClaimEventSource claimEventSource;
    private final ClaimClient claimClient;

    @Inject
    public ClaimOpenPresenter(
            AppDatabase database,
            ClaimEventSource claimEventSource,
            ClaimClient claimClient,
            SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable
    ) {
        super(schedulerProvider, compositeDisposable);
        this.claimEventSource = claimEventSource;
        this.database = database;
        this.claimClient = claimClient;
    }

    @Override
    public void passClaim(Claim claim) {
        this.claim = claim;
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // Every attach starts a new network fetch.
        fetchClaimEvent();
    }


    private void fetchClaimEvent() {
        Disposable disposable = claimClient.getEvents(claim.getRemoteId())
                .flatMapCompletable(claimEventResponses -> {
                    // deleteAll is awaited before the inserts start; this lambda runs on the io
                    // scheduler, where the blocking waits are acceptable.
                    claimEventSource.deleteAll().blockingAwait();

                    try {
                        // An empty response marks the claim as having no events. A failure while
                        // converting or inserting any event also sets the flag to false, though
                        // events inserted before the failure remain stored.
                        claim.setHasEvents(claimEventResponses.size() > 0);

                        for (ClaimEventResponse claimEventResponse : claimEventResponses) {
                            final ClaimEvent claimEvent = claimEventResponse.toClaimEvent();
                            claimEvent.setClaimId(claim.getId());
                            claimEventSource.insert(claimEvent).blockingAwait();
                        }

                    } catch (Exception e) {
                        claim.setHasEvents(false);
                    }

                    // The claim is updated whether or not the inserts succeeded, so the stored
                    // flag matches the outcome above.
                    database.claimDao().update(claim);
                    return Completable.complete();
                })
                .subscribeOn(getSchedulerProvider().io())
                .doOnSubscribe(subscription -> getMvpView().showLoading())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::loadDbData, throwable -> {
                    Timber.e(throwable);
                    getMvpView().hideLoading();

                    if (throwable instanceof HttpException) {
                        HttpException e = (HttpException) throwable;
                        ResponseBody responseBody = e.response().errorBody();

                        // Only a 503 whose JSON error body has error.code 503 switches to the
                        // maintenance view with error.message, as in
                        // {"error":{"code":503,"message":"..."}}. Any failure to read or parse the
                        // body is logged and otherwise ignored.
                        if (e.code() == 503) {

                            try {
                                String jsonExceptionString = responseBody.string();
                                Timber.e(jsonExceptionString);
                                JSONObject jsonObject = new JSONObject(jsonExceptionString).getJSONObject("error");
                                if (jsonObject.has("code")) {
                                    int code = jsonObject.getInt("code");
                                    if (code == 503) {
                                        String message = jsonObject.getString("message");
                                        getMvpView().showMaintenanceView(message);
                                    }
                                }
                            } catch (Exception ex) {
                                Timber.e(ex);
                            }
                        }
                    }

                    // Every error is recorded, including the maintenance case.
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                });
        getCompositeDisposable().add(disposable);
    }

    private void loadDbData() {
        Disposable disposable = database.claimDao().findById(claim.getId())
                .flatMap(claimDB -> {
                    // Events are read with blockingGet inside flatMap, which runs on io, so the
                    // claim and its events reach the ui thread together as one Pair.
                    final List<ClaimEvent> events = claimEventSource.getByClaimId(claimDB.getId()).blockingGet();
                    return Single.just(new Pair<>(claimDB, events));
                })
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(pair -> {
                    getMvpView().setClaim(pair.first);
                    getMvpView().setEvents(pair.second);
                    getMvpView().hideLoading();
                }, throwable -> {
                    getMvpView().hideLoading();
                    // An error message is shown only for HTTP errors other than 401; other errors
                    // just hide the loading indicator and are recorded.
                    if (throwable instanceof HttpException) {
                        HttpException e = (HttpException) throwable;
                        if (e.code() != 401) {
                            getMvpView().onError("Failed to load data. Try again");
                        }
                    }

                    FirebaseCrashlytics.getInstance().recordException(throwable);
                });
        getCompositeDisposable().add(disposable);
    }
}
