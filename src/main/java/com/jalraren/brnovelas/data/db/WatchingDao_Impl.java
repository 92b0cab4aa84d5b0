/*
 * Maps WatchingListModel objects to and from rows of tbl_watching using Room's runtime helpers.
 * insert binds every field into one INSERT OR REPLACE statement, storing post, season and
 * dataModel as strings and recentAt as a long through TypeConverterUtils. getWatching and findById
 * read rows back through the reverse converters into fresh models. The two delete methods each
 * reuse a shared statement that is acquired, bound, run inside a transaction and then released.
 * The column list in the insert query must line up with the bind indexes, and every column name
 * read back must exist in the table, because getColumnIndexOrThrow fails on a missing one.
 */
package com.jalraren.brnovelas.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalraren.brnovelas.data.model.entity.ListNovelModel;
import com.jalraren.brnovelas.data.model.entity.SeasonModel;
import com.jalraren.brnovelas.data.model.entity.WatchingDataModel;
import com.jalraren.brnovelas.data.model.entity.WatchingListModel;
import com.jalraren.brnovelas.data.utils.TypeConverterUtils;

import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WatchingDao_Impl implements WatchingDao {
  // Every method runs against this database, and its invalidation tracker re-runs getWatching when
  // the table changes.
  private final RoomDatabase __db;

  // Holds the insert query and the binding of a model into it; insert is the only method that uses
  // it.
  private final EntityInsertionAdapter<WatchingListModel> __insertionAdapterOfWatchingListModel;

  // A SharedSQLiteStatement gives out one compiled statement at a time. Releasing it after each
  // use lets the next caller reuse it instead of building a new one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWatching;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // The constructor only wraps the query strings; it neither prepares nor runs any SQL.
  public WatchingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWatchingListModel = new EntityInsertionAdapter<WatchingListModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: the novel id is the primary key, so opening another episode of the same
        // novel overwrites its row instead of failing.
        return "INSERT OR REPLACE INTO `tbl_watching` (`id`,`title`,`subtitle`,`poster`,`backdrop`,`epName`,`post`,`season`,`dataModel`,`recentAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter indexes 1 to 10 follow the column list in createQuery above, so adding or
      // reordering a column means changing both together. Each nullable value is tested first and
      // bound as SQL NULL rather than passed to bindString.
      @Override
      public void bind(SupportSQLiteStatement stmt, WatchingListModel value) {
        // id is a primitive long and is bound without a null check. Under REPLACE, this value
        // decides which existing row is overwritten.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubtitle());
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
        if (value.getEpName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEpName());
        }
        // The three object fields are stored as converter-produced strings. Whenever a converter
        // yields null, the column is bound as NULL.
        final String _tmp = TypeConverterUtils.toPostModelString(value.getPost());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1 = TypeConverterUtils.toSeasonModelString(value.getSeason());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2 = TypeConverterUtils.toWatchingDataModelString(value.getDataModel());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        // recentAt is stored as an integer so that getWatching can sort on it. A NULL here sorts
        // as smaller than any number in SQLite, so such a row comes last under DESC.
        final Long _tmp_3 = TypeConverterUtils.dateToTimestamp(value.getRecentAt());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
      }
    };
    // Deleting an id that has no row changes nothing and raises no error.
    this.__preparedStmtOfDeleteWatching = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_watching WHERE id = ?";
        return _query;
      }
    };
    // There is no WHERE clause, so this clears every row of the list.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_watching";
        return _query;
      }
    };
  }

  @Override
  public void insert(final WatchingListModel model) {
    // This is Room's guard against running this blocking call while a suspending transaction is
    // active.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert atomic. If insert throws, setTransactionSuccessful is never
    // reached, so endTransaction in finally rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWatchingListModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWatching(final long novelId) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction starts. The statement is released only in finally,
    // after endTransaction, so even a failed delete returns it for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWatching.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, novelId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWatching.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // This follows the same acquire, transaction and release order as deleteWatching, with nothing
    // to bind.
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
  public LiveData<List<WatchingListModel>> getWatching(final int limit) {
    // LIMIT is bound as a parameter. With limit 5 and eight rows, the five with the largest
    // recentAt come back. A limit of 0 gives an empty list, and in SQLite a negative limit means
    // no limit at all.
    final String _sql = "SELECT * FROM tbl_watching ORDER BY recentAt DESC LIMIT ?";
    // The pooled query is held for as long as the LiveData exists, because every re-run reuses it.
    // It is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // The query runs again on the query executor whenever tbl_watching changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tbl_watching"}, false, new Callable<List<WatchingListModel>>() {
      @Override
      public List<WatchingListModel> call() throws Exception {
        // Each change to the table calls this again. The cursor is read as it is, with no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, so the order of columns in SELECT *
          // does not matter. A renamed or dropped column throws instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
          final int _cursorIndexOfEpName = CursorUtil.getColumnIndexOrThrow(_cursor, "epName");
          final int _cursorIndexOfPost = CursorUtil.getColumnIndexOrThrow(_cursor, "post");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfDataModel = CursorUtil.getColumnIndexOrThrow(_cursor, "dataModel");
          final int _cursorIndexOfRecentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "recentAt");
          // The list is sized from the cursor's row count, which is at most limit.
          final List<WatchingListModel> _result = new ArrayList<WatchingListModel>(_cursor.getCount());
          // Rows come in newest first, and the list keeps that order.
          while(_cursor.moveToNext()) {
            final WatchingListModel _item;
            // Each row gets a new model, so no emission shares objects with an earlier one.
            _item = new WatchingListModel();
            final long _tmpId;
            // id is read without an isNull check, matching how bind always writes it as a number.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            // Each text column is checked with isNull first, so a NULL column becomes a null
            // field.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            _item.setSubtitle(_tmpSubtitle);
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
            final String _tmpEpName;
            if (_cursor.isNull(_cursorIndexOfEpName)) {
              _tmpEpName = null;
            } else {
              _tmpEpName = _cursor.getString(_cursorIndexOfEpName);
            }
            _item.setEpName(_tmpEpName);
            final ListNovelModel _tmpPost;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPost)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPost);
            }
            // The stored string, or null, goes through the converter that reverses the one used in
            // bind.
            _tmpPost = TypeConverterUtils.toPostModelObj(_tmp);
            _item.setPost(_tmpPost);
            final SeasonModel _tmpSeason;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSeason);
            }
            _tmpSeason = TypeConverterUtils.toSeasonModelObj(_tmp_1);
            _item.setSeason(_tmpSeason);
            final WatchingDataModel _tmpDataModel;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDataModel)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDataModel);
            }
            _tmpDataModel = TypeConverterUtils.toWatchingDataModelObj(_tmp_2);
            _item.setDataModel(_tmpDataModel);
            final Date _tmpRecentAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRecentAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfRecentAt);
            }
            // The stored long, or null, goes to fromTimestamp, the reverse of dateToTimestamp in
            // bind.
            _tmpRecentAt = TypeConverterUtils.fromTimestamp(_tmp_3);
            _item.setRecentAt(_tmpRecentAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, even when a converter throws, while the statement
          // stays acquired for the next run.
          _cursor.close();
        }
      }

      // Release can only happen once this callable is garbage-collected, since every re-run needs
      // the statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public WatchingListModel findById(final long id) {
    // Because id identifies the novel, at most one row can match; LIMIT 1 makes that explicit.
    final String _sql = "SELECT * FROM tbl_watching WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Unlike getWatching, this query runs at once on the calling thread, which WatchingDatabase
    // allows even on the main thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
      final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
      final int _cursorIndexOfEpName = CursorUtil.getColumnIndexOrThrow(_cursor, "epName");
      final int _cursorIndexOfPost = CursorUtil.getColumnIndexOrThrow(_cursor, "post");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfDataModel = CursorUtil.getColumnIndexOrThrow(_cursor, "dataModel");
      final int _cursorIndexOfRecentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "recentAt");
      final WatchingListModel _result;
      // Only the first row is read, and it is mapped field for field the same way as in
      // getWatching.
      if(_cursor.moveToFirst()) {
        _result = new WatchingListModel();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        _result.setSubtitle(_tmpSubtitle);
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
        final String _tmpEpName;
        if (_cursor.isNull(_cursorIndexOfEpName)) {
          _tmpEpName = null;
        } else {
          _tmpEpName = _cursor.getString(_cursorIndexOfEpName);
        }
        _result.setEpName(_tmpEpName);
        final ListNovelModel _tmpPost;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPost)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPost);
        }
        _tmpPost = TypeConverterUtils.toPostModelObj(_tmp);
        _result.setPost(_tmpPost);
        final SeasonModel _tmpSeason;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSeason)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSeason);
        }
        _tmpSeason = TypeConverterUtils.toSeasonModelObj(_tmp_1);
        _result.setSeason(_tmpSeason);
        final WatchingDataModel _tmpDataModel;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDataModel)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDataModel);
        }
        _tmpDataModel = TypeConverterUtils.toWatchingDataModelObj(_tmp_2);
        _result.setDataModel(_tmpDataModel);
        final Date _tmpRecentAt;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRecentAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfRecentAt);
        }
        _tmpRecentAt = TypeConverterUtils.fromTimestamp(_tmp_3);
        _result.setRecentAt(_tmpRecentAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The statement is released right after use, unlike in getWatching, because this query runs
      // only once.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * TypeConverterUtils has only static converters, so nothing has to be supplied through
   * RoomDatabase.Builder.addTypeConverter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
