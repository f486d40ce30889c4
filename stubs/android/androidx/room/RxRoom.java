/*
 * Stand-in for androidx.room.RxRoom of androidx.room:room-rxjava2 2.3, which no registry here
 * serves. Only createSingle, the member the checked-in Room DAO implementations call.
 */
package androidx.room;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public class RxRoom {

    /**
     * Runs the query each time the Single is subscribed. Whatever the callable throws, such as
     * EmptyResultSetException for a one-row query that matched nothing, reaches onError.
     */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}
