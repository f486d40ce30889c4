/*
 * Turns ClaimEvent objects into claim_events rows and back, using one RoomDatabase handle for
 * every statement and transaction. The constructor prepares an insertion adapter and a shared
 * DELETE statement once, and insert and deleteAll reuse them on every subscription. getByClaimId
 * binds its claim id as soon as it is called, but the cursor is read only when the Single is
 * subscribed. Each row becomes a fresh ClaimEvent whose nullable fields keep SQL NULL as Java
 * null. A write that throws never reaches setTransactionSuccessful, so endTransaction rolls it
 * back and the error reaches the subscriber.
 */
package lv.prirabex.app.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import lv.prirabex.app.data.db.model.ClaimEvent;

/**
 * Data access for the claim_events table. The writes are Completables that run when subscribed,
 * each in its own transaction; the read is deferred into a Single.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClaimEventDao_Impl implements ClaimEventDao {
  // Shared by the adapter, the DELETE statement and every query; transactions are begun and ended
  // on it.
  private final RoomDatabase __db;

  // Holds the compiled INSERT and binds each ClaimEvent's twelve fields into it; only insert uses
  // it.
  private final EntityInsertionAdapter<ClaimEvent> __insertionAdapterOfClaimEvent;

  // Cached compiled DELETE; every acquire must be matched by a release, which deleteAll does in
  // its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ClaimEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClaimEvent = new EntityInsertionAdapter<ClaimEvent>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an unsaved event does not store a literal 0
        // key; OR ABORT makes a constraint violation throw out of the insert.
        return "INSERT OR ABORT INTO `claim_events` (`id`,`claim_id`,`status`,`date`,`card_number`,`total_amount`,`paid_amount`,`total_amount_encrypted`,`paid_amount_encrypted`,`institution`,`risk`,`refusal_reason`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClaimEvent value) {
        // Indexes 1 to 12 follow the column list in createQuery; shifting one binding would put
        // values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getClaimId());
        // Nullable getters are checked first because bindString rejects null and bindLong needs an
        // unboxed long, so a null field is stored as SQL NULL.
        if (value.getStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatus());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDate());
        }
        if (value.getCardNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCardNumber());
        }
        if (value.getTotalAmount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTotalAmount());
        }
        if (value.getPaidAmount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPaidAmount());
        }
        if (value.getTotalAmountEncrypted() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTotalAmountEncrypted());
        }
        if (value.getPaidAmountEncrypted() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPaidAmountEncrypted());
        }
        if (value.getInstitution() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getInstitution());
        }
        if (value.getRisk() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRisk());
        }
        if (value.getRefusalReason() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRefusalReason());
        }
      }
    };
    // No WHERE clause: this empties claim_events for every claim, not just one.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM claim_events";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final ClaimEvent claimEvent) {
    // fromCallable defers the work, so nothing is written until subscription, and it runs on the
    // subscribing thread unless the caller applies subscribeOn; subscribing twice runs the insert
    // twice.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped, endTransaction rolls back,
        // and the exception becomes the Completable's onError.
        __db.beginTransaction();
        try {
          __insertionAdapterOfClaimEvent.insert(claimEvent);
          __db.setTransactionSuccessful();
          // The null return of a Callable<Void> only marks completion; the Completable ignores the
          // value.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired before the transaction and released after endTransaction in finally, so the
        // statement goes back even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The deleted-row count is dropped; callers only learn success or failure.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<ClaimEvent>> getByClaimId(final int claimId) {
    final String _sql = "SELECT * FROM claim_events WHERE claim_id = ?";
    // Taken from Room's statement pool with one argument slot and bound immediately, so the same
    // bound query serves every subscription of the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, claimId);
    return RxRoom.createSingle(new Callable<List<ClaimEvent>>() {
      @Override
      public List<ClaimEvent> call() throws Exception {
        // Runs on each subscription; a claim with no events gives an empty list, not an error.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per run, so the column order in the table does not
          // matter; a missing column throws and fails the Single.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfClaimId = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "card_number");
          final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amount");
          final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_amount");
          final int _cursorIndexOfTotalAmountEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amount_encrypted");
          final int _cursorIndexOfPaidAmountEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_amount_encrypted");
          final int _cursorIndexOfInstitution = CursorUtil.getColumnIndexOrThrow(_cursor, "institution");
          final int _cursorIndexOfRisk = CursorUtil.getColumnIndexOrThrow(_cursor, "risk");
          final int _cursorIndexOfRefusalReason = CursorUtil.getColumnIndexOrThrow(_cursor, "refusal_reason");
          // Sized from getCount so the list does not regrow; zero rows yields an empty list.
          final List<ClaimEvent> _result = new ArrayList<ClaimEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ClaimEvent _item;
            _item = new ClaimEvent();
            final int _tmpId;
            // id and claim_id are primitive ints and are read without a null check.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpClaimId;
            _tmpClaimId = _cursor.getInt(_cursorIndexOfClaimId);
            _item.setClaimId(_tmpClaimId);
            final String _tmpStatus;
            // Each nullable column is tested with isNull before reading, so SQL NULL stays null;
            // for example a row whose total_amount is NULL gives getTotalAmount() == null, which
            // callers can tell apart from a stored 0.
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final Long _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final String _tmpCardNumber;
            if (_cursor.isNull(_cursorIndexOfCardNumber)) {
              _tmpCardNumber = null;
            } else {
              _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
            }
            _item.setCardNumber(_tmpCardNumber);
            final Integer _tmpTotalAmount;
            if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
              _tmpTotalAmount = null;
            } else {
              _tmpTotalAmount = _cursor.getInt(_cursorIndexOfTotalAmount);
            }
            _item.setTotalAmount(_tmpTotalAmount);
            final Integer _tmpPaidAmount;
            if (_cursor.isNull(_cursorIndexOfPaidAmount)) {
              _tmpPaidAmount = null;
            } else {
              _tmpPaidAmount = _cursor.getInt(_cursorIndexOfPaidAmount);
            }
            _item.setPaidAmount(_tmpPaidAmount);
            final String _tmpTotalAmountEncrypted;
            if (_cursor.isNull(_cursorIndexOfTotalAmountEncrypted)) {
              _tmpTotalAmountEncrypted = null;
            } else {
              _tmpTotalAmountEncrypted = _cursor.getString(_cursorIndexOfTotalAmountEncrypted);
            }
            _item.setTotalAmountEncrypted(_tmpTotalAmountEncrypted);
            final String _tmpPaidAmountEncrypted;
            if (_cursor.isNull(_cursorIndexOfPaidAmountEncrypted)) {
              _tmpPaidAmountEncrypted = null;
            } else {
              _tmpPaidAmountEncrypted = _cursor.getString(_cursorIndexOfPaidAmountEncrypted);
            }
            _item.setPaidAmountEncrypted(_tmpPaidAmountEncrypted);
            final String _tmpInstitution;
            if (_cursor.isNull(_cursorIndexOfInstitution)) {
              _tmpInstitution = null;
            } else {
              _tmpInstitution = _cursor.getString(_cursorIndexOfInstitution);
            }
            _item.setInstitution(_tmpInstitution);
            final String _tmpRisk;
            if (_cursor.isNull(_cursorIndexOfRisk)) {
              _tmpRisk = null;
            } else {
              _tmpRisk = _cursor.getString(_cursorIndexOfRisk);
            }
            _item.setRisk(_tmpRisk);
            final String _tmpRefusalReason;
            if (_cursor.isNull(_cursorIndexOfRefusalReason)) {
              _tmpRefusalReason = null;
            } else {
              _tmpRefusalReason = _cursor.getString(_cursorIndexOfRefusalReason);
            }
            _item.setRefusalReason(_tmpRefusalReason);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if a column lookup or read throws.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this Callable is garbage-collected, because the
      // Single may be subscribed again and needs the bound query until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because every ClaimEvent field maps straight to an SQLite type, so no type converters
  // are involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
