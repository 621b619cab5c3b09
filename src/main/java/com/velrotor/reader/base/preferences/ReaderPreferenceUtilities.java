/*
 * Reads and writes int values in the reader_preferences file. It fetches the file on each call
 * from ContextHolder's context, so the holder must be set before first use.
 */
package com.velrotor.reader.base.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.velrotor.reader.base.ContextHolder;

/** Static access to the reader's own preferences file. */
public final class ReaderPreferenceUtilities {

    private ReaderPreferenceUtilities() {
    }

    private static SharedPreferences preferences() {
        return ContextHolder.Companion.getInstance().context.getSharedPreferences("reader_preferences", Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        // commit writes synchronously on the calling thread.
        preferences().edit().putInt(key, value).commit();
    }
}
