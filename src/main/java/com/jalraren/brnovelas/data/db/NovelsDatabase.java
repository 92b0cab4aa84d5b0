package com.jalraren.brnovelas.data.db;

import android.app.Application;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.jalraren.brnovelas.data.model.entity.ListNovelModel;

/**
 * Local novels (favourites and recently visited). No annotation processor runs:
 * Room.databaseBuilder loads the hand-written NovelsDatabase_Impl by name.
 */
@Database(entities = {ListNovelModel.class}, version = 1, exportSchema = false)
public abstract class NovelsDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "novels_database";

    private static volatile NovelsDatabase instance;

    public abstract NovelsDao novelsDao();

    /**
     * One instance per process. Main-thread queries are allowed because most callers read and
     * write from the UI thread. There are no migrations, so a schema change drops the old tables.
     */
    public static NovelsDatabase getInstance(Application application) {
        if (instance == null) {
            synchronized (NovelsDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(application, NovelsDatabase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }
}
