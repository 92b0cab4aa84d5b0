package com.jalraren.brnovelas.data.utils;

import androidx.room.TypeConverter;

import com.jalraren.brnovelas.data.model.entity.ListNovelModel;
import com.jalraren.brnovelas.data.model.entity.SeasonModel;
import com.jalraren.brnovelas.data.model.entity.WatchingDataModel;
import com.google.gson.Gson;

import java.util.Date;

/**
 * Room type converters. Each to-String or to-Date method must stay the exact inverse of its
 * partner, or stored rows read back wrong.
 */
public class TypeConverterUtils {

    /**
     * Null passes through both ways. A Date 1,500 ms after the epoch is stored as 1500.
     */
    @TypeConverter
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    /**
     * Models are stored as Gson JSON text, so renaming a model field stops older rows from filling
     * it.
     */
    @TypeConverter
    public static String toPostModelString(ListNovelModel post) {
        Gson gson = new Gson();
        return gson.toJson(post);
    }

    @TypeConverter
    public static ListNovelModel toPostModelObj(String gson) {
        Gson g = new Gson();
        return g.fromJson(gson, ListNovelModel.class);
    }

    @TypeConverter
    public static String toSeasonModelString(SeasonModel post) {
        Gson gson = new Gson();
        return gson.toJson(post);
    }

    @TypeConverter
    public static SeasonModel toSeasonModelObj(String gson) {
        Gson g = new Gson();
        return g.fromJson(gson, SeasonModel.class);
    }

    @TypeConverter
    public static String toWatchingDataModelString(WatchingDataModel post) {
        Gson gson = new Gson();
        return gson.toJson(post);
    }

    @TypeConverter
    public static WatchingDataModel toWatchingDataModelObj(String gson) {
        Gson g = new Gson();
        return g.fromJson(gson, WatchingDataModel.class);
    }
}
