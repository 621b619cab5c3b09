package com.velrotor.reader.base.utils;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.velrotor.reader.base.ContextHolder;

public final class L {

    private L() {
    }

    public static boolean isDebugEnabled() {
        ApplicationInfo info = ContextHolder.Companion.getInstance().context.getApplicationInfo();
        return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }
}
