/*
 * Supplies app-level objects: the Application itself under several types, handlers, a scheduler
 * provider, fixed preference and database names, BasePreferences, interface-to-implementation
 * bindings, and the Room database. The database provider is the involved part. It declares twelve
 * migrations that step the schema from version 1 up to 13 and hands them all to Room, which
 * applies those between the installed version and the current one in order. Migration 6 to 7 also
 * rewrites existing claim_events rows through encryptValues and encryptIntValues, using the
 * injected Encryptor. The String bindings are told apart by qualifier annotations, since Dagger
 * allows only one unqualified String binding.
 */
package lv.prirabex.app.di.modules;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import lv.prirabex.app.CompensaApplication;
import lv.prirabex.app.data.db.AppDatabase;
import lv.prirabex.app.data.db.repo.ClaimEventSource;
import lv.prirabex.app.data.db.repo.ClaimEventSourceImpl;
import lv.prirabex.app.data.db.repo.OrganisationEventSource;
import lv.prirabex.app.data.db.repo.OrganisationEventSourceImpl;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.di.AppContext;
import lv.prirabex.app.di.qualifiers.BackgroundThread;
import lv.prirabex.app.di.qualifiers.DatabaseInfo;
import lv.prirabex.app.di.qualifiers.MainThread;
import lv.prirabex.app.di.qualifiers.PreferencesBase;
import lv.prirabex.app.di.qualifiers.SecurePreferences;
import lv.prirabex.app.imageloader.ImageLoader;
import lv.prirabex.app.imageloader.ImageLoaderImpl;
import lv.prirabex.app.rx.SchedulerProvider;
import lv.prirabex.app.security.Encryptor;
import lv.prirabex.app.utils.appinfo.AppInfo;
import lv.prirabex.app.utils.appinfo.AppInfoImpl;
import lv.prirabex.app.utils.features.Features;
import lv.prirabex.app.utils.features.FeaturesImpl;

/**
 * Application-wide bindings. No method here carries a scope annotation; DaggerApplicationComponent
 * still keeps one result of each provider it wraps in DoubleCheck (the database among them), and
 * calls the others afresh for each injection point.
 */
@Module
public class ApplicationModule {

    /**
     * The one Application passed in at construction. provideContext, provideApplication and
     * provideCompensaApplication all hand back this same object.
     */
    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @AppContext
    @Provides
    Context provideContext() {
        return application;
    }

    @Provides
    Application provideApplication() {
        return application;
    }

    @Provides
    CompensaApplication provideCompensaApplication() {
        // Downcasts the stored Application. It throws ClassCastException at injection time if the
        // module was built with an Application of another class.
        return ((CompensaApplication) application);
    }

    @Provides
    CompositeDisposable provideCompositeDisposable() {
        // Each call builds a new container. Whether injection points share one depends on how the
        // component wraps this provider.
        return new CompositeDisposable();
    }

    @Provides
    SchedulerProvider provideSchedulerProvider() {
        return new SchedulerProvider();
    }

    @PreferencesBase
    @Provides
    String providePreferenceName() {
        // Reaches BasePreferences as its prefBaseName argument through the @PreferencesBase
        // qualifier in provideBasePreferences below.
        return "lv.prirabex.app.preferences";
    }

    @DatabaseInfo
    @Provides
    String provideDatabaseName() {
        // Room uses this as the database file name. Renaming it makes Room open a different file,
        // so existing data would not be found there.
        return "compensa.db";
    }


    @BackgroundThread
    @Provides
    Handler provideBackgroundThreadHandler() {
        return new Handler();
    }

    @MainThread
    @Provides
    Handler provideMainThreadHandler() {
        // Bound to the main Looper explicitly, so posted work runs on the UI thread whichever
        // thread creates the handler.
        return new Handler(Looper.getMainLooper());
    }

