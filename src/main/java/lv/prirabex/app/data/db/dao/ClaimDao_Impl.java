/*
 * Implements the claim queries on a Room database, mapping the ten claims columns to Claim fields
 * in both directions, with booleans stored as 0 or 1 and absent numbers and text stored as NULL.
 * The insert, update and delete statements are prepared once in the constructor and reused. These
 * writes run on the calling thread, each inside its own transaction that is rolled back if the
 * statement throws. Reads bind their argument when the method is called, run the query on each
 * subscription to the Single, and release the pooled query only when its callable is finalized.
 */
package lv.prirabex.app.data.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import lv.prirabex.app.data.db.model.Claim;

/**
 * Data access for the claims table. Writes run inside a transaction and reads are deferred into a
 * Single; a read of one claim fails with EmptyResultSetException when no row matches.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClaimDao_Impl implements ClaimDao {
  // Database all statements run against; each write begins and ends a transaction on it.
  private final RoomDatabase __db;

  // Prepares the insert that treats an id of 0 as unset.
  private final EntityInsertionAdapter<Claim> __insertionAdapterOfClaim;

  // Prepares the UPDATE that rewrites every column of the row matching the claim's id.
  private final EntityDeletionOrUpdateAdapter<Claim> __updateAdapterOfClaim;

  // One compiled DELETE shared across deleteAll calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ClaimDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Positions 1 to 10 follow the column list in createQuery; adding a column means editing the
    // SQL and every bind index.
    this.__insertionAdapterOfClaim = new EntityInsertionAdapter<Claim>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, which lets SQLite assign the key if id is an
        // INTEGER PRIMARY KEY; a nonzero id is inserted as given, and OR ABORT makes a clash throw
        // instead of replacing.
        return "INSERT OR ABORT INTO `claims` (`id`,`remote_id`,`date`,`total_amount`,`paid_amount`,`status`,`number`,`is_settled`,`refusal_reason`,`has_events`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Claim value) {
        // The id is a primitive int, so it is always bound; 0 is the value the nullif above treats
        // as unset.
        stmt.bindLong(1, value.getId());
        // Text fields bind as NULL when absent and as text otherwise.
        if (value.getRemoteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRemoteId());
        }
        // Date, total and paid amount are nullable boxed numbers, bound as NULL when absent and as
        // integers otherwise.
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDate());
        }
        if (value.getTotalAmount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTotalAmount());
        }
        if (value.getPaidAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPaidAmount());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNumber());
        }
        final Integer _tmp;
        // Boolean to integer: true is 1, false is 0, and null stays NULL, so the column keeps
        // three states.
        _tmp = value.getSettled() == null ? null : (value.getSettled() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.getRefusalReason() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRefusalReason());
        }
        final Integer _tmp_1;
        // Same three-state mapping for the events flag, bound at position 10.
        _tmp_1 = value.getHasEvents() == null ? null : (value.getHasEvents() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfClaim = new EntityDeletionOrUpdateAdapter<Claim>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: position 1 sets it and position 11 selects the row, both from the
        // same getId, so the key itself never changes here.
        return "UPDATE OR ABORT `claims` SET `id` = ?,`remote_id` = ?,`date` = ?,`total_amount` = ?,`paid_amount` = ?,`status` = ?,`number` = ?,`is_settled` = ?,`refusal_reason` = ?,`has_events` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Claim value) {
        // Positions 1 to 10 bind exactly like the insert adapter, so both must change together if
        // a column is added.
        stmt.bindLong(1, value.getId());
        if (value.getRemoteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRemoteId());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDate());
        }
        if (value.getTotalAmount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTotalAmount());
        }
        if (value.getPaidAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPaidAmount());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNumber());
        }
        final Integer _tmp;
        _tmp = value.getSettled() == null ? null : (value.getSettled() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.getRefusalReason() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRefusalReason());
        }
        final Integer _tmp_1;
        _tmp_1 = value.getHasEvents() == null ? null : (value.getHasEvents() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        // If no row has this id, the update changes nothing and raises no error.
        stmt.bindLong(11, value.getId());
      }
    };
    // Parameterless, so one statement serves every deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM claims";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Claim claim) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes the insert and returns the row id SQLite reports for the new row; a constraint
      // clash throws, skipping the success mark so the transaction rolls back.
      long _result = __insertionAdapterOfClaim.insertAndReturnId(claim);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Claim claim) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the claim and runs the UPDATE; the count of changed rows is not passed back
      // to the caller.
      __updateAdapterOfClaim.handle(claim);
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction in finally; if handle threw, the update is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; the returned count is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<List<Claim>> getAll() {
    final String _sql = "SELECT * FROM claims";
    // Acquired now rather than at subscription, and held until the callable below is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Claim>>() {
      @Override
      public List<Claim> call() throws Exception {
        // Runs on each subscription; the cursor is closed in finally whatever happens while
        // mapping rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so their order in the table does not matter, but a missing
          // one throws before any row is mapped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amount");
          final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_amount");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          // The settled flag lives in column is_settled though its field is named settled.
          final int _cursorIndexOfSettled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_settled");
          final int _cursorIndexOfRefusalReason = CursorUtil.getColumnIndexOrThrow(_cursor, "refusal_reason");
          final int _cursorIndexOfHasEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "has_events");
          // Sized to the row count; no rows gives an empty list.
          final List<Claim> _result = new ArrayList<Claim>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Claim _item;
            _item = new Claim();
            final int _tmpId;
            // id is read with getInt and no null check, matching the primitive field.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            _item.setRemoteId(_tmpRemoteId);
            final Long _tmpDate;
            // Nullable numbers stay null when the column is NULL instead of turning into 0.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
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
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            _item.setNumber(_tmpNumber);
            final Boolean _tmpSettled;
            final Integer _tmp;
            // NULL is kept apart from 0 so an unknown flag does not read back as false.
            if (_cursor.isNull(_cursorIndexOfSettled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSettled);
            }
            // Integer back to Boolean: NULL gives null, 0 gives false, and any other value, say 2,
            // gives true.
            _tmpSettled = _tmp == null ? null : _tmp != 0;
            _item.setSettled(_tmpSettled);
            final String _tmpRefusalReason;
            if (_cursor.isNull(_cursorIndexOfRefusalReason)) {
              _tmpRefusalReason = null;
            } else {
              _tmpRefusalReason = _cursor.getString(_cursorIndexOfRefusalReason);
            }
            _item.setRefusalReason(_tmpRefusalReason);
            final Boolean _tmpHasEvents;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHasEvents)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasEvents);
            }
            // has_events uses the same NULL, zero, nonzero rule.
            _tmpHasEvents = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setHasEvents(_tmpHasEvents);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query when the Single's callable is garbage collected, not after
        // each run.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Claim> findById(final int id) {
    final String _sql = "SELECT * FROM claims WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound immediately, so every subscription looks up the same claim.
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<Claim>() {
      @Override
      public Claim call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Mapping and null checks match getAll field by field; a change to one read must be made
          // in both so the same row gives the same Claim.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amount");
          final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_amount");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfSettled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_settled");
          final int _cursorIndexOfRefusalReason = CursorUtil.getColumnIndexOrThrow(_cursor, "refusal_reason");
          final int _cursorIndexOfHasEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "has_events");
          final Claim _result;
          // LIMIT 1 leaves at most one row; without one, _result is set to null and the check
          // below fails the Single.
          if(_cursor.moveToFirst()) {
            _result = new Claim();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            _result.setRemoteId(_tmpRemoteId);
            final Long _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            }
            _result.setDate(_tmpDate);
            final Integer _tmpTotalAmount;
            if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
              _tmpTotalAmount = null;
            } else {
              _tmpTotalAmount = _cursor.getInt(_cursorIndexOfTotalAmount);
            }
            _result.setTotalAmount(_tmpTotalAmount);
            final Integer _tmpPaidAmount;
            if (_cursor.isNull(_cursorIndexOfPaidAmount)) {
              _tmpPaidAmount = null;
            } else {
              _tmpPaidAmount = _cursor.getInt(_cursorIndexOfPaidAmount);
            }
            _result.setPaidAmount(_tmpPaidAmount);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            _result.setNumber(_tmpNumber);
            final Boolean _tmpSettled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSettled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSettled);
            }
            _tmpSettled = _tmp == null ? null : _tmp != 0;
            _result.setSettled(_tmpSettled);
            final String _tmpRefusalReason;
            if (_cursor.isNull(_cursorIndexOfRefusalReason)) {
              _tmpRefusalReason = null;
            } else {
              _tmpRefusalReason = _cursor.getString(_cursorIndexOfRefusalReason);
            }
            _result.setRefusalReason(_tmpRefusalReason);
            final Boolean _tmpHasEvents;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHasEvents)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasEvents);
            }
            _tmpHasEvents = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setHasEvents(_tmpHasEvents);
          } else {
            _result = null;
          }
          // An empty result fails the Single, so subscribers get onError rather than a null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once this Single's callable is finalized.
        _statement.release();
      }
    });
  }

  // Empty because booleans are converted inline and every other column is a plain string or
  // number, so no converter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
