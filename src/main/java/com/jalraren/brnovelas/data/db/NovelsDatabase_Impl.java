/*
 * Supplies the concrete Room database for novels. createOpenHelper hands Room a RoomOpenHelper
 * delegate that creates, drops, opens and checks the single tbl_novels table,
 * createInvalidationTracker registers that table for change notifications, and novelsDao lazily
 * builds the one NovelsDao_Impl bound to this instance. Room calls the two create methods while it
 * initialises; the delegate's onOpen later stores the live connection and starts tracking, and DAO
 * queries depend on that having happened. The CREATE statement, the column list in
 * onValidateSchema and the identity hashes passed to RoomOpenHelper describe one schema and have
 * to change together.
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
public final class NovelsDatabase_Impl extends NovelsDatabase {
  // Cached DAO; volatile so a thread taking the unlocked fast path in novelsDao sees a fully
  // constructed object published by another thread.
  private volatile NovelsDao _novelsDao;

  // Room asks for this helper once during initialisation; RoomOpenHelper compares the stored
  // version and identity hash with the values given here to choose between creating, migrating or
  // only validating.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1. The identity hash is the MD5 of the CREATE TABLE statement below; it
    // is stored in room_master_table and checked on every open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs when the database file is new and again after dropAllTables during a destructive
      // migration; IF NOT EXISTS keeps a repeated run from failing.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // One row per stored novel; dbId is the auto-generated key, id the server id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_novels` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `name` TEXT, `poster` TEXT, `backdrop` TEXT, `rating` TEXT, `year` TEXT, `favoritedAt` INTEGER NOT NULL, `favorited` INTEGER NOT NULL, `visitedAt` INTEGER NOT NULL, `visited` INTEGER NOT NULL, `tmdbId` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row under key 42, so recreating the tables
        // overwrites the previous hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '180801275bcb78265d2c18c2f2a56beb')");
      }

      // Used on a version change, because getInstance enables the destructive fallback and no
      // migrations exist; all stored novels are lost, and each registered callback then gets
      // onDestructiveMigration to rebuild its own state.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `tbl_novels`");
        // mCallbacks can be null when no callback was registered, so it is checked before looping.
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

      // Order matters: mDatabase must point at this connection before
      // internalInitInvalidationTracker prepares change tracking on it, and callbacks run last so
      // they see a ready database.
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

      // Removes FTS content-sync triggers before any migration; this schema declares no FTS
      // tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is recreated after migration, since no FTS tables need their triggers back.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Runs when the file is opened; a false result makes Room throw with the Expected/Found text
      // instead of handing out a table whose columns drift from ListNovelModel.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Must describe exactly the table created above: dbId is the only NOT NULL key column,
        // primitive fields are NOT NULL, strings accept null.
        final HashMap<String, TableInfo.Column> _columnsTblNovels = new HashMap<String, TableInfo.Column>(12);
        // Arguments: column name, SQL type, notNull, position in the primary key (1 for the first
        // and only key column, 0 for every other column), default value, and where the definition
        // came from.
        _columnsTblNovels.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblNovels.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblNovels.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblNovels.put("poster", new TableInfo.Column("poster", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblNovels.put("backdrop", new TableInfo.Column("backdrop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblNovels.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblNovels.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // TableInfo equality compares type, nullability and key position of each column, so
        // dropping NOT NULL from any of these four in the CREATE statement would fail validation.
        _columnsTblNovels.put("favoritedAt", new TableInfo.Column("favoritedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblNovels.put("favorited", new TableInfo.Column("favorited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblNovels.put("visitedAt", new TableInfo.Column("visitedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblNovels.put("visited", new TableInfo.Column("visited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblNovels.put("tmdbId", new TableInfo.Column("tmdbId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblNovels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblNovels = new HashSet<TableInfo.Index>(0);
        // Expectation with empty foreign-key and index sets, compared below with what
        // TableInfo.read finds in the live file.
        final TableInfo _infoTblNovels = new TableInfo("tbl_novels", _columnsTblNovels, _foreignKeysTblNovels, _indicesTblNovels);
        final TableInfo _existingTblNovels = TableInfo.read(db, "tbl_novels");
        // Both descriptions go into the message so the difference can be read straight from the
        // exception text.
        if (!_infoTblNovels.equals(_existingTblNovels)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_novels(com.jalraren.brnovelas.data.model.entity.ListNovelModel).\n"
                  + " Expected:\n" + _infoTblNovels + "\n"
                  + " Found:\n" + _existingTblNovels);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "180801275bcb78265d2c18c2f2a56beb", "8396b7cd04d872088854ae061548cc74");
    // The helper is named after the name given to Room.databaseBuilder, and the factory comes from
    // the configuration, so the builder decides which SQLite implementation opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Only tbl_novels is observed; with no shadow (FTS) tables and no views, both maps stay empty.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_novels");
  }

  // Deletes every row instead of dropping the table, so the schema and room_master_table survive.
  // assertNotMainThread follows the allowMainThreadQueries setting chosen in getInstance.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tbl_novels`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint moves logged pages into the main file before VACUUM; SQLite rejects
      // VACUUM inside a transaction, hence the inTransaction check for a caller that already holds
      // an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO to the converter classes it requires, which Room checks against the converters
  // supplied to the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NovelsDao.class, NovelsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs or auto-migrations exist, so a version change relies on the
  // destructive fallback set in getInstance.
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

  // Double-checked locking: the first null test skips the lock once the DAO exists, the second
  // inside synchronized(this) stops two threads that both saw null from building two DAOs.
  @Override
  public NovelsDao novelsDao() {
    if (_novelsDao != null) {
      return _novelsDao;
    } else {
      synchronized(this) {
        if(_novelsDao == null) {
          _novelsDao = new NovelsDao_Impl(this);
        }
        return _novelsDao;
      }
    }
  }
}
