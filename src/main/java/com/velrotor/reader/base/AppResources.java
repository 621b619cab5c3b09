/*
 * Each overridable getter first asks override for a run-time string under the resource's entry
 * name and converts it to its own type. When there is none, it reads the packaged resource.
 * Integer arrays, quantity strings, dimensions, drawables and assets never consult run-time
 * values.
 */
package com.velrotor.reader.base;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.velrotor.reader.base.utils.VolatileResources;

/** The app's resource values by id; a value set at run time in VolatileResources under the resource's name wins. */
public class AppResources {

    private final Context context;
    private final VolatileResources volatileResources;

    public AppResources(Context context, VolatileResources volatileResources) {
        this.context = context;
        this.volatileResources = volatileResources;
    }

    private Resources resources() {
        return context.getResources();
    }

    private String override(int resId) {
        try {
            // An id without an entry name throws NotFoundException, which becomes null here so
            // that the packaged lookup decides; a null from volatileResources likewise means there
            // is no run-time value.
            return volatileResources.get(resources().getResourceEntryName(resId));
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    public String getString(int resId) {
        String value = override(resId);
        return value != null ? value : resources().getString(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        String value = override(resId);
        // A run-time value is formatted here with String.format in the default locale.
        return value != null ? String.format(value, formatArgs) : resources().getString(resId, formatArgs);
    }

    public String getFormattedString(int resId, Object... formatArgs) {
        return String.format(getString(resId), formatArgs);
    }

    public String getQuantityString(int resId, int quantity, Object... formatArgs) {
        // Without format arguments, the quantity itself fills the placeholder: quantity 3 with "%d
        // items" gives "3 items".
        return formatArgs.length == 0
                ? resources().getQuantityString(resId, quantity, quantity)
                : resources().getQuantityString(resId, quantity, formatArgs);
    }

    public String[] getStringArray(int resId) {
        String value = override(resId);
        if (value != null) {
            // A run-time value is a comma list: "a,b" gives [a, b] and an empty value gives an
            // empty array. split drops trailing empty items.
            return value.isEmpty() ? new String[0] : value.split(",");
        }
        return resources().getStringArray(resId);
    }

    public int[] getIntArray(int resId) {
        return resources().getIntArray(resId);
    }

    public boolean getBoolean(int resId) {
        String value = override(resId);
        // Only "true", in any letter case, gives true; every other run-time value gives false.
        return value != null ? Boolean.parseBoolean(value) : resources().getBoolean(resId);
    }

    public int getInteger(int resId) {
        String value = override(resId);
        // Blanks around the value are trimmed, so " 12 " gives 12; a value that is not a number
        // throws NumberFormatException.
        return value != null ? Integer.parseInt(value.trim()) : resources().getInteger(resId);
    }

    public long getLong(int resId) {
        String value = override(resId);
        // The packaged value is an integer resource widened to long, so only a run-time value can
        // go beyond the int range.
        return value != null ? Long.parseLong(value.trim()) : resources().getInteger(resId);
    }

    public int getColor(int resId) {
        String value = override(resId);
        // The run-time value must be a colour string such as #RRGGBB or #AARRGGBB; anything that
        // cannot be parsed throws IllegalArgumentException.
        return value != null ? Color.parseColor(value) : ContextCompat.getColor(context, resId);
    }

    public float getDimension(int resId) {
        return resources().getDimension(resId);
    }

    public Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public AssetManager getAssets() {
        return context.getAssets();
    }
}
