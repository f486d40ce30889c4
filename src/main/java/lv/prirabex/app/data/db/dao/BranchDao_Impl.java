/*
 * Maps Branch objects to rows of the branches table and back, through the RoomDatabase passed to
 * the constructor. The constructor prepares the insert, delete and update adapters, plus one
 * reusable DELETE statement. Each write method blocks the calling thread while one of those runs.
 * The read methods bind their arguments when called, then map each row to a Branch column by
 * column once a subscriber arrives. is_main is stored as 1, 0 or NULL and comes back as a nullable
 * Boolean. Each read's pooled query object goes back to Room's pool only when its Callable is
 * finalized.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import lv.prirabex.app.data.db.model.Branch;

/**
 * Data access for the branches table. Writes run inside a transaction and reads are deferred into
 * a Single; a read of one branch fails with EmptyResultSetException when no row matches.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BranchDao_Impl implements BranchDao {
  // Shared by every adapter and statement below; all transactions and queries of this DAO go
  // through it.
  private final RoomDatabase __db;

  // Its SQL is compiled on first use and then reused. With INSERT OR REPLACE, a row with the same
  // id is overwritten rather than rejected.
  private final EntityInsertionAdapter<Branch> __insertionAdapterOfBranch;

  // Deletes by primary key only.
  private final EntityDeletionOrUpdateAdapter<Branch> __deletionAdapterOfBranch;

  // Updates the row matched by primary key.
  private final EntityDeletionOrUpdateAdapter<Branch> __updateAdapterOfBranch;

  // One compiled DELETE, shared across deleteAll calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BranchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBranch = new EntityInsertionAdapter<Branch>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id.
        // Any other id is kept, and OR REPLACE overwrites a row that already has it. Example: id 0
        // inserts a new row; id 7 replaces row 7 if it exists and otherwise creates row 7.
        return "INSERT OR REPLACE INTO `branches` (`id`,`branch_remote_id`,`name`,`address`,`latitude`,`longitude`,`hours`,`contacts`,`is_main`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Branch value) {
        // Bind positions 1 to 9 follow the column list in createQuery. Null strings are bound with
        // bindNull rather than passed to bindString.
        stmt.bindLong(1, value.getId());
        if (value.getRemoteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRemoteId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        stmt.bindDouble(5, value.getLatitude());
        stmt.bindDouble(6, value.getLongitude());
        if (value.getHours() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHours());
        }
        if (value.getContacts() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContacts());
        }
        final Integer _tmp;
        // Maps the nullable Boolean to 1, 0 or NULL. Because is_main is named in the INSERT, a
        // null is stored as NULL and the column's DEFAULT 0 does not apply.
        _tmp = value.getMain() == null ? null : (value.getMain() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
      }
    };
    this.__deletionAdapterOfBranch = new EntityDeletionOrUpdateAdapter<Branch>(__db) {
      @Override
      public String createQuery() {
        // Only the id picks the row, so the other fields of the Branch are ignored. An id with no
        // matching row deletes nothing.
        return "DELETE FROM `branches` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Branch value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfBranch = new EntityDeletionOrUpdateAdapter<Branch>(__db) {
      @Override
      public String createQuery() {
        // SET includes id, bound at position 1 to the same value as the WHERE at position 10, so
        // the key never changes. A Branch whose id has no row updates nothing and raises no error.
        return "UPDATE OR ABORT `branches` SET `id` = ?,`branch_remote_id` = ?,`name` = ?,`address` = ?,`latitude` = ?,`longitude` = ?,`hours` = ?,`contacts` = ?,`is_main` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Branch value) {
        stmt.bindLong(1, value.getId());
        if (value.getRemoteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRemoteId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        stmt.bindDouble(5, value.getLatitude());
        stmt.bindDouble(6, value.getLongitude());
        if (value.getHours() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHours());
        }
        if (value.getContacts() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContacts());
        }
        final Integer _tmp;
        // Same 1, 0 or NULL encoding as the insert adapter.
        _tmp = value.getMain() == null ? null : (value.getMain() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        // Position 10 feeds the WHERE clause.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every branch row is removed.
        final String _query = "DELETE FROM branches";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<Branch> branches) {
    // Room's guard against running this blocking method inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list. If any row fails, the rows already inserted are rolled
      // back, because setTransactionSuccessful was never reached. An empty list inserts nothing
      // and commits.
      __insertionAdapterOfBranch.insert(branches);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final Branch branch) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite ends up with, for example the new AUTOINCREMENT value when the
      // Branch id was 0.
      long _result = __insertionAdapterOfBranch.insertAndReturnId(branch);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Branch branch) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped, so callers can't tell whether a row matched.
      __deletionAdapterOfBranch.handle(branch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Branch branch) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of updated rows is dropped as well, so a missing row goes unnoticed.
      __updateAdapterOfBranch.handle(branch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllNotInIds(final List<String> branchIds) {
    // Keeps the branches whose branch_remote_id is in the list and deletes the rest. Under SQL's
    // three-valued logic, a NULL branch_remote_id against a non-empty list gives NULL, so that row
    // stays. A null entry in the list makes NOT IN give NULL for every unlisted value, so no row
    // is deleted. An empty list produces NOT IN (), which SQLite evaluates as true for every row,
    // deleting them all.
    __db.assertNotSuspendingTransaction();
    // One placeholder per id, so every id is bound as a parameter.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM branches WHERE branch_remote_id NOT IN (");
    final int _inputSize = branchIds.size();
    // Writes n comma-separated question marks; 3 ids give (?,?,?). A list longer than SQLite's
    // limit on bound parameters makes the compile fail.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding starts at 1 and follows list order, one argument per placeholder.
    for (String _item : branchIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement is compiled before the transaction begins; only the delete itself runs inside
    // it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire lends out the shared compiled statement. The release in finally, after
    // endTransaction, returns it even when the delete throws.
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
  public Single<List<Branch>> getAll() {
    final String _sql = "SELECT * FROM branches";
    // Takes a pooled query object sized for 0 arguments. It returns to the pool only in finalize
    // below, so it stays bound for every subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing is queried here. The Callable runs on each subscription, on the subscribing thread
    // or scheduler, and repeats the same query every time.
    return RxRoom.createSingle(new Callable<List<Branch>>() {
      @Override
      public List<Branch> call() throws Exception {
        // No cursor copy and no cancellation signal. The cursor is closed in finally whether the
        // mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query. A missing column throws
          // IllegalArgumentException instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_remote_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          final int _cursorIndexOfContacts = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts");
          final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main");
          // getCount sizes the list in advance. An empty table gives an empty list, not the error
          // the single-row reads raise.
          final List<Branch> _result = new ArrayList<Branch>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Branch _item;
            _item = new Branch();
            final int _tmpId;
            // id is read as a Java int.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            _item.setRemoteId(_tmpRemoteId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item.setAddress(_tmpAddress);
            final double _tmpLatitude;
            // latitude and longitude are read as primitive doubles with no null check, relying on
            // their NOT NULL declarations.
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final String _tmpHours;
            if (_cursor.isNull(_cursorIndexOfHours)) {
              _tmpHours = null;
            } else {
              _tmpHours = _cursor.getString(_cursorIndexOfHours);
            }
            _item.setHours(_tmpHours);
            final String _tmpContacts;
            if (_cursor.isNull(_cursorIndexOfContacts)) {
              _tmpContacts = null;
            } else {
              _tmpContacts = _cursor.getString(_cursorIndexOfContacts);
            }
            _item.setContacts(_tmpContacts);
            final Boolean _tmpMain;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfMain)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfMain);
            }
            // Reverses the insert adapter's encoding: NULL stays null, 0 becomes false and any
            // other integer, such as 2, becomes true.
            _tmpMain = _tmp == null ? null : _tmp != 0;
            _item.setMain(_tmpMain);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the query object back to Room's pool once the Callable is garbage-collected, so it
        // stays usable for as long as the Single can be subscribed again.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Branch> findById(final int id) {
    final String _sql = "SELECT * FROM branches WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound at call time, so every subscription to the returned Single queries this same id.
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<Branch>() {
      @Override
      public Branch call() throws Exception {
        // Runs on each subscription, like getAll, reading from the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_remote_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          final int _cursorIndexOfContacts = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts");
          final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main");
          final Branch _result;
          // id is the primary key, so at most one row can match, and only that first row is
          // mapped.
          if(_cursor.moveToFirst()) {
            _result = new Branch();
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
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _result.setAddress(_tmpAddress);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _result.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _result.setLongitude(_tmpLongitude);
            final String _tmpHours;
            if (_cursor.isNull(_cursorIndexOfHours)) {
              _tmpHours = null;
            } else {
              _tmpHours = _cursor.getString(_cursorIndexOfHours);
            }
            _result.setHours(_tmpHours);
            final String _tmpContacts;
            if (_cursor.isNull(_cursorIndexOfContacts)) {
              _tmpContacts = null;
            } else {
              _tmpContacts = _cursor.getString(_cursorIndexOfContacts);
            }
            _result.setContacts(_tmpContacts);
            final Boolean _tmpMain;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfMain)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfMain);
            }
            // Same NULL, 0 or nonzero decoding as getAll.
            _tmpMain = _tmp == null ? null : _tmp != 0;
            _result.setMain(_tmpMain);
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
        // Same pooled-object release as in getAll.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Branch> searchByName(final String name) {
    // The argument is used as a LIKE pattern on branch_remote_id, so % and _ in it act as
    // wildcards, and ASCII letters match regardless of case by SQLite's default. LIMIT 1 keeps one
    // matching row, in no defined order. A null argument binds NULL, which LIKE never matches, so
    // the Single fails.
    final String _sql = "SELECT * FROM branches WHERE branch_remote_id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return RxRoom.createSingle(new Callable<Branch>() {
      @Override
      public Branch call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_remote_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          final int _cursorIndexOfContacts = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts");
          final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main");
          final Branch _result;
          // LIMIT 1 already restricts the cursor to one row; only that row is mapped.
          if(_cursor.moveToFirst()) {
            _result = new Branch();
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
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _result.setAddress(_tmpAddress);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _result.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _result.setLongitude(_tmpLongitude);
            final String _tmpHours;
            if (_cursor.isNull(_cursorIndexOfHours)) {
              _tmpHours = null;
            } else {
              _tmpHours = _cursor.getString(_cursorIndexOfHours);
            }
            _result.setHours(_tmpHours);
            final String _tmpContacts;
            if (_cursor.isNull(_cursorIndexOfContacts)) {
              _tmpContacts = null;
            } else {
              _tmpContacts = _cursor.getString(_cursorIndexOfContacts);
            }
            _result.setContacts(_tmpContacts);
            final Boolean _tmpMain;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfMain)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfMain);
            }
            // Same NULL, 0 or nonzero decoding as getAll.
            _tmpMain = _tmp == null ? null : _tmp != 0;
            _result.setMain(_tmpMain);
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
        // Same pooled-object release as in getAll.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Branch> findByRemoteId(final String branchRemoteId) {
    // Exact match on branch_remote_id. The column has no UNIQUE constraint, so duplicates can
    // exist and LIMIT 1 returns one of them in no defined order. A null argument compares as NULL,
    // never matches, and ends in EmptyResultSetException.
    final String _sql = "SELECT * FROM branches WHERE branch_remote_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (branchRemoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, branchRemoteId);
    }
    return RxRoom.createSingle(new Callable<Branch>() {
      @Override
      public Branch call() throws Exception {
        // Runs on each subscription, reusing the remote id bound above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_remote_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          final int _cursorIndexOfContacts = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts");
          final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main");
          final Branch _result;
          if(_cursor.moveToFirst()) {
            _result = new Branch();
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
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _result.setAddress(_tmpAddress);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _result.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _result.setLongitude(_tmpLongitude);
            final String _tmpHours;
            if (_cursor.isNull(_cursorIndexOfHours)) {
              _tmpHours = null;
            } else {
              _tmpHours = _cursor.getString(_cursorIndexOfHours);
            }
            _result.setHours(_tmpHours);
            final String _tmpContacts;
            if (_cursor.isNull(_cursorIndexOfContacts)) {
              _tmpContacts = null;
            } else {
              _tmpContacts = _cursor.getString(_cursorIndexOfContacts);
            }
            _result.setContacts(_tmpContacts);
            final Boolean _tmpMain;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfMain)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfMain);
            }
            // Same NULL, 0 or nonzero decoding as getAll.
            _tmpMain = _tmp == null ? null : _tmp != 0;
            _result.setMain(_tmpMain);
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
        // Same pooled-object release as in getAll.
        _statement.release();
      }
    });
  }

  // An empty list, because every column maps directly to a String, int, double or Boolean, the
  // Boolean being converted inline. AppDatabase_Impl stores this list under BranchDao in its
  // required-converter map.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
