/*
 * Runs the season queries against tbl_seasons and converts between rows and SeasonModel objects.
 * The constructor prepares three reusable statements (an insert adapter, an update adapter keyed
 * by season id plus novel id, and a shared DELETE), while each read acquires a pooled
 * RoomSQLiteQuery, runs it through DBUtil.query and maps the cursor to new models. Every write
 * opens its own transaction on __db and commits only after the statement succeeds, so a failure
 * rolls back and a batch insert is all or nothing. The prepared statements compile lazily against
 * __db on first use.
 */
package com.jalraren.brnovelas.data.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalraren.brnovelas.data.model.entity.SeasonModel;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Columns are bound and read by hand, one per SeasonModel field.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SeasonsDao_Impl implements SeasonsDao {
  // Database that supplies connections, transactions and the query pool; every statement below
  // runs on it.
  private final RoomDatabase __db;

  // Reusable insert statement; a SharedSQLiteStatement hands out its one compiled statement at a
  // time and compiles a fresh one while that is in use.
  private final EntityInsertionAdapter<SeasonModel> __insertionAdapterOfSeasonModel;

  // Reusable UPDATE; updateSeason ignores the row count handle returns, so a season with no stored
  // row is left as is without an error.
  private final EntityDeletionOrUpdateAdapter<SeasonModel> __updateAdapterOfSeasonModel;

  // Parameterless DELETE, compiled once and shared by every deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SeasonsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT: a clash on dbId throws instead of replacing the row, and dbId is the only
    // unique column, so two rows with the same id and novelId can both be stored.
    this.__insertionAdapterOfSeasonModel = new EntityInsertionAdapter<SeasonModel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns dbId 0 (a model not read from this table) into an auto-generated key.
        return "INSERT OR ABORT INTO `tbl_seasons` (`dbId`,`id`,`name`,`novelId`,`mediaType`,`captureMode`,`captureAction`,`checked`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeasonModel value) {
        // A non-zero dbId is inserted as given, so inserting a model read back through getAll or
        // getCurrentSeasonsChecked collides with its own row and aborts.
        stmt.bindLong(1, value.getDbId());
        // A null string is bound with bindNull, because bindString does not accept null.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getNovelId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNovelId());
        }
        if (value.getMediaType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMediaType());
        }
        if (value.getCaptureMode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCaptureMode());
        }
        if (value.getCaptureAction() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCaptureAction());
        }
        // checked is stored as 1 or 0, since SQLite has no boolean type; the read side treats any
        // non-zero value as true.
        final int _tmp = value.isChecked() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    // Indexes 1 to 5 are the SET values and 6 to 7 the WHERE keys, in that order; dbId is never
    // written, so the row keeps its generated key.
    this.__updateAdapterOfSeasonModel = new EntityDeletionOrUpdateAdapter<SeasonModel>(__db) {
      @Override
      public String createQuery() {
        // By the natural key (season id + novel id), because a model inserted in the same
        // screen still has dbId 0.
        return "UPDATE OR ABORT `tbl_seasons` SET `name` = ?,`mediaType` = ?,`captureMode` = ?,`captureAction` = ?,`checked` = ? WHERE `id` = ? AND `novelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeasonModel value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getMediaType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMediaType());
        }
        if (value.getCaptureMode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCaptureMode());
        }
        if (value.getCaptureAction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCaptureAction());
        }
        final int _tmp = value.isChecked() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // A null id or novelId binds NULL, and `= NULL` never matches in SQL, so such a model
        // updates no row.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
        if (value.getNovelId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNovelId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_seasons";
        return _query;
      }
    };
  }

  // Returns every row in no guaranteed order, as there is no ORDER BY; an empty table gives an
  // empty list, never null.
  @Override
  public List<SeasonModel> getAll() {
    final String _sql = "SELECT * FROM tbl_seasons";
    // Pooled query with zero arguments; it is released in finally so the pool can hand it out
    // again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard against running this blocking query from the context of a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory and there is no cancellation signal, so it
    // stays open while the loop reads it and is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name once, before the loop, so SELECT * works whatever the
      // column order; a missing column throws.
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNovelId = CursorUtil.getColumnIndexOrThrow(_cursor, "novelId");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfCaptureMode = CursorUtil.getColumnIndexOrThrow(_cursor, "captureMode");
      final int _cursorIndexOfCaptureAction = CursorUtil.getColumnIndexOrThrow(_cursor, "captureAction");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      // Presized to the row count so the list does not grow inside the loop.
      final List<SeasonModel> _result = new ArrayList<SeasonModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SeasonModel _item;
        _item = new SeasonModel();
        final long _tmpDbId;
        // dbId is NOT NULL, so it is read without an isNull check.
        _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
        _item.setDbId(_tmpDbId);
        final String _tmpId;
        // Text columns are nullable, so getString is called only after isNull says a value is
        // present.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpNovelId;
        if (_cursor.isNull(_cursorIndexOfNovelId)) {
          _tmpNovelId = null;
        } else {
          _tmpNovelId = _cursor.getString(_cursorIndexOfNovelId);
        }
        _item.setNovelId(_tmpNovelId);
        final String _tmpMediaType;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        }
        _item.setMediaType(_tmpMediaType);
        final String _tmpCaptureMode;
        if (_cursor.isNull(_cursorIndexOfCaptureMode)) {
          _tmpCaptureMode = null;
        } else {
          _tmpCaptureMode = _cursor.getString(_cursorIndexOfCaptureMode);
        }
        _item.setCaptureMode(_tmpCaptureMode);
        final String _tmpCaptureAction;
        if (_cursor.isNull(_cursorIndexOfCaptureAction)) {
          _tmpCaptureAction = null;
        } else {
          _tmpCaptureAction = _cursor.getString(_cursorIndexOfCaptureAction);
        }
        _item.setCaptureAction(_tmpCaptureAction);
        final boolean _tmpChecked;
        final int _tmp;
        // Example: a stored 1 reads back as true and 0 as false; any other integer would also
        // count as true.
        _tmp = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp != 0;
        _item.setChecked(_tmpChecked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Filters on novelId alone and maps rows exactly as getAll does; a null novelId binds NULL,
  // which `novelId = ?` never matches, so the list comes back empty.
  @Override
  public List<SeasonModel> getCurrentSeasonsChecked(final String novelId) {
    final String _sql = "SELECT * FROM tbl_seasons WHERE novelId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (novelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, novelId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNovelId = CursorUtil.getColumnIndexOrThrow(_cursor, "novelId");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfCaptureMode = CursorUtil.getColumnIndexOrThrow(_cursor, "captureMode");
      final int _cursorIndexOfCaptureAction = CursorUtil.getColumnIndexOrThrow(_cursor, "captureAction");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final List<SeasonModel> _result = new ArrayList<SeasonModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SeasonModel _item;
        _item = new SeasonModel();
        final long _tmpDbId;
        _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
        _item.setDbId(_tmpDbId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpNovelId;
        if (_cursor.isNull(_cursorIndexOfNovelId)) {
          _tmpNovelId = null;
        } else {
          _tmpNovelId = _cursor.getString(_cursorIndexOfNovelId);
        }
        _item.setNovelId(_tmpNovelId);
        final String _tmpMediaType;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        }
        _item.setMediaType(_tmpMediaType);
        final String _tmpCaptureMode;
        if (_cursor.isNull(_cursorIndexOfCaptureMode)) {
          _tmpCaptureMode = null;
        } else {
          _tmpCaptureMode = _cursor.getString(_cursorIndexOfCaptureMode);
        }
        _item.setCaptureMode(_tmpCaptureMode);
        final String _tmpCaptureAction;
        if (_cursor.isNull(_cursorIndexOfCaptureAction)) {
          _tmpCaptureAction = null;
        } else {
          _tmpCaptureAction = _cursor.getString(_cursorIndexOfCaptureAction);
        }
        _item.setCaptureAction(_tmpCaptureAction);
        final boolean _tmpChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp != 0;
        _item.setChecked(_tmpChecked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // SELECT EXISTS always yields one row holding 1 or 0, so the else branch is only a fallback.
  // Example: a row with id "s1" and novelId "n1" gives 1 and true for ("s1", "n1"), while ("s1",
  // "n2") gives 0 and false.
  @Override
  public boolean isExists(final String id, final String novelId) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM tbl_seasons WHERE id = ? AND novelId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (novelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, novelId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // If handle throws, endTransaction runs without setTransactionSuccessful and the update is
  // rolled back; called inside a caller's transaction it becomes part of that one.
  @Override
  public void updateSeason(final SeasonModel season) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSeasonModel.handle(season);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A dbId that already exists makes insert throw a constraint exception, and the transaction
  // rolls back.
  @Override
  public void insertSeason(final SeasonModel season) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSeasonModel.insert(season);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list shares one transaction, so one aborted row rolls back every row inserted before
  // it; an empty list commits without changes.
  @Override
  public void insertSeasons(final List<SeasonModel> seasons) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSeasonModel.insert(seasons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is acquired before the transaction and released in finally after
  // endTransaction, so it returns to its slot even when the delete throws. Unlike clearAllTables
  // it neither checkpoints nor vacuums.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  // COUNT(*) always returns exactly one row, so the 0 branch is only a fallback; an empty table
  // also gives 0.
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM tbl_seasons";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Only built-in column types are used, so no converter has to be supplied.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
