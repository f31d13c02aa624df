package com.drarovik.reader.AppUtils;

import android.content.Context;
import android.content.SharedPreferences;

import com.drarovik.reader.model.AllFiles;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/** The app's stored settings and its favourite and recent lists. */
public class AppPref {
    private static final String PREF_NAME = "reader_pref";
    private static final String DAY_NIGHT_THEME = "day_night_theme";
    private static final String APP_LANGUAGE = "app_language";
    private static final String IS_ADFREE = "is_adfree";
    private static final String FAVOURITE_LIST = "favourite_list";
    private static final String RECENT_LIST = "recent_list";
    private static final String RATE_US = "rate_us";
    private static final String RATE_US_ACTION = "rate_us_action";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static String getDayNightTheme(Context context) {
        return prefs(context).getString(DAY_NIGHT_THEME, "Light");
    }

    public static void setDayNightTheme(Context context, String theme) {
        prefs(context).edit().putString(DAY_NIGHT_THEME, theme).apply();
    }

    public static String getAppLanguage(Context context) {
        return prefs(context).getString(APP_LANGUAGE, "en");
    }

    /** The ad-free purchase; nothing in the app grants it. */
    public static boolean getIsAdfree(Context context) {
        return prefs(context).getBoolean(IS_ADFREE, false);
    }

    public static List<AllFiles> getFavouriteList(Context context) {
        return getList(context, FAVOURITE_LIST);
    }

    public static void saveFavouriteList(Context context, List<AllFiles> list) {
        saveList(context, FAVOURITE_LIST, list);
    }

    public static List<AllFiles> getRecentList(Context context) {
        return getList(context, RECENT_LIST);
    }

    public static void saveRecentList(Context context, List<AllFiles> list) {
        saveList(context, RECENT_LIST, list);
    }

    public static boolean IsRateUs(Context context) {
        return prefs(context).getBoolean(RATE_US, false);
    }

    public static void setRateUs(Context context, boolean rateUs) {
        prefs(context).edit().putBoolean(RATE_US, rateUs).apply();
    }

    public static boolean IsRateUsAction(Context context) {
        return prefs(context).getBoolean(RATE_US_ACTION, false);
    }

    public static void setRateUsAction(Context context, boolean rateUsAction) {
        prefs(context).edit().putBoolean(RATE_US_ACTION, rateUsAction).apply();
    }

    private static List<AllFiles> getList(Context context, String key) {
        String json = prefs(context).getString(key, null);
        List<AllFiles> list = json == null ? null : new Gson().fromJson(json, new TypeToken<List<AllFiles>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    private static void saveList(Context context, String key, List<AllFiles> list) {
        prefs(context).edit().putString(key, new Gson().toJson(list)).apply();
    }
}
