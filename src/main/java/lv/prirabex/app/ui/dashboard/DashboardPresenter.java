/*
 * Drives the dashboard screen. It caches office and medical-institution lists in the local
 * database, and shows a banner or a maintenance view from the banner endpoint. It also gates each
 * dashboard section behind session authorization and consent checks. A section request flows
 * through attemptSection, then either the auth screen or a user fetch, then openConsents, then
 * openSection. Token and biometric logins reach the same consent check after storing tokens and
 * refreshing cached cards through setUser. Work runs on the io scheduler and view callbacks on the
 * ui scheduler, with every subscription added to the shared CompositeDisposable.
 */
package lv.prirabex.app.ui.dashboard;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.prirabex.app.CompensaApplication;
import lv.prirabex.app.data.db.AppDatabase;
import lv.prirabex.app.data.db.model.Card;
import lv.prirabex.app.data.db.model.Consents;
import lv.prirabex.app.data.db.model.MedicalInstitution;
import lv.prirabex.app.data.network.clients.AuthClient;
import lv.prirabex.app.data.network.clients.CardsClient;
import lv.prirabex.app.data.network.clients.MedicalInstitutionClient;
import lv.prirabex.app.data.network.clients.OfficesClient;
import lv.prirabex.app.data.network.clients.UserClient;
import lv.prirabex.app.data.network.model.auth.User;
import lv.prirabex.app.data.network.model.offices.OfficesResponse;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.rx.SchedulerProvider;
import lv.prirabex.app.ui.base.BasePresenter;
import lv.prirabex.app.ui.dashboard.adapter.DashboardItem;
import lv.prirabex.app.utils.appinfo.AppInfo;
import lv.prirabex.app.utils.appinfo.AppInfoImpl;
import lv.prirabex.app.utils.appinfo.Version;
import lv.prirabex.app.utils.features.Features;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * Generic over the view type, which is reached only through getMvpView() from BasePresenter. Most
 * callbacks check it for null or check isViewAttached() because results can arrive after the view
 * detaches.
 */
