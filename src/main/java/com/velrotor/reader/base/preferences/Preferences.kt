/*
 * Opens the named private SharedPreferences file once per instance; subclasses read and write it
 * directly or through prefsDelegate.
 */
package com.velrotor.reader.base.preferences

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A named SharedPreferences file whose values subclasses expose as delegated properties. */
open class Preferences(context: Context, name: String) {

    val sharedPreferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Each read goes to the file with defaultValue as fallback, and each write commits
     * synchronously. Writing null removes the key, so the next read returns defaultValue.
     */
    protected fun prefsDelegate(key: String, defaultValue: String?): ReadWriteProperty<Any, String?> =
        object : ReadWriteProperty<Any, String?> {
            override fun getValue(thisRef: Any, property: KProperty<*>): String? =
                sharedPreferences.getString(key, defaultValue)

            override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
                sharedPreferences.edit().putString(key, value).commit()
            }
        }
}
