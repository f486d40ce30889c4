/*
 * Implements the card queries on a Room database, turning each Card into the eight bound
 * parameters of an insert and each cursor row back into a Card. The insertion adapter and the
 * shared delete statement are built once in the constructor and reused by every call. Writes open
 * a transaction on the shared database, bind and execute, mark success, then end the transaction,
 * so a failure leaves the table as it was. Reads acquire a pooled query with its arguments bound
 * up front, run it on each subscription, and release it when the Single's callable is finalized.
 */
package lv.prirabex.app.data.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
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

import lv.prirabex.app.data.db.model.Card;

/**
 * Data access for the card table. The writes are Completables that run when subscribed, each in
 * its own transaction; reads are deferred into a Single, and getById fails with
 * EmptyResultSetException when no card matches.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CardsDao_Impl implements CardsDao {
  // Database shared by all statements here; every transaction begins and ends on it.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement for each card in a list.
  private final EntityInsertionAdapter<Card> __insertionAdapterOfCard;

  // One compiled DELETE reused across calls; each call must acquire it and release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CardsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameter positions follow the column list in createQuery, so adding a column means changing
    // both the SQL and every bind index below.
    this.__insertionAdapterOfCard = new EntityInsertionAdapter<Card>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `card` (`id`,`number`,`holder`,`startDate`,`endDate`,`imageUrl`,`insuredPerson`,`personalCode`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Card value) {
        // Each nullable text field is bound as SQL NULL when absent and as text otherwise; the
        // same check repeats for columns 2, 3, 6, 7 and 8.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNumber());
        }
        if (value.getHolder() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHolder());
        }
        // The dates come from primitive long getters, so columns 4 and 5 are always bound as
        // integers and never NULL.
        stmt.bindLong(4, value.getStartDate());
        stmt.bindLong(5, value.getEndDate());
        if (value.getImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageUrl());
        }
        if (value.getInsuredPerson() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInsuredPerson());
        }
        if (value.getPersonalCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPersonalCode());
        }
      }
    };
    // The delete takes no parameters, so the same statement can serve every deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM card";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final List<Card> cards) {
    // fromCallable defers the work: nothing is written until subscription, and each subscription
    // writes the list again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // All cards go in one transaction: if the third of five rows fails, endTransaction runs
        // without the success mark and none of the five remain.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCard.insert(cards);
          // Must come after the insert; an exception before this line skips it, and endTransaction
          // then rolls back.
          __db.setTransactionSuccessful();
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
        // Acquired before the transaction and released in finally after it ends, so the shared
        // statement goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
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
  public Single<List<Card>> getAll() {
    final String _sql = "SELECT * FROM card";
    // Acquired once when getAll is called, not per subscription; the Single may run this query
    // many times and releases it only when its callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Card>>() {
      @Override
      public List<Card> call() throws Exception {
        // Runs at each subscription; the cursor is closed in finally whether mapping succeeds or
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per query, and a missing column throws before any
          // row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "holder");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfInsuredPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "insuredPerson");
          final int _cursorIndexOfPersonalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "personalCode");
          // Sized to the row count; an empty table yields an empty list, not an error.
          final List<Card> _result = new ArrayList<Card>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Card _item;
            _item = new Card();
            final String _tmpId;
            // Each text column is checked with isNull first so NULL becomes a null field rather
            // than a string.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            _item.setNumber(_tmpNumber);
            final String _tmpHolder;
            if (_cursor.isNull(_cursorIndexOfHolder)) {
              _tmpHolder = null;
            } else {
              _tmpHolder = _cursor.getString(_cursorIndexOfHolder);
            }
            _item.setHolder(_tmpHolder);
            final long _tmpStartDate;
            // Dates are read without a null check, matching the primitive fields, which the insert
            // never leaves NULL.
            _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            _item.setStartDate(_tmpStartDate);
            final long _tmpEndDate;
            _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
            _item.setEndDate(_tmpEndDate);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item.setImageUrl(_tmpImageUrl);
            final String _tmpInsuredPerson;
            if (_cursor.isNull(_cursorIndexOfInsuredPerson)) {
              _tmpInsuredPerson = null;
            } else {
              _tmpInsuredPerson = _cursor.getString(_cursorIndexOfInsuredPerson);
            }
            _item.setInsuredPerson(_tmpInsuredPerson);
            final String _tmpPersonalCode;
            if (_cursor.isNull(_cursorIndexOfPersonalCode)) {
              _tmpPersonalCode = null;
            } else {
              _tmpPersonalCode = _cursor.getString(_cursorIndexOfPersonalCode);
            }
            _item.setPersonalCode(_tmpPersonalCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object once the Single's callable is garbage collected, which
        // is why it is not released after each run.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Card> getById(final String id) {
    final String _sql = "SELECT * FROM card WHERE id = ? LIMIT 1";
    // One argument slot, filled before the Single is built, so the id is fixed for every
    // subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL; since id = NULL is never true in SQL, such a call always ends in
    // EmptyResultSetException.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<Card>() {
      @Override
      public Card call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "holder");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfInsuredPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "insuredPerson");
          final int _cursorIndexOfPersonalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "personalCode");
          final Card _result;
          // LIMIT 1 means at most one row, so only moveToFirst is needed; no row leaves _result
          // null.
          if(_cursor.moveToFirst()) {
            _result = new Card();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            _result.setNumber(_tmpNumber);
            final String _tmpHolder;
            if (_cursor.isNull(_cursorIndexOfHolder)) {
              _tmpHolder = null;
            } else {
              _tmpHolder = _cursor.getString(_cursorIndexOfHolder);
            }
            _result.setHolder(_tmpHolder);
            final long _tmpStartDate;
            _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            _result.setStartDate(_tmpStartDate);
            final long _tmpEndDate;
            _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
            _result.setEndDate(_tmpEndDate);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _result.setImageUrl(_tmpImageUrl);
            final String _tmpInsuredPerson;
            if (_cursor.isNull(_cursorIndexOfInsuredPerson)) {
              _tmpInsuredPerson = null;
            } else {
              _tmpInsuredPerson = _cursor.getString(_cursorIndexOfInsuredPerson);
            }
            _result.setInsuredPerson(_tmpInsuredPerson);
            final String _tmpPersonalCode;
            if (_cursor.isNull(_cursorIndexOfPersonalCode)) {
              _tmpPersonalCode = null;
            } else {
              _tmpPersonalCode = _cursor.getString(_cursorIndexOfPersonalCode);
            }
            _result.setPersonalCode(_tmpPersonalCode);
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
        // Same pooled-query release as in getAll, tied to this Single's callable.
        _statement.release();
      }
    });
  }

  // Empty because every column maps straight to a string or long, so no type converter classes are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
