/*
 * Room's generated implementation of WatchingDatabase. It creates, validates and clears the one
 * table, tbl_watching, and hands out a single shared WatchingDao. createOpenHelper puts a
 * RoomOpenHelper delegate into the configured SQLite helper; on open, that delegate creates the
 * table on first run, checks the stored layout after upgrades and registers the connection with
 * the invalidation tracker. The table definitions in createAllTables and onValidateSchema must
 * stay in step, as must the identity hash written to room_master_table and the one passed to
 * RoomOpenHelper.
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
public final class WatchingDatabase_Impl extends WatchingDatabase {
  // Created lazily; volatile so the double-checked locking in watchingDao() hands other threads a
  // fully built instance.
  private volatile WatchingDao _watchingDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 3; RoomOpenHelper compares it with the version stored in the file to decide
    // whether to create the tables or run migrations.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // recentAt is the only column with a default, so rows inserted without it get SQLite's
        // CURRENT_TIMESTAMP; onValidateSchema expects that same default text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_watching` (`id` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `poster` TEXT, `backdrop` TEXT, `epName` TEXT, `post` TEXT, `season` TEXT, `dataModel` TEXT, `recentAt` INTEGER DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room reads this row on open to detect a file whose schema differs from the one this code
        // expects.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ad2967a174dbe6fab82b9973d06d36d3')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Runs on a destructive migration; once the table is dropped, each registered callback is
        // told so it can react to the lost data.
        db.execSQL("DROP TABLE IF EXISTS `tbl_watching`");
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
        // The connection is stored before the tracker is initialised, because the tracker works on
        // this open database.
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
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected layout; the Column arguments are name, type, NOT NULL flag, primary key
        // position (1 for id, 0 for the rest) and default value.
        final HashMap<String, TableInfo.Column> _columnsTblWatching = new HashMap<String, TableInfo.Column>(10);
        _columnsTblWatching.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblWatching.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblWatching.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblWatching.put("poster", new TableInfo.Column("poster", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblWatching.put("backdrop", new TableInfo.Column("backdrop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblWatching.put("epName", new TableInfo.Column("epName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblWatching.put("post", new TableInfo.Column("post", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblWatching.put("season", new TableInfo.Column("season", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblWatching.put("dataModel", new TableInfo.Column("dataModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblWatching.put("recentAt", new TableInfo.Column("recentAt", "INTEGER", false, 0, "CURRENT_TIMESTAMP", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblWatching = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblWatching = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblWatching = new TableInfo("tbl_watching", _columnsTblWatching, _foreignKeysTblWatching, _indicesTblWatching);
        final TableInfo _existingTblWatching = TableInfo.read(db, "tbl_watching");
        // Any difference, for example a migration that added recentAt without the
        // CURRENT_TIMESTAMP default, gives an invalid result listing both layouts, and Room then
        // refuses to open the database.
        if (!_infoTblWatching.equals(_existingTblWatching)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_watching(com.jalraren.brnovelas.data.model.entity.WatchingListModel).\n"
                  + " Expected:\n" + _infoTblWatching + "\n"
                  + " Found:\n" + _existingTblWatching);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ad2967a174dbe6fab82b9973d06d36d3", "0118533087844747efdf634d2e5e212d");
    // The configured factory builds the real helper from this name and callback, so the delegate
    // above runs whenever that helper opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tbl_watching is observed, with no shadow or view tables, so writes to it notify its
    // observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_watching");
  }

  @Override
  public void clearAllTables() {
    // Room's check rejects calls on the main thread unless the builder allowed main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tbl_watching`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint first copies the write-ahead log into the main file, so the VACUUM that
      // follows can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converter classes the DAO needs, so Room can check that each one was supplied.
    _typeConvertersMap.put(WatchingDao.class, WatchingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public WatchingDao watchingDao() {
    // Fast path without locking once the DAO exists; the second null check inside the lock stops
    // two threads from each creating one.
    if (_watchingDao != null) {
      return _watchingDao;
    } else {
      synchronized(this) {
        if(_watchingDao == null) {
          _watchingDao = new WatchingDao_Impl(this);
        }
        return _watchingDao;
      }
    }
  }
}
