package com.velrotor.reader.base.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.util.TypedValue;

import com.velrotor.reader.base.ContextHolder;

public final class Screen {

    private Screen() {
    }

    private static Configuration configuration() {
        return ContextHolder.Companion.getInstance().context.getResources().getConfiguration();
    }

    public static boolean isLandscape() {
        return configuration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isTablet() {
        return configuration().smallestScreenWidthDp >= 600;
    }

    public static boolean isLargeScreen() {
        int size = configuration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
