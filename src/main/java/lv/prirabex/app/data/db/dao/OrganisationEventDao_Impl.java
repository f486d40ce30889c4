/*
 * Room data-access implementation for the organisation_event table, offering a batch insert, a
 * full delete and an Rx query by date and institution. The constructor builds one insertion
 * adapter and one shared DELETE statement, and the write methods reuse them. Both write methods
 * run inside a transaction that is committed only if no exception escapes. The query binds its
 * arguments at once but reads the table only on subscription, mapping each row back into an
 * OrganisationEvent. Card numbers go through Converters in both directions, while the other text
 * columns are stored as they are.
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

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import lv.prirabex.app.data.db.Converters;
import lv.prirabex.app.data.db.model.organisation.OrganisationEvent;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrganisationEventDao_Impl implements OrganisationEventDao {
  private final RoomDatabase __db;

  // Builds and binds the INSERT statement for each entity; every insert call shares it.
  private final EntityInsertionAdapter<OrganisationEvent> __insertionAdapterOfOrganisationEvent;

  // The only converter instance, used for the card number on write (to) and on read (from).
  private final Converters __converters = new Converters();

  // Pooled DELETE statement; each acquire must be paired with a release so the statement can be
  // reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OrganisationEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrganisationEvent = new EntityInsertionAdapter<OrganisationEvent>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite generate the key. OR ABORT
        // makes any constraint conflict fail the statement.
        return "INSERT OR ABORT INTO `organisation_event` (`id`,`card_number`,`date`,`total_amount`,`paid_amount`,`overpaid_amount`,`institution`,`risk`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrganisationEvent value) {
        // Parameter indexes 1 to 9 follow the column order in createQuery, so reordering either
        // side misaligns the values.
        stmt.bindLong(1, value.getId());
        final String _tmp;
        // The card number is converted before binding, and a null result from the converter is
        // stored as SQL NULL.
        _tmp = __converters.to(value.getCardNumber());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getDate());
        stmt.bindLong(4, value.getTotalAmount());
        stmt.bindLong(5, value.getPaidAmount());
        stmt.bindLong(6, value.getOverpaidAmount());
        if (value.getInstitution() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInstitution());
        }
        if (value.getRisk() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRisk());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM organisation_event";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<OrganisationEvent> items) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list. If any row fails, endTransaction runs without
    // setTransactionSuccessful, and the rows already written in this batch are rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrganisationEvent.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<List<OrganisationEvent>> getAll(final long date, final String institution) {
    // The SQL and both arguments are fixed here, but the database is read only when the returned
    // Single is subscribed.
    final String _sql = "SELECT * FROM organisation_event WHERE date == ? AND institution == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    _argIndex = 2;
    // A null institution is bound as NULL. In SQL, `institution == NULL` is never true, so such a
    // query returns an empty list.
    if (institution == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, institution);
    }
    return RxRoom.createSingle(new Callable<List<OrganisationEvent>>() {
      @Override
      public List<OrganisationEvent> call() throws Exception {
        // Runs once per subscription, so subscribing again reads the table again; the cursor is
        // closed in finally even if a column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per query, and a missing column throws
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "card_number");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amount");
          final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_amount");
          final int _cursorIndexOfOverpaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "overpaid_amount");
          final int _cursorIndexOfInstitution = CursorUtil.getColumnIndexOrThrow(_cursor, "institution");
          final int _cursorIndexOfRisk = CursorUtil.getColumnIndexOrThrow(_cursor, "risk");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<OrganisationEvent> _result = new ArrayList<OrganisationEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OrganisationEvent _item;
            _item = new OrganisationEvent();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmp;
            // A NULL card number is still passed to the converter, as null, rather than skipped.
            if (_cursor.isNull(_cursorIndexOfCardNumber)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCardNumber);
            }
            _item.setCardNumber(__converters.from(_tmp));
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final int _tmpTotalAmount;
            _tmpTotalAmount = _cursor.getInt(_cursorIndexOfTotalAmount);
            _item.setTotalAmount(_tmpTotalAmount);
            final int _tmpPaidAmount;
            _tmpPaidAmount = _cursor.getInt(_cursorIndexOfPaidAmount);
            _item.setPaidAmount(_tmpPaidAmount);
            final int _tmpOverpaidAmount;
            _tmpOverpaidAmount = _cursor.getInt(_cursorIndexOfOverpaidAmount);
            _item.setOverpaidAmount(_tmpOverpaidAmount);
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
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is garbage-collected, so the Single
        // can be subscribed again until then.
        _statement.release();
      }
    });
  }

  // Returns an empty list: no converter classes are declared as required here, even though
  // Converters is instantiated directly above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
