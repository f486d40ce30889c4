package lv.prirabex.app.ui.claims.org.claim;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import lv.prirabex.app.data.db.repo.OrganisationEventSource;
import lv.prirabex.app.rx.SchedulerProvider;
import lv.prirabex.app.ui.base.BasePresenter;

public class OrganisationClaimPresenter<V extends OrganisationClaimContract.View> extends BasePresenter<V>
        implements OrganisationClaimContract.Presenter<V> {

    private final OrganisationEventSource organisationEventSource;

    @Inject
    public OrganisationClaimPresenter(OrganisationEventSource organisationEventSource, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(schedulerProvider, compositeDisposable);
        this.organisationEventSource = organisationEventSource;
    }

    @Override
    public void loadOrganisationGroup(long date, String institution) {
        // The query runs on the io scheduler and its result is delivered on the UI thread. A
        // failed query is only reported. The subscription is added to the composite so onDetach
        // can dispose of it.
        getCompositeDisposable().add(
                organisationEventSource.getGroup(date, institution)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(organisationEventGroup -> getMvpView().setOrganisationEventGroup(organisationEventGroup),
                                throwable -> FirebaseCrashlytics.getInstance().recordException(throwable))
        );
    }

    @Override
    public void onDetach() {
        // Clearing before super.onDetach stops a late result reaching a detached view. clear()
        // leaves the composite usable for another attach.
        getCompositeDisposable().clear();
        super.onDetach();
    }
}
