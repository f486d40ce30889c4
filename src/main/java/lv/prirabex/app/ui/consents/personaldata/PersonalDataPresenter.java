/*
 * Handles the personal-data consent. On attach it has the view set itself up and shows the stored
 * user's full name. The checkbox state enables or disables confirm, and confirm sends a consent
 * patch and then either opens terms or closes with an OK result.
 */
package lv.prirabex.app.ui.consents.personaldata;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import lv.prirabex.app.data.db.model.Consents;
import lv.prirabex.app.data.network.clients.UserClient;
import lv.prirabex.app.data.network.model.auth.User;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.rx.SchedulerProvider;
import lv.prirabex.app.ui.base.BasePresenter;
import lv.prirabex.app.utils.features.Features;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.HttpException;

public class PersonalDataPresenter<V extends PersonalDataContract.View> extends BasePresenter<V>
        implements PersonalDataContract.Presenter<V> {

    private final UserClient userClient;
    private final BasePreferences basePreferences;
    private final Features features;

    @Inject
    public PersonalDataPresenter(Features features,
                                 UserClient userClient,
                                 BasePreferences basePreferences,
                                 SchedulerProvider schedulerProvider,
                                 CompositeDisposable compositeDisposable) {
        super(schedulerProvider, compositeDisposable);
        this.features = features;
        this.userClient = userClient;
        this.basePreferences = basePreferences;
    }

    @Override
    public void onAttach(V mvpView) {
        // The base attach runs before any getMvpView call below.
        super.onAttach(mvpView);
        getMvpView().setup();
        User user = basePreferences.getUser();
        // No stored user gives a null name, which the view treats as empty and hides.
        String userName = user == null ? null : user.getFullName();
        getMvpView().setUserName(userName);
    }

    @Override
    public void onConfirmClick() {
        getMvpView().setProgressVisibility(true);

        // The body is the JSON object {"personData":true}, sent with an application/json media
        // type.
        JsonObject payload = new JsonObject();
        payload.addProperty("personData", true);
        RequestBody requestBody = RequestBody.create(payload.toString(), MediaType.get("application/json"));
        // The request runs on the io scheduler and results are handled on the ui scheduler; the
        // subscription is kept in the shared composite.
        getCompositeDisposable().add(userClient.patchUserConsents(requestBody)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(user -> {
                    getMvpView().setProgressVisibility(false);
                    Consents consents = user.getConsents();
                    // Terms open only when the feature is on and the returned consents explicitly
                    // lack terms; null consents fall to the else branch and close with an OK
                    // result.
                    if (features.isTermsConsentRequired() && consents != null && !consents.isTerms()) {
                        getMvpView().openTerms();
                    } else {
                        getMvpView().setResultOk();
                        getMvpView().close();
                    }
                }, e -> {
                    getMvpView().setProgressVisibility(false);
                    // Only HTTP errors other than 401 reach the view; a 401 or a failure that is
                    // not an HttpException only hides the progress, and every error is still
                    // recorded to Crashlytics.
                    if (e instanceof HttpException && ((HttpException) e).code() != 401) {
                        getMvpView().showError(e);
                    }
                    FirebaseCrashlytics.getInstance().recordException(e);
                }));
    }

    @Override
    public void onAcceptClick(boolean isChecked) {
        getMvpView().setConfirmButtonEnabled(isChecked);
    }
}