public class DashboardPresenter<V extends DashboardContract.View> extends BasePresenter<V>
        implements DashboardContract.Presenter<V> {

    /**
     * Holds session-wide state read and written here: the authorized flag and the set of banner
     * ids already shown this session.
     */
    private CompensaApplication application;
    private MedicalInstitutionClient medicalInstitutionClient;
    private OfficesClient officesClient;
    private AuthClient authClient;
    private CardsClient cardsClient;
    private BasePreferences basePreferences;
    private AppDatabase database;
    private UserClient userClient;
    /**
     * Built directly in the constructor rather than injected; its version picks which consent
     * rules openConsents applies.
     */
    private AppInfo appInfo;
    /**
     * Feature flags deciding whether personal-data and terms consents are required at all.
     */
    private final Features features;

    /**
     * Counts loads still running across requestData, onBiometricAuth and onAuthorizeToken, so
     * overlapping requests share one spinner. Each start adds one, each finish or error subtracts
     * one, and hideLoading runs only at zero. Example: two overlapping loads go 0→1→2; the first
     * finish gives 1 and the spinner stays; the second gives 0 and hides it.
     */
    int loadingsShown = 0;

    @Inject
    public DashboardPresenter(CompensaApplication application, AppDatabase database, SchedulerProvider schedulerProvider, BasePreferences basePreferences,
                              CompositeDisposable compositeDisposable, MedicalInstitutionClient medicalInstitutionClient,
                              OfficesClient officesClient, AuthClient authClient, UserClient userClient,
                              CardsClient cardsClient, Features features) {
        super(schedulerProvider, compositeDisposable);
        this.application = application;
        this.basePreferences = basePreferences;
        this.medicalInstitutionClient = medicalInstitutionClient;
        this.officesClient = officesClient;
        this.authClient = authClient;
        this.cardsClient = cardsClient;
        this.database = database;
        this.features = features;
        this.userClient = userClient;
        appInfo = new AppInfoImpl();
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // Runs right after super.onAttach so the view is already attached when asked to build
        // itself.
        getMvpView().setupDashboard();
    }

    @Override
    public void requestBanner() {
        // Shows each banner at most once per session by remembering its id in the application. A
        // matching 503 error instead shows the maintenance view, also once per session.
        Disposable disposable = officesClient.getBanner()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(bannerResponse -> {
                    String bannerId = bannerResponse.getId();
                    // A response without an id shows nothing and is not recorded.
                    if (bannerId != null) {
                        if (!application.getShownBannerIdsThisSession().contains(bannerId)) {
                            getMvpView().showMaintenanceBanner(bannerResponse);
                            application.addShownBannerId(bannerId); // Add to shown list
                        }
                    }
                }, throwable -> {
                    if (throwable instanceof HttpException) {
                        HttpException httpException = (HttpException) throwable;
                        ResponseBody errorBody = httpException.response().errorBody();
                        // Only 503 responses have their body parsed. Other HTTP errors and
                        // non-HTTP errors fall straight through to the crash report below.
                        if (httpException.code() == 503) {
                            try {
                                // The body can be read only once, so the same string is both
                                // logged and parsed.
                                String errorJson = errorBody.string();
                                Timber.e(errorJson);
                                JSONObject errorObj = new JSONObject(errorJson);
                                // Expects a body shaped like
                                // {"error":{"code":503,"message":"..."}}. A missing key or
                                // malformed JSON throws and lands in the catch below.
                                JSONObject error = errorObj.getJSONObject("error");

                                if (error.has("code") && error.getInt("code") == 503) {
                                    String message = error.getString("message");
                                    // Reuses the shown-ids set with the fixed key "MAINTENANCE",
                                    // so the maintenance view also appears at most once per
                                    // session.
                                    if (!application.getShownBannerIdsThisSession().contains("MAINTENANCE")) {
                                        getMvpView().showMaintenanceView(message);
                                        application.addShownBannerId("MAINTENANCE");
                                    }
                                }
                            } catch (Exception e) {
                                // Parse failures are only logged; the throwable is still reported
                                // below.
                                Timber.e(e);
                            }
                        }
                    }

                    // Every banner error is reported, including a 503 that did produce the
                    // maintenance view.
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                });
        getCompositeDisposable().add(disposable);
    }

    @Override
    public void requestData() {
        getMvpView().showLoading();
        loadingsShown++;

        // Two separate try blocks, so a failed office fetch does not stop the institutions
        // refresh. blockingFirst throws before deleteAll, so a failed fetch leaves that table's
        // old rows in place. Blocking is acceptable here because the action runs on the io
        // scheduler.
        Disposable disposable = Completable.fromAction(() -> {
            try {
                List<OfficesResponse> branches = officesClient.getOffices().blockingFirst();
                database.branchDao().deleteAll();
                for (OfficesResponse branch : branches) {
                    database.branchDao().insert(branch.toBranch());
                }
            } catch (Exception e) {
                Timber.e(e);
            }

            try {
                List<MedicalInstitution> list = medicalInstitutionClient.getInstitutions().blockingFirst();
                database.medicalInstitutionDao().deleteAll();
                database.medicalInstitutionDao().insertAll(list);
            } catch (Exception e) {
                Timber.e(e);
            }
        })
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(
                () -> {
                    loadingsShown--;
                    if (loadingsShown == 0) {
                        getMvpView().hideLoading();
                    }
                },
                throwable -> {
                    // The action's own try blocks catch every Exception, so this branch sees only
                    // throwables that escape them. It still decrements so the spinner count stays
                    // balanced.
                    loadingsShown--;
                    if (loadingsShown == 0) {
                        getMvpView().hideLoading();
                    }
                    Timber.e(throwable);
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                }
        );
        getCompositeDisposable().add(disposable);
    }

    @Override
    public void afterConsentAccept(int nextSection, boolean canAuthorizeBiometrics) {
        // Marks the session authorized first. Biometric setup is offered only when easy login is
        // not yet enabled and the caller says the device can do it. In that case the section is
        // not opened here.
        application.setSessionAuthorized(true);
        if (!basePreferences.getHasEasyLogin() && canAuthorizeBiometrics) {
            if (getMvpView() != null) {
                getMvpView().enableBiometricAuth();
            }
        } else {
            openSection(nextSection);
        }
    }

    @Override
    public void openSection(int section) {
        // Claims and submit open at once. The two card sections first load the cached cards from
        // the database off the ui thread. Any other section value does nothing.
        switch (section) {
            case DashboardContract.SECTION_CLAIMS:
                if (getMvpView() != null) {
                    getMvpView().openClaims();
                }
                break;
            case DashboardContract.SECTION_YOUR_CARD:
                // flattenAsObservable followed by toList collects the same cards into a new list
                // before handing them to the view.
                getCompositeDisposable().add(
                        database.cardsDao().getAll().flattenAsObservable(cardList -> cardList).toList()
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(cards -> {
                            if (getMvpView() != null) {
                                getMvpView().openYourCard(DashboardContract.SECTION_YOUR_CARD, cards);
                            }
                        }, throwable -> FirebaseCrashlytics.getInstance().recordException(throwable))
                );
                break;
            case DashboardContract.SECTION_POLICY_LIMITS:
                getCompositeDisposable().add(
                        database.cardsDao().getAll().flattenAsObservable(cardList -> cardList).toList()
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(cards -> {
                            if (getMvpView() != null) {
                                getMvpView().openPolicyLimits(cards);
                            }
                        }, throwable -> FirebaseCrashlytics.getInstance().recordException(throwable))
                );
                break;
            case DashboardContract.SECTION_SUBMIT:
                if (getMvpView() != null) {
                    getMvpView().openSubmit();
                }
                break;
        }
    }

    @Override
    public void attemptSection(int section) {
        // Without an authorized session, the user is sent to the auth screen with the target
        // section. The flag tells that screen whether easy login is on and a refresh token is
        // stored, which onBiometricAuth needs.
        if (!application.isSessionAuthorized()) {
            boolean refreshToken = basePreferences.getHasEasyLogin() && basePreferences.getRefreshToken() != null;
            getMvpView().openAuth(refreshToken, section);
            return;
        }

        // An authorized session still fetches the user again so consents are checked against
        // current server data before the section opens.
        Disposable disposable = userClient.getUser()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe((dis) -> getMvpView().showLoading())
                .subscribe(user -> {
                    getMvpView().hideLoading();
                    // Check if user has accepted terms
                    boolean consentPending = openConsents(section, user);
                    // A consent screen was opened and was handed the section, so the section is
                    // not opened here.
                    if (consentPending) {
                        return;
                    }

                    openSection(section);
                }, throwable -> {
                    // If the view has detached, the error is dropped without reporting.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().showAuthError();

                    FirebaseCrashlytics.getInstance().recordException(throwable);
                });
        getCompositeDisposable().add(disposable);
    }

    @Override
    public void onBiometricAuth(int section) {
        // Exchanges the stored refresh token for new tokens and marks the session authorized. It
        // then fetches the user and refreshes the card cache before the consent check.
        Disposable disposable = authClient.refreshAuthToken(basePreferences.getRefreshToken())
                .concatMap(tokenResponse -> {
                    // Runs before getUser, so the session is already marked authorized and new
                    // tokens saved even if the user fetch then fails.
                    application.setSessionAuthorized(true);
                    basePreferences.setAccessToken(tokenResponse.getAccessToken());
                    basePreferences.setRefreshToken(tokenResponse.getRefreshToken());
                    return userClient.getUser();
                })
                .flatMap(user -> {
                    // Card refresh runs blocking on the io thread. Its errors are only logged, so
                    // a card failure does not fail the sign-in.
                    try {
                        setUser(user).blockingGet();
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                    return Observable.just(user);
                })
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe(next -> {
                    getMvpView().showLoading();
                    loadingsShown++;
                })
                .subscribe(user -> {
                    loadingsShown--;
                    if (loadingsShown == 0) {
                        getMvpView().hideLoading();
                    }
                    // Stops when a consent screen was opened.
                    if (openConsents(section, user)) return;

                    if (!openConsents(section, user)) {
                        openSection(section);
                    }
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    Timber.e("BiometricAuth error");
                    Timber.e(throwable);
                    loadingsShown--;
                    if (loadingsShown == 0) {
                        getMvpView().hideLoading();
                    }
                    getMvpView().showTokenRefreshError();
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                });
        getCompositeDisposable().add(disposable);
    }

    @Override
    public void onAuthorizeToken(int section, String authToken, boolean canAuthorizeBiometrics) {
        // Validates the given auth token and stores the returned tokens. It then caches the
        // returned user and refreshes the card cache. On success it either opens a pending consent
        // screen or continues through afterConsentAccept.
        Disposable disposable = authClient.validateAuthToken(authToken)
                .flatMap(tokenResponse -> {
                    basePreferences.setAccessToken(tokenResponse.getAccessToken());
                    basePreferences.setRefreshToken(tokenResponse.getRefreshToken());
                    // The user comes from the token response itself; no separate getUser call is
                    // made on this path.
                    User user = tokenResponse.getUser();
                    try {
                        setUser(user).blockingGet();
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                    // The whole token response is passed on so the subscriber can read the user
                    // again on the ui thread.
                    return Observable.just(tokenResponse);
                })
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe((next) -> {
                    getMvpView().showLoading();
                    loadingsShown++;
                })
                .subscribe(tokenResponse -> {
                    User user = tokenResponse.getUser();

                    loadingsShown--;
                    if (loadingsShown == 0) {
                        getMvpView().hideLoading();
                    }
                    // When consent is pending, the session stays unauthorized here, because only
                    // afterConsentAccept sets the flag on this path.
                    if (openConsents(section, user)) return;

                    // No consent pending, so this takes the same path as after accepting consents,
                    // including the optional biometric setup.
                    afterConsentAccept(section, canAuthorizeBiometrics);

                }, throwable -> {
                    loadingsShown--;
                    if (loadingsShown == 0) {
                        getMvpView().hideLoading();
                    }
                    getMvpView().showAuthError();
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                });
        getCompositeDisposable().add(disposable);
    }

    @Override
    public void onDashboardItemClick(DashboardItem item) {
        // Every handled item goes through attemptSection, so the auth and consent gates apply.
        // Item types not listed do nothing.
        switch (item.getType()) {
            case SUBMIT_CLAIM:
                attemptSection(DashboardContract.SECTION_SUBMIT);
                break;
            case SUBMISSION_STATUS:
                attemptSection(DashboardContract.SECTION_CLAIMS);
                break;
            case COMPENSA_POLICY_LIMITS:
                attemptSection(DashboardContract.SECTION_POLICY_LIMITS);
                break;
            case YOUR_CARD:
                attemptSection(DashboardContract.SECTION_YOUR_CARD);
                break;
        }
    }

    /**
     * Stores a non-null user in preferences at once, when called. The card fetch and cache rewrite
     * are lazy and run only when the returned Single is subscribed; callers here use blockingGet.
     */
    private Single<List<Card>> setUser(User user) {
        if (user != null) {
            basePreferences.setUser(user);
        }

        return cardsClient.getCards()
                .onErrorResumeNext(throwable -> {
                    // A 404 is treated as "no cards", so the cache is still replaced, with an
                    // empty list. Any other error propagates to the caller.
                    if (throwable instanceof HttpException && ((HttpException) throwable).code() == 404) {
                        return Single.just(new ArrayList<>());
                    }
                    return Single.error(throwable);
                })
                .doOnSuccess(cards -> {
                    // Deletes, then inserts, on the subscribing thread, so the cache holds exactly
                    // the latest server list once both finish.
                    database.cardsDao().deleteAll().blockingAwait();
                    database.cardsDao().insert(cards).blockingAwait();
                });
    }

    @Override
    public void setUnauthorized() {
        // Do nothing
    }

    /**
     * Returns true when a consent screen was due, and the caller must then stop. It returns true
     * even if the view was detached and nothing opened. A null user or null consents returns
     * false, so the section opens without a consent check.
     */
    private boolean openConsents(int nextSection, User user) {
        if (user == null) {
            Timber.e("USER IS NULL");
            return false;
        }
        Consents consents = user.getConsents();
        if (consents == null) {
            Timber.e("CONSENTS IS NULL");
            return false;
        }

        // Conditional consent for ET
        if (Version.ET == appInfo.getVersion()) {
            // For Version.ET, either missing required consent opens the personal-data screen;
            // there is no separate terms screen on this branch.
            boolean requireConsentPersonData = features.isPersonalDataConsentRequired() && !consents.isPersonData();
            boolean requireConsentTerms = features.isTermsConsentRequired() && !consents.isTerms();
            if (requireConsentPersonData || requireConsentTerms) {
                if (getMvpView() != null) {
                    getMvpView().openPersonalData(nextSection);
                }
                return true;
            } else {
                return false;
            }
        }

        // Compensa consents
        Timber.d("User consents: personalData - %s, terms - %s ", consents.isPersonData(), consents.isTerms());
        // Otherwise consents are asked one at a time, personal data first. Example: with both
        // required and both missing, only openPersonalData runs in this call.
        if (features.isPersonalDataConsentRequired() && !consents.isPersonData()) {
            if (getMvpView() != null) {
                getMvpView().openPersonalData(nextSection);
            }
            return true;
        } else if (features.isTermsConsentRequired() && !consents.isTerms()) {
            if (getMvpView() != null) {
                getMvpView().openTerms(nextSection);
            }
            return true;
        } else {
            return false;
        }
    }

}
