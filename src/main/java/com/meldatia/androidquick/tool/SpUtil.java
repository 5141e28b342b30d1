/*
 * Static wrapper over one private SharedPreferences file. init must run before setParam or
 * getParam, because both read the static context; MyApplication calls init in onCreate. setParam
 * picks the typed put from the value's runtime class. getParam picks the typed get from the
 * default's class.
 */
package com.meldatia.androidquick.tool;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's settings in the shared preferences file "android_pref_file". Each
 * value keeps its own type: the default passed to getParam tells which type to read.
 */
public class SpUtil {

    public static final String FILE_NAME = "android_pref_file";

    /**
     * Holds the application context, so keeping it in a static field does not hold on to an
     * activity.
     */
    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    private static SharedPreferences preferences() {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setParam(String key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type is stored as text and must be read back with a String default; for
            // example, the Double 2.5 becomes "2.5". A null value removes the key.
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        // apply updates the in-memory values at once and writes the disk in the background, so a
        // getParam right after this sees the new value.
        editor.apply();
    }

    public static Object getParam(String key, Object defaultValue) {
        SharedPreferences sp = preferences();
        // The default's type must match the stored type: reading an int key with a Long default
        // throws ClassCastException.
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // A null default also ends up here, so the key is read as a String.
        return sp.getString(key, (String) defaultValue);
    }

    /**
     * Uses the context passed in rather than the stored one, so it also works before init.
     */
    public static void remove(Context context, String key) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
