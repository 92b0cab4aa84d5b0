package com.jalraren.brnovelas.data.db;

import android.app.Application;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.jalraren.brnovelas.data.model.entity.EpisodeModel;

/**
 * Local checked state of episodes. No annotation processor runs: Room.databaseBuilder loads
 * the hand-written EpisodesDatabase_Impl by name.
 */
@Database(entities = {EpisodeModel.class}, version = 1, exportSchema = false)
public abstract class EpisodesDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "episodes_database";

    private static volatile EpisodesDatabase instance;

    public abstract EpisodeDao episodeDao();

    /**
     * One instance per process. Main-thread queries are allowed because most callers read and
     * write from the UI thread. There are no migrations, so a schema change drops the old tables.
     */
    public static EpisodesDatabase getInstance(Application application) {
        if (instance == null) {
            synchronized (EpisodesDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(application, EpisodesDatabase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }
}
