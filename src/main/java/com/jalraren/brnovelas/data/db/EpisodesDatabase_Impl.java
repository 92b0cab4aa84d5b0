/*
 * Backs EpisodesDatabase with a SQLite open helper that creates, validates and drops the
 * tbl_episodes table and reports each stage to any registered callbacks. The invalidation tracker
 * watches the table so observers see its changes. episodeDao hands out one lazily built
 * EpisodeDao_Impl per database object. The schema in createAllTables must stay in step with the
 * INSERT and UPDATE SQL in EpisodeDao_Impl and with the checks in onValidateSchema.
 */
package com.jalraren.brnovelas.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EpisodesDatabase_Impl extends EpisodesDatabase {
  // Volatile so the unlocked first read in episodeDao sees a DAO that another thread has fully
  // built.
  private volatile EpisodeDao _episodeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1. The identity hash is the MD5 of the CREATE TABLE statement below; it
    // is stored in room_master_table and checked on every open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs only when the database file is new. INSERT OR REPLACE keeps exactly one identity-hash
      // row even if this runs again.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // One row per stored episode; dbId is the auto-generated key, seasonId + name the natural key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_episodes` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `seasonId` TEXT, `watchingName` TEXT, `id` TEXT, `name` TEXT, `overview` TEXT, `position` INTEGER NOT NULL, `backdrop` TEXT, `checked` INTEGER NOT NULL, `datedAt` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a9ba32cde77b40c3cbc50466d052edc8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Called when a version change has no migration, which the destructive fallback in
        // EpisodesDatabase allows; afterwards createAllTables rebuilds the table empty, losing
        // every checked state.
        db.execSQL("DROP TABLE IF EXISTS `tbl_episodes`");
        // mCallbacks is null when the builder registered no callbacks, so each loop here is
        // guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase must be set before the invalidation tracker is initialised, because the
        // tracker works on this open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs before any migration step; onPostMigrate has nothing to undo.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // A false result makes Room refuse to open the database, with the expected and found table
      // descriptions in the message.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Must describe exactly the table created above: dbId is the only NOT NULL key column,
        // primitive fields are NOT NULL, strings accept null.
        final HashMap<String, TableInfo.Column> _columnsTblEpisodes = new HashMap<String, TableInfo.Column>(10);
        // The Column arguments are name, SQL type, not-null flag and position in the primary key,
        // so dbId is the only key column, at position 1.
        _columnsTblEpisodes.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblEpisodes.put("seasonId", new TableInfo.Column("seasonId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblEpisodes.put("watchingName", new TableInfo.Column("watchingName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblEpisodes.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblEpisodes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblEpisodes.put("overview", new TableInfo.Column("overview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblEpisodes.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblEpisodes.put("backdrop", new TableInfo.Column("backdrop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblEpisodes.put("checked", new TableInfo.Column("checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblEpisodes.put("datedAt", new TableInfo.Column("datedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // TableInfo equality also compares foreign keys and indices, so an extra index on the
        // stored table would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblEpisodes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblEpisodes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblEpisodes = new TableInfo("tbl_episodes", _columnsTblEpisodes, _foreignKeysTblEpisodes, _indicesTblEpisodes);
        final TableInfo _existingTblEpisodes = TableInfo.read(db, "tbl_episodes");
        if (!_infoTblEpisodes.equals(_existingTblEpisodes)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_episodes(com.jalraren.brnovelas.data.model.entity.EpisodeModel).\n"
                  + " Expected:\n" + _infoTblEpisodes + "\n"
                  + " Found:\n" + _existingTblEpisodes);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a9ba32cde77b40c3cbc50466d052edc8", "f843b8e24ffe86988557a55c5fb7d875");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Uses the open-helper factory set on the Room builder, so the helper type is chosen there and
    // not in this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow or view tables; tbl_episodes is the only table watched for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_episodes");
  }

  @Override
  public void clearAllTables() {
    // This check does nothing when main-thread queries are allowed, as EpisodesDatabase allows
    // them.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tbl_episodes`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL is checkpointed and VACUUM shrinks the file. VACUUM runs only outside a
      // transaction, because SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps EpisodeDao to the converters it needs, which is an empty list, so Room has nothing to
    // supply.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EpisodeDao.class, EpisodeDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // An empty set, since no automatic migrations are declared.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations, so a version change falls to the destructive fallback.
    return Arrays.asList();
  }

  @Override
  public EpisodeDao episodeDao() {
    // The fast path reads the volatile field without locking. Only the first callers take the
    // lock, and the second null check keeps them from building two DAOs.
    if (_episodeDao != null) {
      return _episodeDao;
    } else {
      synchronized(this) {
        if(_episodeDao == null) {
          _episodeDao = new EpisodeDao_Impl(this);
        }
        return _episodeDao;
      }
    }
  }
}
