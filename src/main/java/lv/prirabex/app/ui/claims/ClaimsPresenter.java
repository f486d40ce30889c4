/*
 * Gives the claims screen its page list from Features and the stored user's full name from
 * BasePreferences. Both results are passed to the attached view within the same call.
 */
package lv.prirabex.app.ui.claims;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.rx.SchedulerProvider;
import lv.prirabex.app.ui.base.BasePresenter;
import lv.prirabex.app.ui.claims.adapter.ClaimPage;
import lv.prirabex.app.utils.features.Features;

public class ClaimsPresenter<V extends ClaimsContract.View> extends BasePresenter<V> implements ClaimsContract.Presenter<V> {

    private final Features features;

    private BasePreferences basePreferences;

    @Inject
    public ClaimsPresenter(BasePreferences basePreferences, Features features, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(schedulerProvider, compositeDisposable);

        this.basePreferences = basePreferences;
        this.features = features;
    }

    @Override
    public void loadPages() {
        final List<ClaimPage> pages = features.getClaimPages();
        // getMvpView() is used without a null check, so this must only be called while a view is
        // attached.
        getMvpView().setClaimPages(pages);
    }

    @Override
    public void loadName() {
        // When getUser() returns null, the name becomes an empty string, which the activity's
        // setName ignores.
        final String name = basePreferences.getUser() != null ? basePreferences.getUser().getFullName() : "";
        getMvpView().setName(name);
    }
}
