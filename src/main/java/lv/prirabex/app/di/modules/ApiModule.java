/*
 * Builds the app's network stack for injection: a Gson limited to @Expose fields, two
 * OkHttpClients that add bearer-token and user-agent headers to each request, two Retrofit
 * instances on one base URL, and the Retrofit-created API clients. TokenClient alone uses the
 * second, long-timeout client, which has no authenticator. All other clients use the main client,
 * whose TokenAuthenticator needs that TokenClient. This keeps the graph acyclic: main client, then
 * authenticator, then token client, then workaround client. The base URL is fixed when the module
 * is constructed.
 */
package lv.prirabex.app.di.modules;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;

import dagger.Provides;

import java.lang.reflect.Modifier;
import java.util.concurrent.TimeUnit;

import lv.prirabex.app.BuildConfig;
import lv.prirabex.app.data.db.SecureString;
import lv.prirabex.app.data.network.SecureStringTypeAdapter;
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
import lv.prirabex.app.data.network.usecase.LogoutUseCaseImpl;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.di.AppContext;
import lv.prirabex.app.di.qualifiers.ProtectedWorkaroundOkHttp;
import lv.prirabex.app.di.qualifiers.ProtectedWorkaroundRetrofit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Network stack for the app. No provider here has a scope annotation; DaggerApplicationComponent
 * still wraps each one it uses in DoubleCheck (Gson, both OkHttpClients and Retrofits, the
 * authenticator, every client and the logout use case), so injection points share one of each.
 */
@dagger.Module
public class ApiModule {

    /**
     * Read by both Retrofit providers; it is set only by the constructor and never changes
     * afterwards.
     */
    private String baseUrl;

    public ApiModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Provides
    SharedPreferences providesSharedPreferences(Application application) {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }


    @Provides
    Gson provideGson(TypeAdapter<SecureString> secureStringTypeAdapter) {
        return new GsonBuilder()
                .registerTypeAdapter(SecureString.class, secureStringTypeAdapter)
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                .excludeFieldsWithoutExposeAnnotation()
                .serializeNulls()
                .create();
    }

    @Provides
    TokenAuthenticator provideTokenAuthenticator(BasePreferences basePreferences, TokenClient tokenClient, @AppContext Context context) {
        return new TokenAuthenticator(basePreferences, tokenClient, context);
    }

    @Provides
    OkHttpClient provideOkHttpClient(final BasePreferences basePreferences, final TokenAuthenticator tokenAuthenticator) {

        // BASIC logs one line for each request and each response: method, URL, status and timing,
        // with no headers or bodies.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // The header lambda reads the access token and locale from BasePreferences on every
        // request, so the next call uses a refreshed token without rebuilding the client.
        // Interceptors run in the order they are added, so the logging interceptor wraps this one.
        // Example: VERSION_NAME 2.1 and locale "LV" produce a user agent ending in "/2.1
        // (Language: lv; OS: Android)".
        final OkHttpClient.Builder builder =
                new OkHttpClient.Builder()
                        .addInterceptor(loggingInterceptor)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .addInterceptor(chain -> chain.
                                proceed(chain.request().newBuilder()
                                        .addHeader("Authorization", "Bearer "
                                                + basePreferences.getAccessToken())
                                        .addHeader("User-Agent", "Compensa/" + BuildConfig.VERSION_NAME + " (Language: " + basePreferences.getLocale().toLowerCase() + "; OS: Android)")
                                        .build()));

        // OkHttp calls the authenticator when a response comes back 401. Without one, such
        // responses reach callers unchanged.
        if (tokenAuthenticator != null) {
            builder.authenticator(tokenAuthenticator);
        }

        return builder.build();
    }

    /**
     * The workaround client has no authenticator, connect and read timeouts of 600 s instead of 60
     * s, and no explicit write timeout. It also forces a JSON Content-Type.
     */
    @Provides
    @ProtectedWorkaroundOkHttp
    OkHttpClient provideWorkaroundOkHttpClient(final BasePreferences basePreferences) {

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        final OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor);