    /**
     * Each migration object covers one version step and Room chains them: a device on version 5
     * runs 5 to 6, 6 to 7 and so on up to the current version. Without fallback configured, a step
     * missing from addMigrations makes Room fail to open the database on devices that need it.
     */
    @Provides
    AppDatabase provideAppDatabase(@AppContext Context appContext,
                                   @DatabaseInfo String databaseName,
                                   Encryptor encryptor
    ) {
        Migration migration1To2 =
                new Migration(1, 2) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                        // No schema changes between versions 1 and 2.
                    }
                };

        Migration migration2To3 =
                new Migration(2, 3) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                        // Existing branches rows get NULL in the new contacts column, since no
                        // default is given.
                        database.execSQL(
                                "ALTER TABLE branches  ADD COLUMN contacts TEXT");
                    }
                };

        Migration migration3To4 =
                new Migration(3, 4) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                        // DEFAULT 0 fills every existing claim with is_settled = 0 instead of
                        // NULL, while refusal_reason stays NULL for old rows.
                        database.execSQL(
                                "ALTER TABLE claims  ADD COLUMN is_settled INTEGER DEFAULT 0");
                        database.execSQL(
                                "ALTER TABLE claims  ADD COLUMN refusal_reason TEXT");
                    }
                };

        Migration migration4To5 =
                new Migration(4, 5) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                        database.execSQL(
                                "ALTER TABLE claim_events  ADD COLUMN refusal_reason TEXT");
                    }
                };

        Migration migration5To6 =
                new Migration(5, 6) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                        database.execSQL(
                                "ALTER TABLE claims  ADD COLUMN has_events INTEGER DEFAULT 0");
                    }
                };

        Migration migration6To7 =
                new Migration(6, 7) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                        // Both new columns must exist before encryptIntValues below writes into
                        // them. Reversing the order would make its update fail on an unknown
                        // column.
                        database.execSQL(
                                "ALTER TABLE claim_events ADD COLUMN total_amount_encrypted TEXT");
                        database.execSQL(
                                "ALTER TABLE claim_events ADD COLUMN paid_amount_encrypted TEXT");
                        // card_number and institution are encrypted in place. After this step
                        // those columns hold Encryptor.encrypt output, so readers must decrypt
                        // them.
                        encryptValues(encryptor, database, "claim_events", "card_number");
                        encryptValues(encryptor, database, "claim_events", "institution");
                        // Amounts move to the new TEXT columns. For a row with total_amount 1250,
                        // the string "1250" is encrypted into total_amount_encrypted and
                        // total_amount is set to 0.
                        encryptIntValues(encryptor, database, "claim_events", "total_amount", "total_amount_encrypted");
                        encryptIntValues(encryptor, database, "claim_events", "paid_amount", "paid_amount_encrypted");
                    }
                };

        Migration migration7To8 =
                new Migration(7, 8) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                        // Room compares each table with its entity definition after migrating. The
                        // columns, types, NOT NULL flags and primary key here have to match the
                        // entity mapped to card exactly.
                        database.execSQL(
                                "CREATE TABLE IF NOT EXISTS `card` (`id` TEXT NOT NULL, `number` TEXT, `holder` TEXT, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `imageUrl` TEXT, PRIMARY KEY(`id`))");
                    }
                };

        Migration migration8To9 =
                new Migration(8, 9) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                        database.execSQL(
                                "ALTER TABLE `claims` ADD COLUMN `number` TEXT");
                    }
                };

        Migration migration9To10 =
                new Migration(9, 10) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                        // Creates organisation_event with an auto-incremented integer id; IF NOT
                        // EXISTS leaves a table already present untouched.
                        database.execSQL(
                                "CREATE TABLE IF NOT EXISTS `organisation_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `card_number` TEXT, `date` INTEGER NOT NULL, `total_amount` INTEGER NOT NULL, `paid_amount` INTEGER NOT NULL, `overpaid_amount` INTEGER NOT NULL, `institution` TEXT, `risk` TEXT, `status` TEXT)");
                    }
                };

        Migration migration10To11 =
                new Migration(10, 11) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                        database.execSQL(
                                "ALTER TABLE `card` ADD COLUMN `insuredPerson` TEXT");
                    }
                };

        Migration migration11To12 =
                new Migration(11, 12) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                        // is_main defaults to 0, so branches that existed before version 12 read
                        // as 0 rather than NULL.
                        database.execSQL(
                                "ALTER TABLE `branches` ADD COLUMN `is_main` INTEGER DEFAULT 0");
                    }
                };

        Migration migration12To13 =
                new Migration(12, 13) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                        database.execSQL(
                                "ALTER TABLE `card` ADD COLUMN `personalCode` TEXT");
                    }
                };

        // All steps are registered together, and Room picks the chain from the installed version
        // and runs each step once.
        return Room.databaseBuilder(appContext, AppDatabase.class, databaseName)
                .addMigrations(migration1To2,
                        migration2To3,
                        migration3To4,
                        migration4To5,
                        migration5To6,
                        migration6To7,
                        migration7To8,
                        migration8To9,
                        migration9To10,
                        migration10To11,
                        migration11To12,
                        migration12To13)
                .build();
    }

    /**
     * Replaces each non-empty text value of column with its encrypted form, row by row, matching
     * rows by their integer id. NULL and empty strings are left as they are and never passed to
     * the Encryptor. It runs on the database handle Room gives the migration.
     */
    private void encryptValues(Encryptor encryptor, SupportSQLiteDatabase database, String tableName, String column) {
        // try-with-resources closes the cursor even when encryption or an update throws.
        try (Cursor cursor = database.query(SupportSQLiteQueryBuilder.builder(tableName)
                .columns(new String[]{"id", column}).create())) {
            // Throws IllegalArgumentException if the table lacks id or the column, which aborts
            // the migration.
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int valueIndex = cursor.getColumnIndexOrThrow(column);
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                String value = cursor.getString(valueIndex);
                if (value != null && !value.isEmpty()) {
                    String encryptedValue = encryptor.encrypt(value);
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(column, encryptedValue);
                    // CONFLICT_FAIL makes a constraint violation throw instead of being skipped,
                    // which fails the migration.
                    database.update(tableName, SQLiteDatabase.CONFLICT_FAIL, contentValues, "id=?", new Object[]{id});
                }
            }
        }
    }

    /**
     * Encrypts an integer column into a separate text column. Each non-NULL value is turned into
     * its decimal string and encrypted into newColumn, and the original column is zeroed in the
     * same update. Rows are matched by id.
     */
    private void encryptIntValues(Encryptor encryptor, SupportSQLiteDatabase database, String tableName, String column, String newColumn) {
        try (Cursor cursor = database.query(SupportSQLiteQueryBuilder.builder(tableName)
                .columns(new String[]{"id", column}).create())) {
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int valueIndex = cursor.getColumnIndexOrThrow(column);
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                // NULL amounts are skipped, leaving both column and newColumn NULL, so an absent
                // amount stays distinguishable from a zeroed one.
                if (cursor.isNull(valueIndex)) {
                    continue;
                }
                // getInt reads the value as a 32-bit int, so an amount of 42 becomes the string
                // "42" before encryption.
                String value = String.valueOf(cursor.getInt(valueIndex));
                String encryptedValue = encryptor.encrypt(value);
                ContentValues contentValues = new ContentValues();
                contentValues.put(newColumn, encryptedValue);
                // Zeroing the plain column in the same update removes the readable amount, so only
                // newColumn carries it afterwards.
                contentValues.put(column, 0);
                database.update(tableName, SQLiteDatabase.CONFLICT_FAIL, contentValues, "id=?", new Object[]{id});
            }
        }
    }

    @Provides
    BasePreferences provideBasePreferences(@AppContext Context context,
                                           @PreferencesBase String prefBaseName,
                                           @SecurePreferences
                                                   SharedPreferences sharedPrefsSecure,
                                           Gson gson) {
        return new BasePreferences(context, prefBaseName, sharedPrefsSecure, gson);
    }

    @Provides
    AppInfo appInfo(AppInfoImpl appInfo) {
        return appInfo;
    }

    @Provides
    ClaimEventSource claimEventSource(ClaimEventSourceImpl claimEventSource) {
        return claimEventSource;
    }

    @Provides
    Features features(FeaturesImpl features) {
        return features;
    }

    @Provides
    ImageLoader imageLoader(ImageLoaderImpl imageLoader) {
        return imageLoader;
    }

    @Provides
    OrganisationEventSource organisationEventSource(OrganisationEventSourceImpl organisationEventSource) {
        // Binds OrganisationEventSource to its implementation in the same way. The implementation
        // must be constructible by Dagger for this to resolve.
        return organisationEventSource;
    }
}
