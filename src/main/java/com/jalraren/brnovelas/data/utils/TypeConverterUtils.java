/*
 * Room type converters. They store Date values as epoch-millisecond Long columns and three model
 * types as Gson JSON strings. Each type has a to-column and a back-to-object function, and Room
 * pairs them by parameter and return type.
 */
package com.jalraren.brnovelas.data.utils;

import androidx.room.TypeConverter;

import com.jalraren.brnovelas.data.model.entity.ListNovelModel;
import com.jalraren.brnovelas.data.model.entity.SeasonModel;
import com.jalraren.brnovelas.data.model.entity.WatchingDataModel;
import com.google.gson.Gson;

import java.util.Date;

public class TypeConverterUtils {

    @TypeConverter
    public static Date fromTimestamp(Long value) {
        // Null maps to null in both directions so nullable columns round-trip. A stored 0 becomes
        // the epoch instant, not null.
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    public static String toPostModelString(ListNovelModel novel) {
        Gson gson = new Gson();
        // Gson serializes a null model as the text "null", which toPostModelObj parses back to
        // null.
        return gson.toJson(novel);
    }

    @TypeConverter
    public static ListNovelModel toPostModelObj(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, ListNovelModel.class);
    }

    @TypeConverter
    public static String toSeasonModelString(SeasonModel season) {
        Gson gson = new Gson();
        return gson.toJson(season);
    }

    @TypeConverter
    public static SeasonModel toSeasonModelObj(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, SeasonModel.class);
    }

    @TypeConverter
    public static String toWatchingDataModelString(WatchingDataModel watchingData) {
        Gson gson = new Gson();
        return gson.toJson(watchingData);
    }

    @TypeConverter
    public static WatchingDataModel toWatchingDataModelObj(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, WatchingDataModel.class);
    }
}
