package com.jalraren.brnovelas.data.db;

import android.app.Application;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.jalraren.brnovelas.data.model.entity.SeasonModel;

/**
 * Local checked state of seasons. No annotation processor runs: Room.databaseBuilder loads
 * the hand-written SeasonsDatabase_Impl by name.
 */
@Database(entities = {SeasonModel.class}, version = 1, exportSchema = false)
public abstract class SeasonsDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "seasons_database";

    private static volatile SeasonsDatabase instance;

    public abstract SeasonsDao seasonsDao();

    /**
     * One instance per process. Main-thread queries are allowed because most callers read and
     * write from the UI thread. There are no migrations, so a schema change drops the old tables.
     */
    public static SeasonsDatabase getInstance(Application application) {
        if (instance == null) {
            synchronized (SeasonsDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(application, SeasonsDatabase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }
}
