/*
 * Root Dagger component built from ApplicationModule, ApiModule and SecurityModule. Its provision
 * methods publish selected bindings (network clients, schedulers, handlers, storage, security and
 * use cases) to dependent components such as ActivityComponent, which can use nothing else from
 * these modules. inject fills CompensaApplication's @Inject members, so the app must build this
 * component and call it before relying on them.
 */
package lv.prirabex.app.di.components;

import android.content.Context;
import android.os.Handler;

import com.google.gson.Gson;

import dagger.Component;

import io.reactivex.disposables.CompositeDisposable;

import lv.prirabex.app.CompensaApplication;
import lv.prirabex.app.data.db.AppDatabase;
import lv.prirabex.app.data.db.repo.ClaimEventSource;
import lv.prirabex.app.data.db.repo.OrganisationEventSource;
import lv.prirabex.app.data.network.clients.AuthClient;
import lv.prirabex.app.data.network.clients.CardsClient;
import lv.prirabex.app.data.network.clients.ClaimClient;
import lv.prirabex.app.data.network.clients.LimitsClient;
import lv.prirabex.app.data.network.clients.MedicalInstitutionClient;
import lv.prirabex.app.data.network.clients.OfficesClient;
import lv.prirabex.app.data.network.clients.OrganisationClient;
import lv.prirabex.app.data.network.clients.UserClient;
import lv.prirabex.app.data.network.clients.VersionClient;
import lv.prirabex.app.data.network.usecase.LogoutUseCase;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.di.AppContext;
import lv.prirabex.app.di.modules.ApiModule;
import lv.prirabex.app.di.modules.ApplicationModule;
import lv.prirabex.app.di.qualifiers.BackgroundThread;
import lv.prirabex.app.di.qualifiers.MainThread;
import lv.prirabex.app.imageloader.ImageLoader;
import lv.prirabex.app.rx.SchedulerProvider;
import lv.prirabex.app.security.Encryptor;
import lv.prirabex.app.security.SecurityModule;
import lv.prirabex.app.utils.appinfo.AppInfo;
import lv.prirabex.app.utils.features.Features;

import okhttp3.OkHttpClient;

@Component(modules = {
        ApplicationModule.class,
        ApiModule.class,
        SecurityModule.class
})
public interface ApplicationComponent {

    void inject(CompensaApplication application);

    /*
    * Components
     */
    CompositeDisposable getCompositeDisposable();
    SchedulerProvider getScheduleProvider();
    // Both Handler bindings share one type, so the qualifier here must match the one on the
    // module's provider method or Dagger reports a missing binding.
    @MainThread
    Handler getMainThreadHandler();

    @BackgroundThread
    Handler getBackgroundHandler();

    /*
    * OK HTTP
    */
    OkHttpClient okHttpClient();

    /*
   * Clients
    */
    AuthClient getAuthClient();
    // Each client getter lets dependent components request that client; deleting one makes their
    // injection of it a compile error.
    ClaimClient getClaimClient();
    MedicalInstitutionClient getMedicalClient();
    LimitsClient getLimitsClient();
    OrganisationClient getOrganisationClient();
    CardsClient getCardsClient();
    UserClient getUserClient();
    OfficesClient getOfficesClient();
    VersionClient getVersionClient();

    /*
    * Image loader
     */
    ImageLoader imageLoader();

    AppInfo appInfo();

    Encryptor encryptor();

    /*
    * Features
     */
    Features features();

    BasePreferences getBasePreferences();
    Gson getGson();

    // Requests for this Context must carry @AppContext too; an unqualified Context request does
    // not match it.
    @AppContext
    Context getContext();

    CompensaApplication application();

    AppDatabase getDatabase();
    ClaimEventSource claimEventSource();
    OrganisationEventSource organisationEventSource();

    /*
    * Use cases
     */
    LogoutUseCase logoutUseCase();
}
