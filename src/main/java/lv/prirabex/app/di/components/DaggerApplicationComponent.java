/*
 * Builds and hands out the application's shared objects: the Builder collects the application, API
 * and security modules, the constructor runs initialize once, and each getter then reads a
 * provider field or calls a module method. initialize chains factories so each takes providers
 * assigned before it, so assignment order matters; a field read before it is set would pass null
 * into a factory. Providers wrapped in DoubleCheck cache their first result, giving one database,
 * one Gson, one HTTP stack and one of each API client per component.
 */
package lv.prirabex.app.di.components;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import lv.prirabex.app.CompensaApplication;
import lv.prirabex.app.data.db.AppDatabase;
import lv.prirabex.app.data.db.SecureString;
import lv.prirabex.app.data.db.repo.ClaimEventSource;
import lv.prirabex.app.data.db.repo.ClaimEventSourceImpl_Factory;
import lv.prirabex.app.data.db.repo.OrganisationEventSource;
import lv.prirabex.app.data.db.repo.OrganisationEventSourceImpl_Factory;
import lv.prirabex.app.data.network.SecureStringTypeAdapter_Factory;
import lv.prirabex.app.data.network.clients.AuthClient;
import lv.prirabex.app.data.network.clients.CardsClient;
import lv.prirabex.app.data.network.clients.ClaimClient;
import lv.prirabex.app.data.network.clients.LimitsClient;
import lv.prirabex.app.data.network.clients.MedicalInstitutionClient;
import lv.prirabex.app.data.network.clients.OfficesClient;
import lv.prirabex.app.data.network.clients.OrganisationClient;
import lv.prirabex.app.data.network.clients.TokenClient;
import lv.prirabex.app.data.network.clients.UserClient;
import lv.prirabex.app.data.network.clients.VersionClient;
import lv.prirabex.app.data.network.helpers.TokenAuthenticator;
import lv.prirabex.app.data.network.usecase.LogoutUseCase;
import lv.prirabex.app.data.network.usecase.LogoutUseCaseImpl_Factory;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.di.modules.ApiModule;
import lv.prirabex.app.di.modules.ApiModule_CardsClientFactory;
import lv.prirabex.app.di.modules.ApiModule_LimitsClientFactory;
import lv.prirabex.app.di.modules.ApiModule_LogoutUseCaseFactory;
import lv.prirabex.app.di.modules.ApiModule_OrganisationClientFactory;
import lv.prirabex.app.di.modules.ApiModule_ProvideAuthClientFactory;
import lv.prirabex.app.di.modules.ApiModule_ProvideClaimClientFactory;
import lv.prirabex.app.di.modules.ApiModule_ProvideGsonFactory;
import lv.prirabex.app.di.modules.ApiModule_ProvideMedicalClientFactory;
import lv.prirabex.app.di.modules.ApiModule_ProvideOfficesClientFactory;
import lv.prirabex.app.di.modules.ApiModule_ProvideOkHttpClientFactory;
import lv.prirabex.app.di.modules.ApiModule_ProvideRetrofitFactory;
import lv.prirabex.app.di.modules.ApiModule_ProvideTokenAuthenticatorFactory;
import lv.prirabex.app.di.modules.ApiModule_ProvideTokenClientFactory;
import lv.prirabex.app.di.modules.ApiModule_ProvideUserClientFactory;
import lv.prirabex.app.di.modules.ApiModule_ProvideWorkaroundOkHttpClientFactory;
import lv.prirabex.app.di.modules.ApiModule_ProvideWorkaroundRetrofitFactory;
import lv.prirabex.app.di.modules.ApiModule_SecureStringTypeAdapterFactory;
import lv.prirabex.app.di.modules.ApiModule_VersionClientFactory;
import lv.prirabex.app.di.modules.ApplicationModule;
import lv.prirabex.app.di.modules.ApplicationModule_AppInfoFactory;
import lv.prirabex.app.di.modules.ApplicationModule_ClaimEventSourceFactory;
import lv.prirabex.app.di.modules.ApplicationModule_FeaturesFactory;
import lv.prirabex.app.di.modules.ApplicationModule_ImageLoaderFactory;
import lv.prirabex.app.di.modules.ApplicationModule_OrganisationEventSourceFactory;
import lv.prirabex.app.di.modules.ApplicationModule_ProvideAppDatabaseFactory;
import lv.prirabex.app.di.modules.ApplicationModule_ProvideBackgroundThreadHandlerFactory;
import lv.prirabex.app.di.modules.ApplicationModule_ProvideBasePreferencesFactory;
import lv.prirabex.app.di.modules.ApplicationModule_ProvideCompensaApplicationFactory;
import lv.prirabex.app.di.modules.ApplicationModule_ProvideCompositeDisposableFactory;
import lv.prirabex.app.di.modules.ApplicationModule_ProvideContextFactory;
import lv.prirabex.app.di.modules.ApplicationModule_ProvideDatabaseNameFactory;
import lv.prirabex.app.di.modules.ApplicationModule_ProvideMainThreadHandlerFactory;
import lv.prirabex.app.di.modules.ApplicationModule_ProvidePreferenceNameFactory;
import lv.prirabex.app.di.modules.ApplicationModule_ProvideSchedulerProviderFactory;
import lv.prirabex.app.imageloader.ImageLoader;
import lv.prirabex.app.imageloader.ImageLoaderImpl_Factory;
import lv.prirabex.app.rx.SchedulerProvider;
import lv.prirabex.app.security.AesEncryptorImpl_Factory;
import lv.prirabex.app.security.Encryptor;
import lv.prirabex.app.security.SecurityModule;
import lv.prirabex.app.security.SecurityModule_EncryptorFactory;
import lv.prirabex.app.security.SecurityModule_SecureSharedPreferencesFactory;
import lv.prirabex.app.utils.appinfo.AppInfo;
import lv.prirabex.app.utils.appinfo.AppInfoImpl_Factory;
import lv.prirabex.app.utils.features.Features;
import lv.prirabex.app.utils.features.FeaturesImpl_Factory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Instances live as long as this component does, because the DoubleCheck caches sit in its fields.
 * Creating a second component yields a second database, a second Gson and a second set of clients.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

	/**
	 * Kept for the getters that call module methods directly through the proxy helpers instead of
	 * going through a provider field.
	 */
	private ApplicationModule applicationModule;
	private ApplicationModule_ProvideContextFactory provideContextProvider;
	private ApplicationModule_ProvideDatabaseNameFactory provideDatabaseNameProvider;
	/**
	 * Held as the concrete factory type because it is unscoped: each get builds a new AES
	 * encryptor. Sharing comes only from the DoubleCheck in encryptorProvider, which wraps it.
	 */
	private AesEncryptorImpl_Factory aesEncryptorImplProvider;
	private Provider<Encryptor> encryptorProvider;
	private Provider<AppDatabase> provideAppDatabaseProvider;
	private Provider<TypeAdapter<SecureString>> secureStringTypeAdapterProvider;
	private Provider<Gson> provideGsonProvider;
	private ApplicationModule_ProvidePreferenceNameFactory providePreferenceNameProvider;
	private Provider<SharedPreferences> secureSharedPreferencesProvider;
	private Provider<BasePreferences> provideBasePreferencesProvider;
	/**
	 * Second HTTP client and Retrofit pair, built from preferences alone, with no token
	 * authenticator.
	 */
	private Provider<OkHttpClient> provideWorkaroundOkHttpClientProvider;
	private Provider<Retrofit> provideWorkaroundRetrofitProvider;
	/**
	 * Built on the workaround Retrofit rather than the main one. The authenticator needs this
	 * client, and the main OkHttp client needs the authenticator, so using the main Retrofit here
	 * would make the graph depend on itself.
	 */
	private Provider<TokenClient> provideTokenClientProvider;
	private Provider<TokenAuthenticator> provideTokenAuthenticatorProvider;
	private Provider<OkHttpClient> provideOkHttpClientProvider;
	private Provider<Retrofit> provideRetrofitProvider;
	private Provider<MedicalInstitutionClient> provideMedicalClientProvider;
	private Provider<OfficesClient> provideOfficesClientProvider;
	private Provider<AuthClient> provideAuthClientProvider;
	private Provider<ClaimClient> provideClaimClientProvider;
	private Provider<UserClient> provideUserClientProvider;
	private Provider<CardsClient> cardsClientProvider;
	private Provider<LimitsClient> limitsClientProvider;
	private Provider<OrganisationClient> organisationClientProvider;
	private Provider<VersionClient> versionClientProvider;
	private Provider<AppInfo> appInfoProvider;
	/**
	 * Unscoped implementation factories like this one build a fresh object per get. Callers
	 * receive a single instance only through the matching interface provider on the next field,
	 * which adds the caching.
	 */
	private FeaturesImpl_Factory featuresImplProvider;
	private Provider<Features> featuresProvider;
	private ApplicationModule_ProvideSchedulerProviderFactory provideSchedulerProvider;
	private ApplicationModule_ProvideCompensaApplicationFactory provideCompensaApplicationProvider;
	private ImageLoaderImpl_Factory imageLoaderImplProvider;
	private Provider<ImageLoader> imageLoaderProvider;
	private LogoutUseCaseImpl_Factory logoutUseCaseImplProvider;
	private Provider<LogoutUseCase> logoutUseCaseProvider;
	private ClaimEventSourceImpl_Factory claimEventSourceImplProvider;
	private Provider<ClaimEventSource> claimEventSourceProvider;
	private OrganisationEventSourceImpl_Factory organisationEventSourceImplProvider;
	private Provider<OrganisationEventSource> organisationEventSourceProvider;

	/**
	 * Private so that construction goes through Builder.build, which checks the required modules
	 * first.
	 */
	private DaggerApplicationComponent(Builder builder) {
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Creating providers here does no real work: factories only store their inputs. Objects are
	 * built on the first get of a provider, so no database, encryptor or HTTP client exists until
	 * some getter asks for it.
	 */
	private void initialize(final Builder builder) {
		this.applicationModule = builder.applicationModule;
		// Unscoped: each get calls the module's context method again, with no caching at this
		// level. Many later factories take this provider as an input.
		this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(builder.applicationModule);
		this.provideDatabaseNameProvider = ApplicationModule_ProvideDatabaseNameFactory.create(builder.applicationModule);
		this.aesEncryptorImplProvider = AesEncryptorImpl_Factory.create(provideContextProvider);
		// One cached encryptor is shared by the database below and by the claim event source, so
		// both use the same instance.
		this.encryptorProvider = DoubleCheck.provider(SecurityModule_EncryptorFactory.create(builder.securityModule, aesEncryptorImplProvider));
		// The database needs context, its name and the cached encryptor. The encryptor field must
		// therefore be assigned before this line.
		this.provideAppDatabaseProvider = DoubleCheck.provider(ApplicationModule_ProvideAppDatabaseFactory.create(builder.applicationModule, provideContextProvider, provideDatabaseNameProvider, encryptorProvider));
		// The adapter factory takes no inputs, so this cached adapter is the start of the JSON
		// chain that Gson depends on.
		this.secureStringTypeAdapterProvider = DoubleCheck.provider(ApiModule_SecureStringTypeAdapterFactory.create(builder.apiModule, SecureStringTypeAdapter_Factory.create()));
		this.provideGsonProvider = DoubleCheck.provider(ApiModule_ProvideGsonFactory.create(builder.apiModule, secureStringTypeAdapterProvider));
		this.providePreferenceNameProvider = ApplicationModule_ProvidePreferenceNameFactory.create(builder.applicationModule);
		// Secure shared preferences come from the security module. When the caller gives none,
		// build substitutes a default SecurityModule.
		this.secureSharedPreferencesProvider = DoubleCheck.provider(SecurityModule_SecureSharedPreferencesFactory.create(builder.securityModule, provideContextProvider));
		// Preferences combine the plain preference name, the secure preferences and Gson. Every
		// HTTP client and the token authenticator read them, so this line must come before those.
		this.provideBasePreferencesProvider = DoubleCheck.provider(ApplicationModule_ProvideBasePreferencesFactory.create(builder.applicationModule, provideContextProvider, providePreferenceNameProvider, secureSharedPreferencesProvider, provideGsonProvider));
		this.provideWorkaroundOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideWorkaroundOkHttpClientFactory.create(builder.apiModule, provideBasePreferencesProvider));
		this.provideWorkaroundRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideWorkaroundRetrofitFactory.create(builder.apiModule, provideGsonProvider, provideWorkaroundOkHttpClientProvider));
		this.provideTokenClientProvider = DoubleCheck.provider(ApiModule_ProvideTokenClientFactory.create(builder.apiModule, provideWorkaroundRetrofitProvider));
		// The authenticator receives preferences, the token client and context.
		this.provideTokenAuthenticatorProvider = DoubleCheck.provider(ApiModule_ProvideTokenAuthenticatorFactory.create(builder.apiModule, provideBasePreferencesProvider, provideTokenClientProvider, provideContextProvider));
		// The main HTTP client pairs preferences with the authenticator. Every Retrofit-based
		// client below therefore shares this single client and its token handling.
		this.provideOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideOkHttpClientFactory.create(builder.apiModule, provideBasePreferencesProvider, provideTokenAuthenticatorProvider));
		this.provideRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitFactory.create(builder.apiModule, provideGsonProvider, provideOkHttpClientProvider));
		// Each of the nine API clients from here down takes the same cached Retrofit instance.
		// Adding a client means adding one more line after this Retrofit field.
		this.provideMedicalClientProvider = DoubleCheck.provider(ApiModule_ProvideMedicalClientFactory.create(builder.apiModule, provideRetrofitProvider));
		this.provideOfficesClientProvider = DoubleCheck.provider(ApiModule_ProvideOfficesClientFactory.create(builder.apiModule, provideRetrofitProvider));
		this.provideAuthClientProvider = DoubleCheck.provider(ApiModule_ProvideAuthClientFactory.create(builder.apiModule, provideRetrofitProvider));
		this.provideClaimClientProvider = DoubleCheck.provider(ApiModule_ProvideClaimClientFactory.create(builder.apiModule, provideRetrofitProvider));
		this.provideUserClientProvider = DoubleCheck.provider(ApiModule_ProvideUserClientFactory.create(builder.apiModule, provideRetrofitProvider));
		this.cardsClientProvider = DoubleCheck.provider(ApiModule_CardsClientFactory.create(builder.apiModule, provideRetrofitProvider));
		this.limitsClientProvider = DoubleCheck.provider(ApiModule_LimitsClientFactory.create(builder.apiModule, provideRetrofitProvider));
		this.organisationClientProvider = DoubleCheck.provider(ApiModule_OrganisationClientFactory.create(builder.apiModule, provideRetrofitProvider));
		this.versionClientProvider = DoubleCheck.provider(ApiModule_VersionClientFactory.create(builder.apiModule, provideRetrofitProvider));
		// The app info implementation factory takes no inputs. Features are built from app info on
		// the next two lines, so app info must be assigned first.
		this.appInfoProvider = DoubleCheck.provider(ApplicationModule_AppInfoFactory.create(builder.applicationModule, AppInfoImpl_Factory.create()));
		this.featuresImplProvider = FeaturesImpl_Factory.create(appInfoProvider);
		this.featuresProvider = DoubleCheck.provider(ApplicationModule_FeaturesFactory.create(builder.applicationModule, featuresImplProvider));
		// Unscoped: each get calls the module method again. The logout use case below receives it
		// as a provider.
		this.provideSchedulerProvider = ApplicationModule_ProvideSchedulerProviderFactory.create(builder.applicationModule);
		this.provideCompensaApplicationProvider = ApplicationModule_ProvideCompensaApplicationFactory.create(builder.applicationModule);
		this.imageLoaderImplProvider = ImageLoaderImpl_Factory.create(provideContextProvider);
		this.imageLoaderProvider = DoubleCheck.provider(ApplicationModule_ImageLoaderFactory.create(builder.applicationModule, imageLoaderImplProvider));
		// Logout takes the auth client, preferences, schedulers, the application and the image
		// loader. The image loader field must therefore be set before this line, and the auth
		// client before that.
		this.logoutUseCaseImplProvider = LogoutUseCaseImpl_Factory.create(provideAuthClientProvider, provideBasePreferencesProvider, provideSchedulerProvider, provideCompensaApplicationProvider, imageLoaderProvider);
		this.logoutUseCaseProvider = DoubleCheck.provider(ApiModule_LogoutUseCaseFactory.create(builder.apiModule, logoutUseCaseImplProvider));
		// Claim events read the cached database and the same cached encryptor that the database
		// itself uses.
		this.claimEventSourceImplProvider = ClaimEventSourceImpl_Factory.create(provideAppDatabaseProvider, encryptorProvider);
		this.claimEventSourceProvider = DoubleCheck.provider(ApplicationModule_ClaimEventSourceFactory.create(builder.applicationModule, claimEventSourceImplProvider));
		// Organisation events combine the database with the organisation API client. This chain is
		// the last one and touches both the storage and the network sides of the graph.
		this.organisationEventSourceImplProvider = OrganisationEventSourceImpl_Factory.create(provideAppDatabaseProvider, organisationClientProvider);
		this.organisationEventSourceProvider = DoubleCheck.provider(ApplicationModule_OrganisationEventSourceFactory.create(builder.applicationModule, organisationEventSourceImplProvider));
	}

	@Override
	public Context getContext() {
		// Calls the module method directly on every call, with no provider and no caching. Whether
		// the same context comes back each time depends on ApplicationModule.
		return ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule);
	}

	@Override
	public CompensaApplication application() {
		return ApplicationModule_ProvideCompensaApplicationFactory.proxyProvideCompensaApplication(applicationModule);
	}

	@Override
	public AppDatabase getDatabase() {
		// The first call triggers the build of the encryptor (from context) and then the database.
		// Later calls return the cached database.
		return provideAppDatabaseProvider.get();
	}

	@Override
	public CompositeDisposable getCompositeDisposable() {
		// No caching here: each call asks the module again. Any sharing of the disposable comes
		// from the module's own method.
		return ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(applicationModule);
	}

	@Override
	public SchedulerProvider getScheduleProvider() {
		return ApplicationModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(applicationModule);
	}

	@Override
	public Gson getGson() {
		// Returns the same Gson that Retrofit and BasePreferences were built with, because all
		// three read this one cached provider.
		return provideGsonProvider.get();
	}

	@Override
	public Handler getBackgroundHandler() {
		// Direct module call per request. The handler's thread and whether it is reused are
		// decided by ApplicationModule.
		return ApplicationModule_ProvideBackgroundThreadHandlerFactory.proxyProvideBackgroundThreadHandler(applicationModule);
	}

	@Override
	public Handler getMainThreadHandler() {
		return ApplicationModule_ProvideMainThreadHandlerFactory.proxyProvideMainThreadHandler(applicationModule);
	}

	@Override
	public BasePreferences getBasePreferences() {
		return provideBasePreferencesProvider.get();
	}

	@Override
	public MedicalInstitutionClient getMedicalClient() {
		// A first call here resolves the chain backwards. Retrofit needs OkHttp, which needs the
		// authenticator. That needs the token client, which needs the workaround Retrofit, its
		// OkHttp, then preferences, Gson and the type adapter. Each link is cached after that.
		return provideMedicalClientProvider.get();
	}

	@Override
	public OfficesClient getOfficesClient() {
		return provideOfficesClientProvider.get();
	}

	@Override
	public AuthClient getAuthClient() {
		return provideAuthClientProvider.get();
	}

	@Override
	public ClaimClient getClaimClient() {
		return provideClaimClientProvider.get();
	}

	@Override
	public UserClient getUserClient() {
		return provideUserClientProvider.get();
	}

	@Override
	public CardsClient getCardsClient() {
		// Shares the main Retrofit and OkHttp client with every other API client getter in this
		// class.
		return cardsClientProvider.get();
	}

	@Override
	public LimitsClient getLimitsClient() {
		return limitsClientProvider.get();
	}

	@Override
	public OrganisationClient getOrganisationClient() {
		return organisationClientProvider.get();
	}

	@Override
	public VersionClient getVersionClient() {
		return versionClientProvider.get();
	}

	@Override
	public void inject(CompensaApplication app) {
	}

	@Override
	public AppInfo appInfo() {
		return appInfoProvider.get();
	}

	@Override
	public Features features() {
		// Building features first builds app info, the only input featuresImplProvider was given.
		return featuresProvider.get();
	}

	@Override
	public Encryptor encryptor() {
		return this.encryptorProvider.get();
	}

	@Override
	public LogoutUseCase logoutUseCase() {
		// Calling this first can build the auth client, and with it the full main HTTP stack, as
		// well as the image loader and preferences.
		return this.logoutUseCaseProvider.get();
	}

	@Override
	public ClaimEventSource claimEventSource() {
		return this.claimEventSourceProvider.get();
	}

	@Override
	public OrganisationEventSource organisationEventSource() {
		// The first call builds the organisation client, and with it the full main HTTP stack,
		// even if no network client was requested yet.
		return this.organisationEventSourceProvider.get();
	}

	@Override
	public ImageLoader imageLoader() {
		return this.imageLoaderProvider.get();
	}

	@Override
	public OkHttpClient okHttpClient() {
		// Exposes the authenticated client, not the workaround one. Callers therefore get the
		// token authenticator the API clients use.
		return this.provideOkHttpClientProvider.get();
	}

	/**
	 * Collects modules before the component exists. Setters reject null at once through
	 * Preconditions.checkNotNull, so a null module fails at the setter rather than in build.
	 */
	public static final class Builder {
		private ApplicationModule applicationModule;
		private ApiModule apiModule;
		private SecurityModule securityModule;

		private Builder() {
		}

		public Builder applicationModule(ApplicationModule applicationModule) {
			this.applicationModule = Preconditions.checkNotNull(applicationModule);
			return this;
		}

		/**
		 * Application and API modules are required, and the security module is optional. The
		 * application module is checked first, so with both required modules missing the message
		 * names ApplicationModule.
		 */
		public ApplicationComponent build() {
			if (applicationModule == null) {
				throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
			}
			if (securityModule == null) {
				// Defaults to a new SecurityModule, so callers that need custom encryptor or
				// secure preference bindings must call securityModule before build.
				this.securityModule = new SecurityModule();
			}
			if (apiModule == null) {
				throw new IllegalStateException(ApiModule.class.getCanonicalName() + " must be set");
			}
			return new DaggerApplicationComponent(this);
		}

		public Builder apiModule(ApiModule apiModule) {
			this.apiModule = Preconditions.checkNotNull(apiModule);
			return this;
		}

		public Builder securityModule(SecurityModule securityModule) {
			this.securityModule = Preconditions.checkNotNull(securityModule);
			return this;
		}
	}
}
