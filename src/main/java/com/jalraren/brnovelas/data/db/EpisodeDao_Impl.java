/*
 * Runs every tbl_episodes query through the RoomDatabase passed to the constructor. Insert and
 * update adapters and the delete statement are built once there. Each write runs in its own
 * transaction. Each read acquires a pooled RoomSQLiteQuery, copies cursor rows into new
 * EpisodeModel objects, and closes the cursor and releases the query in a finally block. Inserts
 * key rows by dbId, while updates and lookups match them by season id plus episode name. Every
 * method first asserts that it is not inside a suspending transaction.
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

import com.jalraren.brnovelas.data.model.entity.EpisodeModel;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Columns are bound and read by hand. Only the scalar EpisodeModel fields that identify and
 * describe an episode are stored; options, actions, rating, extractors and per-request flags
 * are not, and read back with their defaults.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EpisodeDao_Impl implements EpisodeDao {
  // The database every method runs against; the adapters and the shared delete statement also
  // compile their SQL through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EpisodeModel> __insertionAdapterOfEpisodeModel;

  private final EntityDeletionOrUpdateAdapter<EpisodeModel> __updateAdapterOfEpisodeModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EpisodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // One adapter serves both insertEpisode and insertEpisodes, so the single and batch inserts
    // bind rows identically.
    this.__insertionAdapterOfEpisodeModel = new EntityInsertionAdapter<EpisodeModel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns dbId 0 (a model not read from this table) into an auto-generated key.
        return "INSERT OR ABORT INTO `tbl_episodes` (`dbId`,`seasonId`,`watchingName`,`id`,`name`,`overview`,`position`,`backdrop`,`checked`,`datedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      // Argument positions 1 to 10 must follow the column list in createQuery exactly, because
      // binding is by index, not by name.
      @Override
      public void bind(SupportSQLiteStatement stmt, EpisodeModel value) {
        // Bound as a plain long; the SQL turns 0 into a new key, while a nonzero dbId that is
        // already stored makes OR ABORT fail the insert.
        stmt.bindLong(1, value.getDbId());
        if (value.getSeasonId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSeasonId());
        }
        if (value.getWatchingName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWatchingName());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getOverview() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOverview());
        }
        stmt.bindLong(7, value.getPosition());
        if (value.getBackdrop() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBackdrop());
        }
        // The checked column holds 1 for true and 0 for false; the readers below treat any nonzero
        // value as true.
        final int _tmp = value.isChecked() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getDatedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDatedAt());
        }
      }
    };
    // Nothing in the schema makes season id plus name unique, so if two rows share the pair, this
    // UPDATE rewrites both.
    this.__updateAdapterOfEpisodeModel = new EntityDeletionOrUpdateAdapter<EpisodeModel>(__db) {
      @Override
      public String createQuery() {
        // By the natural key (season id + name), because a model inserted in the same screen
        // still has dbId 0.
        return "UPDATE OR ABORT `tbl_episodes` SET `watchingName` = ?,`id` = ?,`overview` = ?,`position` = ?,`backdrop` = ?,`checked` = ?,`datedAt` = ? WHERE `seasonId` = ? AND `name` = ?";
      }

      // The seven SET values take positions 1 to 7 and the two WHERE keys take 8 and 9. Reordering
      // the SQL means renumbering these binds.
      @Override
      public void bind(SupportSQLiteStatement stmt, EpisodeModel value) {
        if (value.getWatchingName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWatchingName());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getOverview() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOverview());
        }
        stmt.bindLong(4, value.getPosition());
        if (value.getBackdrop() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBackdrop());
        }
        final int _tmp = value.isChecked() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getDatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDatedAt());
        }
        // A null season id or name is bound as NULL, and in SQL "= NULL" matches no row, so such a
        // model updates nothing and raises no error.
        if (value.getSeasonId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSeasonId());
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
      }
    };
    // A SharedSQLiteStatement compiles the DELETE once and lends the same statement to each
    // deleteAll call through acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_episodes";
        return _query;
      }
    };
  }

  @Override
  public List<EpisodeModel> getAll() {
    // Returns every stored episode of every season, in whatever order SQLite scans the table.
    final String _sql = "SELECT * FROM tbl_episodes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument turns off cancellation-signal use; the null means no cancellation signal
    // is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the order that SELECT *
      // returns does not matter; a missing column throws at this point instead of reading the
      // wrong field.
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
      final int _cursorIndexOfWatchingName = CursorUtil.getColumnIndexOrThrow(_cursor, "watchingName");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfDatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "datedAt");
      // Sized by the cursor's row count. With no rows, the loop never runs and an empty list is
      // returned, never null.
      final List<EpisodeModel> _result = new ArrayList<EpisodeModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EpisodeModel _item;
        // A fresh model per row. Fields that have no column keep whatever defaults the
        // EpisodeModel constructor gives them.
        _item = new EpisodeModel();
        final long _tmpDbId;
        _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
        _item.setDbId(_tmpDbId);
        final String _tmpSeasonId;
        // The isNull checks keep a NULL column as a Java null instead of relying on how the cursor
        // converts NULL to a string.
        if (_cursor.isNull(_cursorIndexOfSeasonId)) {
          _tmpSeasonId = null;
        } else {
          _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
        }
        _item.setSeasonId(_tmpSeasonId);
        final String _tmpWatchingName;
        if (_cursor.isNull(_cursorIndexOfWatchingName)) {
          _tmpWatchingName = null;
        } else {
          _tmpWatchingName = _cursor.getString(_cursorIndexOfWatchingName);
        }
        _item.setWatchingName(_tmpWatchingName);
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
        final String _tmpOverview;
        if (_cursor.isNull(_cursorIndexOfOverview)) {
          _tmpOverview = null;
        } else {
          _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
        }
        _item.setOverview(_tmpOverview);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final String _tmpBackdrop;
        if (_cursor.isNull(_cursorIndexOfBackdrop)) {
          _tmpBackdrop = null;
        } else {
          _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
        }
        _item.setBackdrop(_tmpBackdrop);
        final boolean _tmpChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChecked);
        // For example, a stored 1 gives checked true, and 0 gives false.
        _tmpChecked = _tmp != 0;
        _item.setChecked(_tmpChecked);
        final String _tmpDatedAt;
        if (_cursor.isNull(_cursorIndexOfDatedAt)) {
          _tmpDatedAt = null;
        } else {
          _tmpDatedAt = _cursor.getString(_cursorIndexOfDatedAt);
        }
        _item.setDatedAt(_tmpDatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to Room's pool, and both happen
      // even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // The row mapping matches getAll. Only the WHERE clause differs.
  @Override
  public List<EpisodeModel> getCurrentEpisodesChecked(final String seasonId) {
    final String _sql = "SELECT * FROM tbl_episodes WHERE seasonId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null season id is bound as NULL, and "seasonId = NULL" matches no row, so the result is an
    // empty list, not the rows whose seasonId is NULL.
    if (seasonId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seasonId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
      final int _cursorIndexOfWatchingName = CursorUtil.getColumnIndexOrThrow(_cursor, "watchingName");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfDatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "datedAt");
      final List<EpisodeModel> _result = new ArrayList<EpisodeModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EpisodeModel _item;
        _item = new EpisodeModel();
        final long _tmpDbId;
        _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
        _item.setDbId(_tmpDbId);
        final String _tmpSeasonId;
        if (_cursor.isNull(_cursorIndexOfSeasonId)) {
          _tmpSeasonId = null;
        } else {
          _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
        }
        _item.setSeasonId(_tmpSeasonId);
        final String _tmpWatchingName;
        if (_cursor.isNull(_cursorIndexOfWatchingName)) {
          _tmpWatchingName = null;
        } else {
          _tmpWatchingName = _cursor.getString(_cursorIndexOfWatchingName);
        }
        _item.setWatchingName(_tmpWatchingName);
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
        final String _tmpOverview;
        if (_cursor.isNull(_cursorIndexOfOverview)) {
          _tmpOverview = null;
        } else {
          _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
        }
        _item.setOverview(_tmpOverview);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final String _tmpBackdrop;
        if (_cursor.isNull(_cursorIndexOfBackdrop)) {
          _tmpBackdrop = null;
        } else {
          _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
        }
        _item.setBackdrop(_tmpBackdrop);
        final boolean _tmpChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp != 0;
        _item.setChecked(_tmpChecked);
        final String _tmpDatedAt;
        if (_cursor.isNull(_cursorIndexOfDatedAt)) {
          _tmpDatedAt = null;
        } else {
          _tmpDatedAt = _cursor.getString(_cursorIndexOfDatedAt);
        }
        _item.setDatedAt(_tmpDatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean isExists(final String seasonId, final String name) {
    // EXISTS returns a single 0 or 1 row, so the subquery can stop at the first match. For
    // example, a stored row with season "s1" and name "E1" gives 1, and isExists("s1", "E1")
    // returns true.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM tbl_episodes WHERE seasonId = ? AND name = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (seasonId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seasonId);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // The empty-cursor branch falls back to false.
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

  @Override
  public void updateEpisode(final EpisodeModel episode) {
    __db.assertNotSuspendingTransaction();
    // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the update
    // back.
    __db.beginTransaction();
    try {
      // handle runs the UPDATE and returns how many rows changed. The count is ignored, so a model
      // with no matching row is dropped without any sign.
      __updateAdapterOfEpisodeModel.handle(episode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEpisode(final EpisodeModel episode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEpisodeModel.insert(episode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All rows go in under one transaction. If any insert aborts, for example on a dbId that is
  // already stored, endTransaction rolls back the whole batch.
  @Override
  public void insertEpisodes(final List<EpisodeModel> episodes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEpisodeModel.insert(episodes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed before the transaction opens and returned in the finally block
    // after it closes, so a failing delete still gives it back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row of every season. The AUTOINCREMENT counter is not reset, so later
      // inserts keep getting higher dbIds.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM tbl_episodes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row. The 0 branch only covers a cursor that unexpectedly comes
      // back empty.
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
    // EpisodesDatabase_Impl collects this empty list in getRequiredTypeConverters.
    return Collections.emptyList();
  }
}
