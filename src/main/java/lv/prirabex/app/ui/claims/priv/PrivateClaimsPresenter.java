/*
 * Loads private claims for the view. Attaching a view fetches claims from the network, replaces
 * the locally stored claims with them, and then reads the stored claims back to show them. The
 * network and database work runs on the io scheduler and the view callbacks run on the ui
 * scheduler; both subscriptions are added to the shared CompositeDisposable. Loading is shown
 * while the fetch runs, and a server maintenance reply is turned into a maintenance view.
 */
package lv.prirabex.app.ui.claims.priv;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import lv.prirabex.app.data.db.AppDatabase;
import lv.prirabex.app.data.db.model.Claim;
import lv.prirabex.app.data.db.repo.ClaimEventSource;
import lv.prirabex.app.data.network.clients.ClaimClient;
import lv.prirabex.app.data.network.model.claims.ClaimResponse;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.rx.SchedulerProvider;
import lv.prirabex.app.ui.base.BasePresenter;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

import timber.log.Timber;

public class PrivateClaimsPresenter<V extends PrivateClaimsContract.View> extends BasePresenter<V> implements PrivateClaimsContract.Presenter<V> {
    private final ClaimEventSource claimEventSource;
    private BasePreferences basePreferences;
    private ClaimClient claimClient;
    private AppDatabase database;

    @Inject
    public PrivateClaimsPresenter(AppDatabase database,
                                  ClaimClient claimClient,
                                  SchedulerProvider schedulerProvider,
                                  BasePreferences basePreferences,
                                  CompositeDisposable compositeDisposable,
                                  ClaimEventSource claimEventSource) {
        super(schedulerProvider, compositeDisposable);

        this.claimClient = claimClient;
        this.basePreferences = basePreferences;
        this.claimEventSource = claimEventSource;
        this.database = database;
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);

        // Data is requested on every attach, so each new view triggers a fresh network fetch.
        requestData();
    }

    private void requestData() {
        Disposable disposable = claimClient.getClaims()
                .flatMapCompletable((response) -> {
                    // The table is emptied before inserting, so the stored claims match the latest
                    // response exactly; an empty response leaves no claims stored.
                    database.claimDao().deleteAll();

                    for (ClaimResponse item : response) {
                        Claim claim = item.toClaim();

                        // Overrides whatever toClaim set, so every freshly stored claim is marked
                        // as having no events.
                        claim.setHasEvents(false);

                        // The row id returned by insert is narrowed to int and written back onto
                        // the claim object.
                        claim.setId((int) database.claimDao().insert(claim));
                    }

                    // All of the work above happens synchronously in this lambda, which runs on
                    // the io scheduler because of subscribeOn below.
                    return Completable.complete();
                })
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe(subscription -> getMvpView().showLoading())
                .subscribe(() -> {
                    getMvpView().hideLoading();
                    // The stored claims are read only after the fetch succeeds; on failure nothing
                    // is loaded here.
                    loadData();
                }, e -> {
                    Timber.e(e);

                    getMvpView().hideLoading();

                    if (e instanceof HttpException) {
                        HttpException httpException = (HttpException) e;

                        ResponseBody body = httpException.response().errorBody();

                        // Only a 503 response body is parsed, looking for an error object such as
                        // {"error":{"code":503,"message":"..."}}; its message goes to the
                        // maintenance view.
                        if (httpException.code() == 503) {
                            try {
                                String json = body.string();

                                Timber.e(json);

                                JSONObject object = new JSONObject(json).getJSONObject("error");

                                if (object.has("code") && object.getInt("code") == 503) {
                                    String message = object.getString("message");

                                    getMvpView().showMaintenanceView(message);
                                }
                            } catch (Exception ex) {
                                // Any failure while reading the body or parsing the JSON is only
                                // logged, and the error still reaches Crashlytics below.
                                Timber.e(ex);
                            }
                        }
                    }

                    // Every error is recorded, including 503 replies that were already shown as
                    // maintenance.
                    FirebaseCrashlytics.getInstance().recordException(e);
                });

        getCompositeDisposable().add(disposable);
    }

    private void loadData() {
        // Each list emitted by the DAO query is passed to the view; errors are only recorded, not
        // shown.
        Disposable disposable = database.claimDao().getAll().subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((claim) -> {
                    getMvpView().setClaims(claim);
                }, e -> {
                    FirebaseCrashlytics.getInstance().recordException(e);
                });

        getCompositeDisposable().add(disposable);
    }
}
