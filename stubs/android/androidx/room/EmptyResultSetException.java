/*
 * Stand-in for androidx.room.EmptyResultSetException of androidx.room:room-rxjava2 2.3, which no
 * registry here serves. A Room Single of one row fails with it when the query matched nothing.
 */
package androidx.room;

public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
