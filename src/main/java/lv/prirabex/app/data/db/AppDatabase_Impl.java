/*
 * Builds the SQLite open helper that creates and checks the six tables behind AppDatabase, and
 * hands out one DAO object per DAO interface. Room calls createOpenHelper when the database is
 * built. Its RoomOpenHelper delegate creates the tables on first open and compares their live
 * shape with the entities in onValidateSchema. On each open it stores the database handle and
 * starts the invalidation tracker before any registered callbacks run. The DAO getters create
 * their implementations lazily under a lock on this object and pass this database to each one, so
 * every DAO runs its transactions through the same RoomDatabase. clearAllTables empties all six
 * tables in one transaction and then shrinks the file.
 */
package lv.prirabex.app.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lv.prirabex.app.data.db.dao.ClaimDao;
import lv.prirabex.app.data.db.dao.ClaimDao_Impl;
import lv.prirabex.app.data.db.dao.ClaimEventDao;
import lv.prirabex.app.data.db.dao.ClaimEventDao_Impl;
import lv.prirabex.app.data.db.dao.OrganisationEventDao;
import lv.prirabex.app.data.db.dao.OrganisationEventDao_Impl;
import lv.prirabex.app.data.db.dao.BranchDao;
import lv.prirabex.app.data.db.dao.BranchDao_Impl;
import lv.prirabex.app.data.db.dao.MedicalInstitutionDao;
import lv.prirabex.app.data.db.dao.MedicalInstitutionDao_Impl;
import lv.prirabex.app.data.db.dao.CardsDao;
import lv.prirabex.app.data.db.dao.CardsDao_Impl;

