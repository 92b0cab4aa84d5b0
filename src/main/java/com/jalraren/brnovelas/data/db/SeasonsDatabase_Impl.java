/*
 * Concrete Room database for season state. createOpenHelper gives Room a delegate that builds,
 * drops, opens and checks the single tbl_seasons table, createInvalidationTracker registers that
 * table for change tracking, and seasonsDao lazily creates one SeasonsDao_Impl tied to this
 * instance. Room calls the two create methods during initialisation; onOpen later records the live
 * connection and starts tracking before DAO queries run on it. The CREATE statement, the columns
 * in onValidateSchema and the identity hashes given to RoomOpenHelper describe the same schema and
 * have to move together.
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
public final class SeasonsDatabase_Impl extends SeasonsDatabase {
  // Lazily created DAO; volatile so a thread on the unlocked path in seasonsDao never sees a
  // half-built object.
  private volatile SeasonsDao _seasonsDao;

  // Requested once by Room; RoomOpenHelper compares the stored version and identity hash with the
  // values given here to decide between create, migrate or validate.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1. The identity hash is the MD5 of the CREATE TABLE statement below; it
    // is stored in room_master_table and checked on every open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs for a fresh file and again after dropAllTables; IF NOT EXISTS keeps a repeat run from
      // failing.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // One row per stored season; dbId is the auto-generated key, id + novelId the natural key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_seasons` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `name` TEXT, `novelId` TEXT, `mediaType` TEXT, `captureMode` TEXT, `captureAction` TEXT, `checked` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under key 42, overwriting it rather than adding one
        // when tables are recreated.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2efe6dcfad514c7b2e10295542fa3d78')");
      }

      // Called on a version change, since getInstance enables the destructive fallback; every
      // season row is lost and each registered callback then gets onDestructiveMigration.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `tbl_seasons`");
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

      // mDatabase is assigned before internalInitInvalidationTracker sets up tracking on this
      // connection, and callbacks run last so they see a ready database.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Clears FTS sync triggers before migrating; tbl_seasons is not an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // A false result makes Room throw with the Expected/Found text instead of opening a table
      // that differs from SeasonModel.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Must describe exactly the table created above: dbId is the only NOT NULL key column,
        // primitive fields are NOT NULL, strings accept null.
        final HashMap<String, TableInfo.Column> _columnsTblSeasons = new HashMap<String, TableInfo.Column>(8);
        // dbId is INTEGER, NOT NULL and at primary-key position 1; every other column has position
        // 0, so equality also checks that the key has not moved.
        _columnsTblSeasons.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSeasons.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSeasons.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSeasons.put("novelId", new TableInfo.Column("novelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSeasons.put("mediaType", new TableInfo.Column("mediaType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSeasons.put("captureMode", new TableInfo.Column("captureMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSeasons.put("captureAction", new TableInfo.Column("captureAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // checked is the only non-key NOT NULL column; its nullability must match the CREATE
        // statement or validation fails.
        _columnsTblSeasons.put("checked", new TableInfo.Column("checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblSeasons = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblSeasons = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblSeasons = new TableInfo("tbl_seasons", _columnsTblSeasons, _foreignKeysTblSeasons, _indicesTblSeasons);
        // Reads the live table definition from the file to compare with the expectation built
        // above.
        final TableInfo _existingTblSeasons = TableInfo.read(db, "tbl_seasons");
        if (!_infoTblSeasons.equals(_existingTblSeasons)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_seasons(com.jalraren.brnovelas.data.model.entity.SeasonModel).\n"
                  + " Expected:\n" + _infoTblSeasons + "\n"
                  + " Found:\n" + _existingTblSeasons);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2efe6dcfad514c7b2e10295542fa3d78", "2630d41818f7f122a18f7428fe5970a2");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Watches only tbl_seasons; the empty maps mean no shadow tables and no views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_seasons");
  }

  // Empties tbl_seasons but keeps the table and its master row; assertNotMainThread follows the
  // allowMainThreadQueries setting made in getInstance.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tbl_seasons`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Full WAL checkpoint first, then VACUUM only when no outer transaction is open, since
      // SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Room checks this per-DAO converter list against the converters supplied to the builder;
  // SeasonsDao_Impl returns an empty list.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SeasonsDao.class, SeasonsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs and no auto-migrations, so any version change falls back to dropping
  // the table.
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

  // Double-checked locking on this instance: the second null test inside the lock stops two racing
  // threads from each building a DAO.
  @Override
  public SeasonsDao seasonsDao() {
    if (_seasonsDao != null) {
      return _seasonsDao;
    } else {
      synchronized(this) {
        if(_seasonsDao == null) {
          _seasonsDao = new SeasonsDao_Impl(this);
        }
        return _seasonsDao;
      }
    }
  }
}
