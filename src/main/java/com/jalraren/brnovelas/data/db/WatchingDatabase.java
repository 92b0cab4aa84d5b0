package com.jalraren.brnovelas.data.db;

import android.app.Application;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.jalraren.brnovelas.data.model.entity.WatchingListModel;
import com.jalraren.brnovelas.data.utils.TypeConverterUtils;

/**
 * The "continue watching" list. post, season, dataModel and recentAt are stored through
 * TypeConverterUtils. No annotation processor runs: Room.databaseBuilder loads the hand-written
 * WatchingDatabase_Impl by name.
 */
@Database(entities = {WatchingListModel.class}, version = 3, exportSchema = false)
@TypeConverters({TypeConverterUtils.class})
public abstract class WatchingDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "watching_database";

    private static volatile WatchingDatabase instance;

    public abstract WatchingDao watchingDao();

    /**
     * One instance per process. Main-thread queries are allowed because most callers read and
     * write from the UI thread. There are no migrations, so a schema change drops the old tables.
     */
    public static WatchingDatabase getInstance(Application application) {
        if (instance == null) {
            synchronized (WatchingDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(application, WatchingDatabase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }
}
