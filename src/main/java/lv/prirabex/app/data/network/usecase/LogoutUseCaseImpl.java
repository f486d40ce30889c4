/*
 * Logs the user out by asking the server to invalidate the auth token, then clears the stored
 * credentials, the session flag and the image caches. Nothing local is cleared unless the server
 * call completes or fails with a 401.
 */
package lv.prirabex.app.data.network.usecase;

import io.reactivex.Completable;

import javax.inject.Inject;

import lv.prirabex.app.CompensaApplication;
import lv.prirabex.app.data.network.clients.AuthClient;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.imageloader.ImageLoader;
import lv.prirabex.app.rx.SchedulerProvider;

import retrofit2.HttpException;

public class LogoutUseCaseImpl implements LogoutUseCase {

    private final AuthClient authClient;
    private final BasePreferences basePreferences;
    private SchedulerProvider schedulerProvider;
    private final CompensaApplication application;
    private ImageLoader imageLoader;

    @Inject
    public LogoutUseCaseImpl(AuthClient authClient, BasePreferences basePreferences, SchedulerProvider schedulerProvider, CompensaApplication application, ImageLoader imageLoader) {
        this.authClient = authClient;
        this.basePreferences = basePreferences;
        this.schedulerProvider = schedulerProvider;
        this.application = application;
        this.imageLoader = imageLoader;
    }

    @Override
    public Completable logout() {

        return authClient.invalidateAuthToken()
                .onErrorResumeNext(e -> {
                    // A 401 means the server already rejects the token, so it counts as success.
                    // Any other error is passed on and skips the cleanup below.
                    if (e instanceof HttpException && ((HttpException) e).code() == 401) {
                        return Completable.complete();
                    } else {
                        return Completable.error(e);
                    }
                })
                .doOnComplete(() -> {
                    basePreferences.signOut();
                    this.application.setSessionAuthorized(false);

                    // The disk cache is cleared on whichever thread completes the server call. The
                    // memory cache clear is posted to the ui scheduler instead of running inline.
                    imageLoader.clearDiskCache();
                    schedulerProvider.ui().scheduleDirect(() -> imageLoader.clearMemoryCache());
                });
    }
}