        return builder
                .readTimeout(600, TimeUnit.SECONDS)
                .connectTimeout(600, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request original = chain.request();
                    // .header replaces any Content-Type already on the request, whereas the two
                    // addHeader calls append to the headers the request already carries.
                    Request.Builder requestBuilder = original.newBuilder()
                            .addHeader("Authorization", "Bearer " + basePreferences.getAccessToken())
                            .addHeader("User-Agent", "Compensa/" + BuildConfig.VERSION_NAME + " (Language: " + basePreferences.getLocale().toLowerCase() + "; OS: Android)")
                            .header("Content-Type", "application/json");

                    Request request = requestBuilder.build();
                    return chain.proceed(request);
                })
                .build();
    }

    /**
     * This uses the same Gson converter and RxJava2 call adapter as the main Retrofit, but it is
     * bound to the long-timeout client, so its calls never trigger the token authenticator.
     */
    @Provides
    @ProtectedWorkaroundRetrofit
    Retrofit provideWorkaroundRetrofit(Gson gson, @ProtectedWorkaroundOkHttp OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .build();
    }

    /**
     * Retrofit rejects a base URL that is not a valid http or https URL, or whose path does not
     * end in a slash. A bad constructor argument therefore fails the first time a Retrofit
     * provider runs.
     */
    @Provides
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .build();
    }

    /**
     * TokenClient must come from the workaround Retrofit. The main OkHttpClient needs
     * TokenAuthenticator, which needs TokenClient, so taking the main Retrofit here would form a
     * dependency cycle.
     */
    @Provides
    TokenClient provideTokenClient(@ProtectedWorkaroundRetrofit Retrofit retrofit) {
        return retrofit.create(TokenClient.class);
    }

    /**
     * This provider and the ones after it create interface proxies on the main Retrofit, so their
     * calls carry the bearer header and get 401 handling.
     */
    @Provides
    MedicalInstitutionClient provideMedicalClient(Retrofit retrofit) {
        return retrofit.create(MedicalInstitutionClient.class);
    }

    @Provides
    OfficesClient provideOfficesClient(Retrofit retrofit) {
        return retrofit.create(OfficesClient.class);
    }

    @Provides
    AuthClient provideAuthClient(Retrofit retrofit) {
        return retrofit.create(AuthClient.class);
    }

    @Provides
    ClaimClient provideClaimClient(Retrofit retrofit) {
        return retrofit.create(ClaimClient.class);
    }

    @Provides
    UserClient provideUserClient(Retrofit retrofit) {
        return retrofit.create(UserClient.class);
    }

    @Provides
    CardsClient cardsClient(Retrofit retrofit) {
        return retrofit.create(CardsClient.class);
    }

    @Provides
    LimitsClient limitsClient(Retrofit retrofit) {
        return retrofit.create(LimitsClient.class);
    }

    @Provides
    VersionClient versionClient(Retrofit retrofit) {
        return retrofit.create(VersionClient.class);
    }

    @Provides
    OrganisationClient organisationClient(Retrofit retrofit) {
        return retrofit.create(OrganisationClient.class);
    }

    /**
     * Binds the LogoutUseCase interface to LogoutUseCaseImpl, which the graph must be able to
     * supply; the instance is returned as is.
     */
    @Provides
    LogoutUseCase logoutUseCase(LogoutUseCaseImpl logoutUseCaseImpl) {
        return logoutUseCaseImpl;
    }

    /**
     * Exposes SecureStringTypeAdapter under the generic TypeAdapter<SecureString> type that
     * provideGson asks for.
     */
    @Provides
    TypeAdapter<SecureString> secureStringTypeAdapter(SecureStringTypeAdapter secureStringTypeAdapter) {
        return secureStringTypeAdapter;
    }
}
