/*
 * Builds the Dagger component at startup and uses activity lifecycle callbacks to enforce a
 * session timeout. Static started and paused counters, updated for every activity except
 * SplashActivity, tell whether the app is in the foreground. When a pause leaves no started
 * activity running, the time is saved in BasePreferences. On a later resume after such a pause, if
 * over fifteen minutes have passed, the session is marked unauthorized and the task restarts at
 * DashboardActivity. The instance also holds per-process session state: submit-event state, the
 * authorized flag, the banner ids already shown, and the current activity.
 */
package lv.prirabex.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDexApplication;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashSet;
import java.util.Set;

import lv.prirabex.app.data.pojo.SubmitEventState;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.di.components.ApplicationComponent;
import lv.prirabex.app.di.components.DaggerApplicationComponent;
import lv.prirabex.app.di.modules.ApiModule;
import lv.prirabex.app.di.modules.ApplicationModule;
import lv.prirabex.app.ui.dashboard.DashboardActivity;

import timber.log.Timber;

public class CompensaApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {

    public static final String TAG = "CompensaApplication";

    private SubmitEventState eventState;
    private boolean sessionAuthorized = false;
    private Set<String> shownBannerIdsThisSession = new HashSet<>();

    /**
     * True while at least one started activity has not paused.
     */
    public static boolean isForeground() {
        return startedActivityCount > pausedActivityCount;
    }

    /**
     * Equal counts mean every started activity is paused. For example, one activity pauses and
     * stops, then starts again: started 1, paused 1, so its resume sees true.
     */
    public static boolean wasInBackground() {
        return pausedActivityCount == startedActivityCount;
    }

    private long getSessionTimeoutDuration() {
        return SESSION_TIMEOUT_DURATION;
    }

    public int getPausedActivityCount() {
        return pausedActivityCount;
    }

    public int getStartedActivityCount() {
        return startedActivityCount;
    }
    /**
     * 1000 × 60 × 15 = 900000 ms, fifteen minutes.
     */
    private static final long SESSION_TIMEOUT_DURATION = 1000 * 60 * 15;
    private static int pausedActivityCount = 0;
    public static int startedActivityCount = 0;
    private static CompensaApplication context;

    private static ApplicationComponent component;

    public static ApplicationComponent getComponent() {
        return component;
    }

    /**
     * Passes the static context to ApplicationModule, so it must run only after onCreate has set
     * that field. A subclass can override it to supply another component.
     */
    protected ApplicationComponent createComponent() {
        return DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(context))
                .apiModule(new ApiModule(BuildConfig.BASE_URL))
                .build();
    }

    private BasePreferences basePreferences;

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        // Must come before createComponent, which reads this field.
        context = this;

        Timber.plant(new Timber.DebugTree());

        component = createComponent();
        getComponent().inject(this);

        // Set before the callbacks are registered, because onActivityResumed and onActivityPaused
        // read it.
        basePreferences = component.getBasePreferences();

        registerActivityLifecycleCallbacks(this);

    }

    public SubmitEventState getEventState() {
        return eventState;
    }

    public void setEventState(SubmitEventState eventState) {
        this.eventState = eventState;
    }

    public boolean isSessionAuthorized() {
        return sessionAuthorized;
    }

    public void setSessionAuthorized(boolean sessionAuthorized) {
        this.sessionAuthorized = sessionAuthorized;
    }

    public Set<String> getShownBannerIdsThisSession() {
        // Returns the live set, so callers' changes alter the session state.
        return shownBannerIdsThisSession;
    }

    public void addShownBannerId(String bannerId) {
        // Null ids are dropped, and the set ignores duplicates.
        if (bannerId != null) {
            shownBannerIdsThisSession.add(bannerId);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // SplashActivity is recognised by its simple class name only.
        if (activity.getClass().getSimpleName().equals("SplashActivity")) return;
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Set before the splash check, so a SplashActivity can still become the current activity.
        currentActivity = activity;
        if (activity.getClass().getSimpleName().equals("SplashActivity")) return;
        startedActivityCount++;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
        if (activity.getClass().getSimpleName().equals("SplashActivity")) return;
        // Read before the decrement below. After the decrement the counts differ again, which
        // would hide that the app had been in the background.
        boolean wasInBackground = wasInBackground();

        // Keeps the count from going negative, as on the first resume, when nothing has paused
        // yet.
        if (pausedActivityCount > 0) pausedActivityCount--;

        long currentTime = System.currentTimeMillis();
        long backgroundTime = basePreferences.getLastBackgroundTime();
        long timeInBackground = currentTime - backgroundTime;

        // Session expired while the app was in the background
        if (wasInBackground && timeInBackground > getSessionTimeoutDuration()) {
            setSessionAuthorized(false);
            // finishAffinity closes the current activity and those below it in the task with the
            // same affinity, so the dashboard starts a fresh stack.
            Intent intent = new Intent(currentActivity, DashboardActivity.class);
            currentActivity.startActivity(intent);
            currentActivity.finishAffinity();
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (currentActivity == activity) currentActivity = null;
        if (activity.getClass().getSimpleName().equals("SplashActivity")) return;
        pausedActivityCount++;
        // After the increment, paused >= started means nothing started is still running. Switching
        // from A to B also saves a time here, but B's resume then sees paused 1 and started 2, so
        // it skips the timeout check.
        if (!(isForeground())) {
            basePreferences.setLastBackgroundTime(System.currentTimeMillis());
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (currentActivity == activity) currentActivity = null;
        if (activity.getClass().getSimpleName().equals("SplashActivity")) return;
        // Balances the increment in onActivityStarted, so the counts stay paired for each visible
        // activity.
        startedActivityCount--;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Cleared only if it still points to this activity, so a newer current activity is kept.
        if (currentActivity == activity) currentActivity = null;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    private Activity currentActivity;
}
