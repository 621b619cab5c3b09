/*
 * Static helpers for colour formatting, assets, the theme's action bar size and strings, reaching
 * resources through the shared ContextHolder instance.
 */
package com.velrotor.reader.base.utils;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.TypedArray;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.ContextHolder;
import com.velrotor.reader.base.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class ResourcesUtilities {

    private static final String TAG = "ResourcesUtilities";

    private ResourcesUtilities() {
        // do nothing
    }

    private static int cachedActionBarSize = 0;

    /**
     * Formats the int as eight zero-padded hex digits and drops the leading alpha pair: 0xFF3366CC
     * becomes ff3366cc and then #3366cc.
     */
    public static String toHexColor(int color) {
        String r  = String.format("%08x", color);

        if (r.length() == 6) {
            return "#" + r;
        } else {
            return "#" + r.substring(2);
        }
    }

    public static boolean assetExists(String assetUrl) {
        InputStream stream = openAsset(assetUrl);
        Utils.closeQuietly(stream);
        // True when openAsset produced a stream, which is closed before the result is returned.
        return (stream != null);
    }

    public static int getActionBarSize() {
        // 0 marks the cache as empty, so a theme whose action bar size is 0 is read again on every
        // call.
        if (cachedActionBarSize == 0) {
            int[] actionBarSizeAttr = new int[] { android.R.attr.actionBarSize };
            TypedArray array = ContextHolder.Companion.getInstance().context.getTheme().obtainStyledAttributes(actionBarSizeAttr);
            cachedActionBarSize = (int) array.getDimension(0, 0);
            array.recycle();
        }
        return cachedActionBarSize;
    }

    public static InputStream openAsset(String assetUrl) {
        try {
            String asset = ContextHolder.Companion.getInstance().appResources.getString(R.string.assets_url);

            // Only URLs starting with the assets_url string are opened; null or any other URL
            // returns null.
            if (assetUrl != null && assetUrl.startsWith(asset)) {
                int q = assetUrl.indexOf("?");

                // Cuts at the first '?': for the prefix followed by fonts/a.ttf?v=2 the file name
                // is fonts/a.ttf.
                int index = (q > 0 ? q : assetUrl.length());

                String fileName = assetUrl.substring(asset.length(), index);

                AssetManager assets = ContextHolder.Companion.getInstance().appResources.getAssets();
                return assets.open(fileName);
            } else {
                return null;
            }
        } catch (FileNotFoundException e) {
            // A missing asset returns null without logging; other I/O errors are logged and also
            // return null.
            return null;
        } catch (IOException e) {
            L.error(TAG, e.getMessage(), e);
        }

        return null;
    }

    public static String getStringOrDefault(int resId) {
        Resources resources = ContextHolder.Companion.getInstance().context.getResources();
        // Formats the resource string with the format_argument string as its one argument.
        return resources.getString(resId, resources.getString(R.string.format_argument));
    }

    public static String getAppString(int resId) {
        AppResources resources = ContextHolder.Companion.getInstance().appResources;
        return resources.getFormattedString(resId, resources.getString(R.string.app_format_argument));
    }
}