/**
 * Room's implementation of AppDatabase, loaded by Room.databaseBuilder. A new database gets the
 * version-13 tables at once; an older one is taken to 13 by the migrations and then checked column
 * by column against the entities.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO, built on the first claimDao() call. It is volatile so that a thread seeing a
  // non-null value also sees the fully constructed object, which the getter's unlocked first check
  // relies on.
  private volatile ClaimDao _claimDao;

  // Cached the same way as _claimDao, filled by claimEventDao().
  private volatile ClaimEventDao _claimEventDao;

  // Cached the same way as _claimDao, filled by organisationEventDao().
  private volatile OrganisationEventDao _organisationEventDao;

  // Cached the same way as _claimDao, filled by branchDao().
  private volatile BranchDao _branchDao;

  // Cached the same way as _claimDao, filled by medicalInstitutionDao().
  private volatile MedicalInstitutionDao _medicalInstitutionDao;

  // Cached the same way as _claimDao, filled by cardsDao().
  private volatile CardsDao _cardsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 13, and the hash string passed after it is the one
    // RoomOpenHelper compares with the value stored in room_master_table on open. For that reason
    // the two hash literals in this method must stay identical.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(13) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes each statement do nothing when the table is already there. Column
        // types, NOT NULL flags, primary keys and defaults here must match the TableInfo.Column
        // entries in onValidateSchema column for column; for example, is_settled DEFAULT 0 pairs
        // with the default "0" expected there. A change on one side only makes validation fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `claims` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remote_id` TEXT, `date` INTEGER, `total_amount` INTEGER, `paid_amount` INTEGER, `status` TEXT, `number` TEXT, `is_settled` INTEGER DEFAULT 0, `refusal_reason` TEXT, `has_events` INTEGER DEFAULT 0)");
        // claim_id is required but is declared without a foreign key or an index, matching the
        // empty sets that onValidateSchema expects for this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `claim_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `claim_id` INTEGER NOT NULL, `status` TEXT, `date` INTEGER, `card_number` TEXT, `total_amount` INTEGER, `paid_amount` INTEGER, `total_amount_encrypted` TEXT, `paid_amount_encrypted` TEXT, `institution` TEXT, `risk` TEXT, `refusal_reason` TEXT)");
        // Unlike claims, the date and every amount column here are NOT NULL, so each insert has to
        // bind a value for them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `organisation_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `card_number` TEXT, `date` INTEGER NOT NULL, `total_amount` INTEGER NOT NULL, `paid_amount` INTEGER NOT NULL, `overpaid_amount` INTEGER NOT NULL, `institution` TEXT, `risk` TEXT, `status` TEXT)");
        // latitude and longitude must be present. The is_main DEFAULT 0 applies only when an
        // insert leaves the column out, which the insert in BranchDao_Impl never does.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `branches` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `branch_remote_id` TEXT, `name` TEXT, `address` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `hours` TEXT, `contacts` TEXT, `is_main` INTEGER DEFAULT 0)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `medical_institutions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remote_id` TEXT, `name` TEXT, `address` TEXT, `code` TEXT)");
        // card is keyed by a TEXT id without AUTOINCREMENT, so each row needs an id supplied by
        // the caller. Its column names are camelCase, and DAO SQL must use them exactly as
        // written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `card` (`id` TEXT NOT NULL, `number` TEXT, `holder` TEXT, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `imageUrl` TEXT, `insuredPerson` TEXT, `personalCode` TEXT, PRIMARY KEY(`id`))");
        // Room's bookkeeping table. The row written next holds the hash that later opens are
        // checked against.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{"d53763aafcec2c9cf454a760f4cd73fa"});
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room rebuilds the database instead of migrating it. It drops the six entity
        // tables but leaves room_master_table in place, then tells each registered callback
        // through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `claims`");
        _db.execSQL("DROP TABLE IF EXISTS `claim_events`");
        _db.execSQL("DROP TABLE IF EXISTS `organisation_event`");
        _db.execSQL("DROP TABLE IF EXISTS `branches`");
        _db.execSQL("DROP TABLE IF EXISTS `medical_institutions`");
        _db.execSQL("DROP TABLE IF EXISTS `card`");
        // mCallbacks can be null, so each callback loop in this delegate is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only for a freshly created file, after createAllTables, so callbacks see the empty
        // tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle on the RoomDatabase first, then starts change tracking, and only
        // then runs callbacks, so writes made from a callback happen with the tracker already set
        // up.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops any FTS sync triggers before the migration SQL runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty; the migrated tables are checked by onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      /**
       * Compares each table with its entity: names, types, NOT NULL, primary key and the declared
       * defaults must all match, or opening the database fails with the difference.
       */
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes, in order: the name, the type affinity, notNull, the position in the
        // primary key (1 for the single key column, 0 otherwise), the expected default as SQL text
        // or null, and the origin of the definition.
        final HashMap<String, TableInfo.Column> _columnsClaims = new HashMap<String, TableInfo.Column>(10);
        _columnsClaims.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaims.put("remote_id", new TableInfo.Column("remote_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaims.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaims.put("total_amount", new TableInfo.Column("total_amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaims.put("paid_amount", new TableInfo.Column("paid_amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaims.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaims.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default "0" must match DEFAULT 0 in createAllTables. A migrated table without that
        // default fails here even when every other column matches.
        _columnsClaims.put("is_settled", new TableInfo.Column("is_settled", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsClaims.put("refusal_reason", new TableInfo.Column("refusal_reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaims.put("has_events", new TableInfo.Column("has_events", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean claims must have no foreign keys and no indices. Adding either in a
        // migration without listing it here fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysClaims = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClaims = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClaims = new TableInfo("claims", _columnsClaims, _foreignKeysClaims, _indicesClaims);
        // TableInfo.read reads SQLite's metadata for the live table, and equals compares columns,
        // foreign keys and indices. A table that is missing therefore reads back with no columns
        // and does not match.
        final TableInfo _existingClaims = TableInfo.read(_db, "claims");
        if (! _infoClaims.equals(_existingClaims)) {
          // Returns at the first mismatch, so later tables are not checked until this one passes.
          // The message shows the expected definition and the found one side by side.
          return new RoomOpenHelper.ValidationResult(false, "claims(lv.prirabex.app.data.db.model.Claim).\n"
                  + " Expected:\n" + _infoClaims + "\n"
                  + " Found:\n" + _existingClaims);
        }

        final HashMap<String, TableInfo.Column> _columnsClaimEvents = new HashMap<String, TableInfo.Column>(12);
        _columnsClaimEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Apart from id, claim_id is the only NOT NULL column in claim_events.
        _columnsClaimEvents.put("claim_id", new TableInfo.Column("claim_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaimEvents.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaimEvents.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaimEvents.put("card_number", new TableInfo.Column("card_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaimEvents.put("total_amount", new TableInfo.Column("total_amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaimEvents.put("paid_amount", new TableInfo.Column("paid_amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaimEvents.put("total_amount_encrypted", new TableInfo.Column("total_amount_encrypted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaimEvents.put("paid_amount_encrypted", new TableInfo.Column("paid_amount_encrypted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaimEvents.put("institution", new TableInfo.Column("institution", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaimEvents.put("risk", new TableInfo.Column("risk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaimEvents.put("refusal_reason", new TableInfo.Column("refusal_reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClaimEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClaimEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClaimEvents = new TableInfo("claim_events", _columnsClaimEvents, _foreignKeysClaimEvents, _indicesClaimEvents);
        final TableInfo _existingClaimEvents = TableInfo.read(_db, "claim_events");
        if (! _infoClaimEvents.equals(_existingClaimEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "claim_events(lv.prirabex.app.data.db.model.ClaimEvent).\n"
                  + " Expected:\n" + _infoClaimEvents + "\n"
                  + " Found:\n" + _existingClaimEvents);
        }

        final HashMap<String, TableInfo.Column> _columnsOrganisationEvent = new HashMap<String, TableInfo.Column>(9);
        _columnsOrganisationEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisationEvent.put("card_number", new TableInfo.Column("card_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // date and the three amount columns are NOT NULL here, as in createAllTables, while claims
        // allows nulls in its columns of the same names.
        _columnsOrganisationEvent.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisationEvent.put("total_amount", new TableInfo.Column("total_amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisationEvent.put("paid_amount", new TableInfo.Column("paid_amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisationEvent.put("overpaid_amount", new TableInfo.Column("overpaid_amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisationEvent.put("institution", new TableInfo.Column("institution", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisationEvent.put("risk", new TableInfo.Column("risk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisationEvent.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrganisationEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrganisationEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrganisationEvent = new TableInfo("organisation_event", _columnsOrganisationEvent, _foreignKeysOrganisationEvent, _indicesOrganisationEvent);
        final TableInfo _existingOrganisationEvent = TableInfo.read(_db, "organisation_event");
        if (! _infoOrganisationEvent.equals(_existingOrganisationEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "organisation_event(lv.prirabex.app.data.db.model.organisation.OrganisationEvent).\n"
                  + " Expected:\n" + _infoOrganisationEvent + "\n"
                  + " Found:\n" + _existingOrganisationEvent);
        }

        final HashMap<String, TableInfo.Column> _columnsBranches = new HashMap<String, TableInfo.Column>(9);
        _columnsBranches.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranches.put("branch_remote_id", new TableInfo.Column("branch_remote_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranches.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranches.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Declared as REAL NOT NULL; BranchDao_Impl reads both back with getDouble and no null
        // check.
        _columnsBranches.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranches.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranches.put("hours", new TableInfo.Column("hours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranches.put("contacts", new TableInfo.Column("contacts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Expected default "0", matching DEFAULT 0 on is_main in createAllTables.
        _columnsBranches.put("is_main", new TableInfo.Column("is_main", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBranches = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBranches = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBranches = new TableInfo("branches", _columnsBranches, _foreignKeysBranches, _indicesBranches);
        final TableInfo _existingBranches = TableInfo.read(_db, "branches");
        if (! _infoBranches.equals(_existingBranches)) {
          return new RoomOpenHelper.ValidationResult(false, "branches(lv.prirabex.app.data.db.model.Branch).\n"
                  + " Expected:\n" + _infoBranches + "\n"
                  + " Found:\n" + _existingBranches);
        }

        final HashMap<String, TableInfo.Column> _columnsMedicalInstitutions = new HashMap<String, TableInfo.Column>(5);
        _columnsMedicalInstitutions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicalInstitutions.put("remote_id", new TableInfo.Column("remote_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicalInstitutions.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicalInstitutions.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicalInstitutions.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedicalInstitutions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedicalInstitutions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedicalInstitutions = new TableInfo("medical_institutions", _columnsMedicalInstitutions, _foreignKeysMedicalInstitutions, _indicesMedicalInstitutions);
        final TableInfo _existingMedicalInstitutions = TableInfo.read(_db, "medical_institutions");
        if (! _infoMedicalInstitutions.equals(_existingMedicalInstitutions)) {
          return new RoomOpenHelper.ValidationResult(false, "medical_institutions(lv.prirabex.app.data.db.model.MedicalInstitution).\n"
                  + " Expected:\n" + _infoMedicalInstitutions + "\n"
                  + " Found:\n" + _existingMedicalInstitutions);
        }

        final HashMap<String, TableInfo.Column> _columnsCard = new HashMap<String, TableInfo.Column>(8);
        // The card key is TEXT at primary-key position 1. An INTEGER key with the same name would
        // not match.
        _columnsCard.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("holder", new TableInfo.Column("holder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("insuredPerson", new TableInfo.Column("insuredPerson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("personalCode", new TableInfo.Column("personalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCard = new TableInfo("card", _columnsCard, _foreignKeysCard, _indicesCard);
        final TableInfo _existingCard = TableInfo.read(_db, "card");
        if (! _infoCard.equals(_existingCard)) {
          return new RoomOpenHelper.ValidationResult(false, "card(lv.prirabex.app.data.db.model.Card).\n"
                  + " Expected:\n" + _infoCard + "\n"
                  + " Found:\n" + _existingCard);
        }
        // Reached only when all six tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d53763aafcec2c9cf454a760f4cd73fa");
    // The helper takes the file name from the Room configuration. The factory chosen on the
    // builder then creates the helper that drives _openCallback on create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so the tracker
    // watches only the six tables named below. A new entity table has to be added to that list
    // before Room's change observation sees writes to it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "claims","claim_events","organisation_event","branches","medical_institutions","card");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes and the VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six DELETEs share one transaction. If any of them fails, endTransaction rolls back all
      // of them, because setTransactionSuccessful was never reached.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `claims`");
      _db.execSQL("DELETE FROM `claim_events`");
      _db.execSQL("DELETE FROM `organisation_event`");
      _db.execSQL("DELETE FROM `branches`");
      _db.execSQL("DELETE FROM `medical_institutions`");
      _db.execSQL("DELETE FROM `card`");
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded. The FULL checkpoint moves the write-ahead log
      // into the main file, and VACUUM then rebuilds the file to return the freed pages.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM can't run inside a transaction. When clearAllTables is called within an outer
      // transaction, endTransaction leaves that outer one open, so the VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs; Room checks this
    // map against the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ClaimDao.class, ClaimDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClaimEventDao.class, ClaimEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrganisationEventDao.class, OrganisationEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BranchDao.class, BranchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MedicalInstitutionDao.class, MedicalInstitutionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CardsDao.class, CardsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ClaimDao claimDao() {
    // Fast path with no locking once the DAO exists. The second null check inside the lock stops
    // two racing threads from each building one, so every caller gets the same instance.
    if (_claimDao != null) {
      return _claimDao;
    } else {
      synchronized(this) {
        if(_claimDao == null) {
          _claimDao = new ClaimDao_Impl(this);
        }
        return _claimDao;
      }
    }
  }

  @Override
  public ClaimEventDao claimEventDao() {
    // Same double-checked pattern as claimDao(), caching into _claimEventDao.
    if (_claimEventDao != null) {
      return _claimEventDao;
    } else {
      synchronized(this) {
        if(_claimEventDao == null) {
          _claimEventDao = new ClaimEventDao_Impl(this);
        }
        return _claimEventDao;
      }
    }
  }

  @Override
  public OrganisationEventDao organisationEventDao() {
    // Same double-checked pattern, caching into _organisationEventDao.
    if (_organisationEventDao != null) {
      return _organisationEventDao;
    } else {
      synchronized(this) {
        if(_organisationEventDao == null) {
          _organisationEventDao = new OrganisationEventDao_Impl(this);
        }
        return _organisationEventDao;
      }
    }
  }

  @Override
  public BranchDao branchDao() {
    // Same double-checked pattern; the BranchDao_Impl built here receives this database for all
    // its statements.
    if (_branchDao != null) {
      return _branchDao;
    } else {
      synchronized(this) {
        if(_branchDao == null) {
          _branchDao = new BranchDao_Impl(this);
        }
        return _branchDao;
      }
    }
  }

  @Override
  public MedicalInstitutionDao medicalInstitutionDao() {
    // Same double-checked pattern, caching into _medicalInstitutionDao.
    if (_medicalInstitutionDao != null) {
      return _medicalInstitutionDao;
    } else {
      synchronized(this) {
        if(_medicalInstitutionDao == null) {
          _medicalInstitutionDao = new MedicalInstitutionDao_Impl(this);
        }
        return _medicalInstitutionDao;
      }
    }
  }

  @Override
  public CardsDao cardsDao() {
    // Same double-checked pattern, caching into _cardsDao.
    if (_cardsDao != null) {
      return _cardsDao;
    } else {
      synchronized(this) {
        if(_cardsDao == null) {
          _cardsDao = new CardsDao_Impl(this);
        }
        return _cardsDao;
      }
    }
  }
}
