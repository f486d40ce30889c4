/*
 * Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics. The real library reports to its
 * maker's servers, which no run of this project may reach; this one keeps the exceptions recorded while
 * collection is enabled in memory (the latest MAX_RECORDS), nothing more.
 */
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public class FirebaseCrashlytics {

    private static final int MAX_RECORDS = 100;
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<Throwable> recorded = new ArrayList<>();
    private boolean collectionEnabled = true;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public synchronized void recordException(Throwable throwable) {
        if (!collectionEnabled || throwable == null) {
            return;
        }
        if (recorded.size() == MAX_RECORDS) {
            recorded.remove(0);
        }
        recorded.add(throwable);
    }

    /** Not in the real API: what was recorded, oldest first, for a run or test to look at. */
    public synchronized List<Throwable> getRecordedExceptions() {
        return new ArrayList<>(recorded);
    }
}
