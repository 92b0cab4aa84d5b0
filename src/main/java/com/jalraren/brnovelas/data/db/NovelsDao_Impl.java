/*
 * Maps rows of tbl_novels to ListNovelModel and back, and implements NovelsDao on a Room
 * RoomDatabase. Each write goes through an adapter or shared statement that the constructor builds
 * once, and runs in its own transaction that rolls back if the statement throws. Each blocking
 * read takes a pooled RoomSQLiteQuery, looks up column indexes by name, copies the cursor into new
 * models, and releases cursor and query in a finally block. The recents and favourites lists
 * instead give their query to the invalidation tracker, which re-runs it whenever tbl_novels is
 * written while the LiveData is observed. Blocking methods first assert they are not inside a
 * suspending transaction.
 */
package com.jalraren.brnovelas.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalraren.brnovelas.data.model.entity.ListNovelModel;

import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Columns are bound and read by hand, one per ListNovelModel field.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NovelsDao_Impl implements NovelsDao {
  // The single database that every query, statement and transaction in this class runs against.
  private final RoomDatabase __db;

  // Shared by insertNovel and insertNovels; each model binds all twelve columns through the same
  // compiled statement.
  private final EntityInsertionAdapter<ListNovelModel> __insertionAdapterOfListNovelModel;

  // Used only by updateNovel; it binds thirteen arguments, the last being the dbId in the WHERE
  // clause.
  private final EntityDeletionOrUpdateAdapter<ListNovelModel> __updateAdapterOfListNovelModel;

  // A SharedSQLiteStatement hands back one compiled statement while it is free, so every acquire
  // is paired with a release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfToggleFavorited;

  // Same pattern as the favourited statement, for the visited flag.
  private final SharedSQLiteStatement __preparedStmtOfToggleVisited;

  // Shared statement for deleteAll; it takes no arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds each write statement up front; the SQL text is compiled only when a statement is first
  // acquired, so construction does not touch the database file.
  public NovelsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfListNovelModel = new EntityInsertionAdapter<ListNovelModel>(__db) {
      // The twelve placeholders here must stay in the same order as the bind indexes below; a
      // column added or moved must change both.
      @Override
      public String createQuery() {
        // nullif turns dbId 0 (a model not read from this table) into an auto-generated key.
        return "INSERT OR ABORT INTO `tbl_novels` (`dbId`,`id`,`name`,`poster`,`backdrop`,`rating`,`year`,`favoritedAt`,`favorited`,`visitedAt`,`visited`,`tmdbId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 12 from the model, in the same column order as the INSERT list.
      @Override
      public void bind(SupportSQLiteStatement stmt, ListNovelModel value) {
        // A dbId of 0 reaches nullif, so SQLite picks the key; any other value is stored as given.
        stmt.bindLong(1, value.getDbId());
        // Each nullable string field is bound as SQL NULL when absent, so null reaches the table
        // as NULL and is never passed to bindString.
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
        if (value.getPoster() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPoster());
        }
        if (value.getBackdrop() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBackdrop());
        }
        if (value.getRating() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRating());
        }
        if (value.getYear() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getYear());
        }
        // Stored as given; getFavorites sorts on this value, largest first.
        stmt.bindLong(8, value.getFavoritedAt());
        // Booleans are stored as 1 or 0, which lets the readers test favorited = 1 and map any
        // nonzero value back to true.
        final int _tmp = value.isFavorited() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // Stored as given; getRecents sorts on this value, largest first.
        stmt.bindLong(10, value.getVisitedAt());
        final int _tmp_1 = value.isVisited() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getTmdbId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTmdbId());
        }
      }
    };
    // Writes every column of the row whose dbId equals the model's dbId; a model whose dbId
    // matches no row leaves the table unchanged.
    this.__updateAdapterOfListNovelModel = new EntityDeletionOrUpdateAdapter<ListNovelModel>(__db) {
      @Override
      public String createQuery() {
        // By primary key: callers pass a row read with getNovelById.
        return "UPDATE OR ABORT `tbl_novels` SET `dbId` = ?,`id` = ?,`name` = ?,`poster` = ?,`backdrop` = ?,`rating` = ?,`year` = ?,`favoritedAt` = ?,`favorited` = ?,`visitedAt` = ?,`visited` = ?,`tmdbId` = ? WHERE `dbId` = ?";
      }

      // Binds the same twelve values as the insert, in the same order, then the key for the WHERE
      // clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, ListNovelModel value) {
        stmt.bindLong(1, value.getDbId());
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
        if (value.getPoster() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPoster());
        }
        if (value.getBackdrop() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBackdrop());
        }
        if (value.getRating() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRating());
        }
        if (value.getYear() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getYear());
        }
        stmt.bindLong(8, value.getFavoritedAt());
        final int _tmp = value.isFavorited() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindLong(10, value.getVisitedAt());
        final int _tmp_1 = value.isVisited() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getTmdbId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTmdbId());
        }
        // Placeholder 13 repeats the dbId from placeholder 1, so the key is written back unchanged
        // and also picks the row.
        stmt.bindLong(13, value.getDbId());
      }
    };
    // Sets only the flag; favoritedAt keeps the value last written by insert or update, and
    // getFavorites sorts on that.
    this.__preparedStmtOfToggleFavorited = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on id, not dbId, so every row with this id changes, and an unknown id changes no
        // row.
        final String _query = "UPDATE tbl_novels SET favorited = ? WHERE id = ?";
        return _query;
      }
    };
    // Same shape as the favourited toggle; visitedAt is not touched, so getRecents order comes
    // from the stored timestamp.
    this.__preparedStmtOfToggleVisited = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tbl_novels SET visited = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row; the write invalidates tbl_novels, so observed recents and favourites
        // lists re-run and come back empty.
        final String _query = "DELETE FROM tbl_novels";
        return _query;
      }
    };
  }

  // Blocking read of the whole table; without ORDER BY, the row order is whatever SQLite returns.
  @Override
  public List<ListNovelModel> getAll() {
    final String _sql = "SELECT * FROM tbl_novels";
    // Takes a query from Room's pool with no arguments; the finally block must release it or the
    // pool slot is lost.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No copy of the cursor and no cancellation signal are requested, so rows are read straight
    // from the live cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once by column name before the loop, so SELECT * column order does
      // not matter, and a missing column throws before any row is read.
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
      final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfFavoritedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "favoritedAt");
      final int _cursorIndexOfFavorited = CursorUtil.getColumnIndexOrThrow(_cursor, "favorited");
      final int _cursorIndexOfVisitedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "visitedAt");
      final int _cursorIndexOfVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "visited");
      final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<ListNovelModel> _result = new ArrayList<ListNovelModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ListNovelModel _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        // id and name go through the constructor; every other column is applied with a setter
        // afterwards.
        _item = new ListNovelModel(_tmpId,_tmpName);
        final long _tmpDbId;
        // The stored key is carried into the model, which is what later lets updateNovel find this
        // row.
        _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
        _item.setDbId(_tmpDbId);
        final String _tmpPoster;
        if (_cursor.isNull(_cursorIndexOfPoster)) {
          _tmpPoster = null;
        } else {
          _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
        }
        _item.setPoster(_tmpPoster);
        final String _tmpBackdrop;
        if (_cursor.isNull(_cursorIndexOfBackdrop)) {
          _tmpBackdrop = null;
        } else {
          _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
        }
        _item.setBackdrop(_tmpBackdrop);
        final String _tmpRating;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getString(_cursorIndexOfRating);
        }
        _item.setRating(_tmpRating);
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        _item.setYear(_tmpYear);
        final long _tmpFavoritedAt;
        _tmpFavoritedAt = _cursor.getLong(_cursorIndexOfFavoritedAt);
        _item.setFavoritedAt(_tmpFavoritedAt);
        final boolean _tmpFavorited;
        final int _tmp;
        // Any nonzero integer reads as true, for example 1 gives true and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfFavorited);
        _tmpFavorited = _tmp != 0;
        _item.setFavorited(_tmpFavorited);
        final long _tmpVisitedAt;
        _tmpVisitedAt = _cursor.getLong(_cursorIndexOfVisitedAt);
        _item.setVisitedAt(_tmpVisitedAt);
        final boolean _tmpVisited;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVisited);
        _tmpVisited = _tmp_1 != 0;
        _item.setVisited(_tmpVisited);
        final String _tmpTmdbId;
        if (_cursor.isNull(_cursorIndexOfTmdbId)) {
          _tmpTmdbId = null;
        } else {
          _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
        }
        _item.setTmdbId(_tmpTmdbId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when reading throws, so the cursor is closed and the pooled query is returned in
      // every case.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns at once without querying; the rows are read only when the LiveData is observed, and
  // are read again after each write to tbl_novels.
  @Override
  public LiveData<List<ListNovelModel>> getRecents(final int limit) {
    // Only rows with visited = 1, newest visitedAt first; with limit 5 and 8 visited rows the five
    // largest visitedAt come back, 0 gives an empty list, and in SQLite a negative LIMIT means no
    // limit.
    final String _sql = "SELECT * FROM tbl_novels WHERE visited = 1 ORDER BY visitedAt DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once here; the same bound statement serves every later re-run, so the limit is fixed
    // for the life of this LiveData.
    _statement.bindLong(_argIndex, limit);
    // Naming tbl_novels makes any insert, update, toggle or delete on that table trigger a fresh
    // call(); false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tbl_novels"}, false, new Callable<List<ListNovelModel>>() {
      @Override
      public List<ListNovelModel> call() throws Exception {
        // Runs on Room's query executor, not on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfFavoritedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "favoritedAt");
          final int _cursorIndexOfFavorited = CursorUtil.getColumnIndexOrThrow(_cursor, "favorited");
          final int _cursorIndexOfVisitedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "visitedAt");
          final int _cursorIndexOfVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "visited");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final List<ListNovelModel> _result = new ArrayList<ListNovelModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ListNovelModel _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item = new ListNovelModel(_tmpId,_tmpName);
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            _item.setDbId(_tmpDbId);
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            _item.setPoster(_tmpPoster);
            final String _tmpBackdrop;
            if (_cursor.isNull(_cursorIndexOfBackdrop)) {
              _tmpBackdrop = null;
            } else {
              _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
            }
            _item.setBackdrop(_tmpBackdrop);
            final String _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getString(_cursorIndexOfRating);
            }
            _item.setRating(_tmpRating);
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            _item.setYear(_tmpYear);
            final long _tmpFavoritedAt;
            _tmpFavoritedAt = _cursor.getLong(_cursorIndexOfFavoritedAt);
            _item.setFavoritedAt(_tmpFavoritedAt);
            final boolean _tmpFavorited;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorited);
            _tmpFavorited = _tmp != 0;
            _item.setFavorited(_tmpFavorited);
            final long _tmpVisitedAt;
            _tmpVisitedAt = _cursor.getLong(_cursorIndexOfVisitedAt);
            _item.setVisitedAt(_tmpVisitedAt);
            final boolean _tmpVisited;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfVisited);
            _tmpVisited = _tmp_1 != 0;
            _item.setVisited(_tmpVisited);
            final String _tmpTmdbId;
            if (_cursor.isNull(_cursorIndexOfTmdbId)) {
              _tmpTmdbId = null;
            } else {
              _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
            }
            _item.setTmdbId(_tmpTmdbId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays bound for the next re-run.
          _cursor.close();
        }
      }

      // The pooled query is given back only when this Callable is garbage-collected, because the
      // LiveData may call it again at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable list of favourited rows; like getRecents it queries lazily and refreshes on every
  // write to the table.
  @Override
  public LiveData<List<ListNovelModel>> getFavorites() {
    // No LIMIT, so every row with favorited = 1 is returned, newest favoritedAt first.
    final String _sql = "SELECT * FROM tbl_novels WHERE favorited = 1 ORDER BY favoritedAt DESC";
    // No arguments to bind, so one statement serves every re-run unchanged.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same invalidation setup as getRecents; a toggleFavorited call on tbl_novels makes this list
    // re-query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tbl_novels"}, false, new Callable<List<ListNovelModel>>() {
      @Override
      public List<ListNovelModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfFavoritedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "favoritedAt");
          final int _cursorIndexOfFavorited = CursorUtil.getColumnIndexOrThrow(_cursor, "favorited");
          final int _cursorIndexOfVisitedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "visitedAt");
          final int _cursorIndexOfVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "visited");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final List<ListNovelModel> _result = new ArrayList<ListNovelModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ListNovelModel _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item = new ListNovelModel(_tmpId,_tmpName);
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            _item.setDbId(_tmpDbId);
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            _item.setPoster(_tmpPoster);
            final String _tmpBackdrop;
            if (_cursor.isNull(_cursorIndexOfBackdrop)) {
              _tmpBackdrop = null;
            } else {
              _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
            }
            _item.setBackdrop(_tmpBackdrop);
            final String _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getString(_cursorIndexOfRating);
            }
            _item.setRating(_tmpRating);
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            _item.setYear(_tmpYear);
            final long _tmpFavoritedAt;
            _tmpFavoritedAt = _cursor.getLong(_cursorIndexOfFavoritedAt);
            _item.setFavoritedAt(_tmpFavoritedAt);
            final boolean _tmpFavorited;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorited);
            _tmpFavorited = _tmp != 0;
            _item.setFavorited(_tmpFavorited);
            final long _tmpVisitedAt;
            _tmpVisitedAt = _cursor.getLong(_cursorIndexOfVisitedAt);
            _item.setVisitedAt(_tmpVisitedAt);
            final boolean _tmpVisited;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfVisited);
            _tmpVisited = _tmp_1 != 0;
            _item.setVisited(_tmpVisited);
            final String _tmpTmdbId;
            if (_cursor.isNull(_cursorIndexOfTmdbId)) {
              _tmpTmdbId = null;
            } else {
              _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
            }
            _item.setTmdbId(_tmpTmdbId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement is not released here; finalize does that once the Callable is collected.
          _cursor.close();
        }
      }

      // Releases the pooled query only after the LiveData and its Callable are no longer
      // reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // EXISTS always yields one row holding 0 or 1, which is read as false or true.
  @Override
  public boolean isExists(final String id) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM tbl_novels WHERE id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL is never true in SQL, so the result is false even if
    // rows with a NULL id exist.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // The fallback to false covers a cursor with no row, although EXISTS returns exactly one.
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

  // Blocking lookup by id; the model it returns carries dbId and is the kind of value updateNovel
  // expects.
  @Override
  public ListNovelModel getNovelById(final String id) {
    // LIMIT 1 returns a single row even if several share the id, and without ORDER BY the one
    // chosen is not defined.
    final String _sql = "SELECT * FROM tbl_novels WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id matches nothing, for the same SQL NULL rule as in isExists.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
      final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfFavoritedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "favoritedAt");
      final int _cursorIndexOfFavorited = CursorUtil.getColumnIndexOrThrow(_cursor, "favorited");
      final int _cursorIndexOfVisitedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "visitedAt");
      final int _cursorIndexOfVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "visited");
      final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
      final ListNovelModel _result;
      // With no matching row the method returns null rather than an empty model.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result = new ListNovelModel(_tmpId,_tmpName);
        final long _tmpDbId;
        _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
        _result.setDbId(_tmpDbId);
        final String _tmpPoster;
        if (_cursor.isNull(_cursorIndexOfPoster)) {
          _tmpPoster = null;
        } else {
          _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
        }
        _result.setPoster(_tmpPoster);
        final String _tmpBackdrop;
        if (_cursor.isNull(_cursorIndexOfBackdrop)) {
          _tmpBackdrop = null;
        } else {
          _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
        }
        _result.setBackdrop(_tmpBackdrop);
        final String _tmpRating;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getString(_cursorIndexOfRating);
        }
        _result.setRating(_tmpRating);
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        _result.setYear(_tmpYear);
        final long _tmpFavoritedAt;
        _tmpFavoritedAt = _cursor.getLong(_cursorIndexOfFavoritedAt);
        _result.setFavoritedAt(_tmpFavoritedAt);
        final boolean _tmpFavorited;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorited);
        _tmpFavorited = _tmp != 0;
        _result.setFavorited(_tmpFavorited);
        final long _tmpVisitedAt;
        _tmpVisitedAt = _cursor.getLong(_cursorIndexOfVisitedAt);
        _result.setVisitedAt(_tmpVisitedAt);
        final boolean _tmpVisited;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVisited);
        _tmpVisited = _tmp_1 != 0;
        _result.setVisited(_tmpVisited);
        final String _tmpTmdbId;
        if (_cursor.isNull(_cursorIndexOfTmdbId)) {
          _tmpTmdbId = null;
        } else {
          _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
        }
        _result.setTmdbId(_tmpTmdbId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rewrites the whole row found by dbId from the model; the count of changed rows is not
  // returned, so a missing row goes unnoticed.
  @Override
  public void updateNovel(final ListNovelModel novel) {
    __db.assertNotSuspendingTransaction();
    // If handle throws, endTransaction runs without setTransactionSuccessful, so the transaction
    // rolls back.
    __db.beginTransaction();
    try {
      __updateAdapterOfListNovelModel.handle(novel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one row in its own transaction; with OR ABORT a constraint violation throws and
  // nothing is kept.
  @Override
  public void insertNovel(final ListNovelModel novel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its shared statement, binds the model and executes the insert; the
      // new key is not returned or set on the model.
      __insertionAdapterOfListNovelModel.insert(novel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so if any row fails, none of the rows are kept; an
  // empty list commits with no change.
  @Override
  public void insertNovels(final List<ListNovelModel> novels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each model is bound and executed in turn on the same shared statement.
      __insertionAdapterOfListNovelModel.insert(novels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking write of the favourited flag by id; it neither creates a missing row nor reports
  // whether one existed.
  @Override
  public void toggleFavorited(final String id, final boolean favorited) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins; the release in the
    // finally block returns it for the next caller.
    final SupportSQLiteStatement _stmt = __preparedStmtOfToggleFavorited.acquire();
    int _argIndex = 1;
    // true binds 1 and false binds 0, the values that getFavorites and isFavorited test.
    final int _tmp = favorited ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // The number of changed rows is discarded, so an unknown id succeeds with no effect.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the shared statement is free again for the next
      // toggle.
      __preparedStmtOfToggleFavorited.release(_stmt);
    }
  }

  // Same flow as toggleFavorited, on the visited column; visited = 1 puts a row into getRecents.
  @Override
  public void toggleVisited(final String id, final boolean visited) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfToggleVisited.acquire();
    int _argIndex = 1;
    final int _tmp = visited ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfToggleVisited.release(_stmt);
    }
  }

  // Reads only the favorited column; an unknown id and an existing unfavourited novel both give
  // false, so isExists is needed to tell them apart.
  @Override
  public boolean isFavorited(final String id) {
    // LIMIT 1 picks one row when several share the id, with no defined choice among them.
    final String _sql = "SELECT favorited FROM tbl_novels WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // Any nonzero stored value counts as favourited.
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

  // Runs the shared DELETE in its own transaction; if it throws, the table is left as it was.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Blocking row count of the table; an empty table gives 0.
  @Override
  public int getCount() {
    // COUNT(*) always returns exactly one row, so the 0 fallback below only covers a cursor with
    // no row.
    final String _sql = "SELECT COUNT(*) FROM tbl_novels";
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
    // The list is empty because every column uses a type SQLite stores directly.
    return Collections.emptyList();
  }
}
