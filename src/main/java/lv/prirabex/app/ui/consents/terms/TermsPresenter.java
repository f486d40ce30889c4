/*
 * Records the user's acceptance of terms on the server and drives the view through it. On attach,
 * the view is set up and given the stored user's full name. The accept callback toggles the
 * confirm button, and confirm sends a JSON PATCH through UserClient while progress is shown.
 * Success closes the view with an OK result. Every failure goes to Crashlytics, and the view shows
 * an error only for HTTP errors other than 401.
 */
package lv.prirabex.app.ui.consents.terms;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import lv.prirabex.app.data.network.clients.UserClient;
import lv.prirabex.app.data.network.model.auth.User;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.rx.SchedulerProvider;
import lv.prirabex.app.ui.base.BasePresenter;
import lv.prirabex.app.utils.appinfo.AppInfo;
import lv.prirabex.app.utils.appinfo.AppInfoImpl;
import lv.prirabex.app.utils.appinfo.Version;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.HttpException;

public class TermsPresenter<V extends TermsContract.View>
        extends BasePresenter<V>
        implements TermsContract.Presenter<V> {

    private final UserClient userClient;
    private final BasePreferences basePreferences;
    /**
     * Package-private and not injected: the constructor always assigns a new AppInfoImpl, and code
     * in this package can replace it.
     */
    AppInfo appInfo;

    @Inject
    public TermsPresenter(UserClient userClient,
                          BasePreferences basePreferences,
                          SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable) {
        super(schedulerProvider, compositeDisposable);
        this.userClient = userClient;
        this.basePreferences = basePreferences;
        appInfo = new AppInfoImpl();
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);

        getMvpView().setup();

        User user = basePreferences.getUser();
        // With no stored user, the view receives null instead of a name.
        getMvpView().setUserName(user == null ? null : user.getFullName());
    }

    @Override
    public void onConfirmClick() {
        getMvpView().setProgressVisibility(true);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("terms", true);
        // When getVersion() returns Version.ET, the body becomes
        // {"terms":true,"personalData":true}; for any other value it is {"terms":true}.
        if (Version.ET == appInfo.getVersion()) {
            jsonObject.addProperty("personalData", true);
        }

        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.get("application/json"));
        // Adding the subscription to the shared CompositeDisposable means clearing that container
        // cancels a pending request; the call runs on the io scheduler and both callbacks on the
        // ui scheduler.
        getCompositeDisposable().add(userClient.patchUserConsents(body)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(user -> {
                    getMvpView().setProgressVisibility(false);
                    getMvpView().setResultOk();
                    getMvpView().close();
                }, e -> {
                    getMvpView().setProgressVisibility(false);
                    // A 401 or a non-HTTP error only hides progress, with no message on the view.
                    if (e instanceof HttpException && ((HttpException)e).code() != 401) {
                        getMvpView().showError(e);
                    }
                    FirebaseCrashlytics.getInstance().recordException(e);
                }));
    }

    @Override
    public void onAcceptClick(boolean value) {
        getMvpView().setConfirmButtonEnabled(value);
    }
}
