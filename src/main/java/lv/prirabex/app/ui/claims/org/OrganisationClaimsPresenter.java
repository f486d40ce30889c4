/*
 * Loads the organisation's claim groups off the main thread and hands them to the view, newest
 * first. loadOrganisationEvents shows loading, downloads on the io scheduler, sorts, then on the
 * ui scheduler hides loading and passes the list on. Failures are logged and sent to Crashlytics,
 * and an HTTP 503 whose JSON error code is 503 becomes a maintenance message. The subscription
 * sits in the CompositeDisposable that onDetach clears, so a detached view gets no result.
 */
package lv.prirabex.app.ui.claims.org;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;

import javax.inject.Inject;

import lv.prirabex.app.data.db.model.organisation.OrganisationEventGroup;
import lv.prirabex.app.data.db.repo.OrganisationEventSource;
import lv.prirabex.app.rx.SchedulerProvider;
import lv.prirabex.app.ui.base.BasePresenter;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

import timber.log.Timber;

public class OrganisationClaimsPresenter<V extends OrganisationClaimsContract.View> extends BasePresenter<V> implements OrganisationClaimsContract.Presenter<V> {

    private final OrganisationEventSource organisationEventSource;

    @Inject
    public OrganisationClaimsPresenter(OrganisationEventSource organisationEventSource, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(schedulerProvider, compositeDisposable);

        this.organisationEventSource = organisationEventSource;
    }

    @Override
    public void loadOrganisationEvents() {
        getMvpView().showLoading();
        // Adding the subscription to the composite lets onDetach cancel it. The sort in
        // doOnSuccess comes before observeOn, so it happens before the switch to the ui scheduler.
        // It sorts in place and needs a mutable list. Dates 100, 300, 200 become 300, 200, 100.
        getCompositeDisposable().add(organisationEventSource.downloadEventGroups()
                // Newest groups first
                .doOnSuccess(groups -> Collections.sort(groups, (group, group1) -> Long.compare(group1.getDate(), group.getDate())))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(organisationEventGroups -> {
                            // Loading is hidden before the list is set, in both success and
                            // failure paths.
                            getMvpView().hideLoading();
                            getMvpView().setOrganisationEventGroups(organisationEventGroups);
                        },
                        throwable -> {
                            Timber.e(throwable);
                            getMvpView().hideLoading();
                            // Only HTTP errors are inspected further. Any other error is just
                            // logged and reported.
                            if (throwable instanceof HttpException) {
                                HttpException e = (HttpException) throwable;
                                final ResponseBody responseBody = e.response().errorBody();
                                // The maintenance view needs both the HTTP status and the body's
                                // error.code to be 503. For example, a body of
                                // {"error":{"code":503,"message":"..."}} shows that message.
                                if (e.code() == 503) {
                                    try {
                                        // string() consumes the body, so it can be read only once.
                                        // A null body or JSON without an error object throws and
                                        // falls into the catch below.
                                        String error = responseBody.string();
                                        Timber.e(error);
                                        final JSONObject errorObject = new JSONObject(error).getJSONObject("error");
                                        // A 503 body whose error.code is missing or differs shows
                                        // nothing and is only logged.
                                        if (errorObject.has("code") && errorObject.getInt("code") == 503) {
                                            String message = errorObject.getString("message");
                                            getMvpView().showMaintenanceView(message);
                                        }

                                    } catch (Exception ex) {
                                        Timber.e(ex);
                                    }
                                }
                            }
                            // Every failure is reported, including 503 responses that show the
                            // maintenance view.
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                ));
    }

    @Override
    public void onOrganisationGroupClick(OrganisationEventGroup group) {
        // The presenter acts as the adapter's click listener and forwards the group to the view
        // unchanged.
        getMvpView().openOrganisationGroup(group);
    }

    @Override
    public void onDetach() {
        // clear() cancels pending work but, unlike dispose(), leaves the composite able to accept
        // new subscriptions.
        getCompositeDisposable().clear();
        super.onDetach();
    }
}
