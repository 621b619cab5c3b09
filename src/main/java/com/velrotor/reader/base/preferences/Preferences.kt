package com.velrotor.reader.base.preferences

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A named SharedPreferences file whose values subclasses expose as delegated properties. */
open class Preferences(context: Context, name: String) {

    val sharedPreferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    protected fun <T> prefsDelegate(key: String, defaultValue: T): ReadWriteProperty<Any, T> =
        object : ReadWriteProperty<Any, T> {
            override fun getValue(thisRef: Any, property: KProperty<*>): T {
                if (!sharedPreferences.contains(key)) return defaultValue
                return when (defaultValue) {
                    is Boolean -> sharedPreferences.getBoolean(key, defaultValue)
                    is Int -> sharedPreferences.getInt(key, defaultValue)
                    is Long -> sharedPreferences.getLong(key, defaultValue)
                    is Float -> sharedPreferences.getFloat(key, defaultValue)
                    else -> sharedPreferences.getString(key, defaultValue as String?)
                } as T
            }

            override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
                val editor = sharedPreferences.edit()
                when (value) {
                    null -> editor.remove(key)
                    is Boolean -> editor.putBoolean(key, value)
                    is Int -> editor.putInt(key, value)
                    is Long -> editor.putLong(key, value)
                    is Float -> editor.putFloat(key, value)
                    else -> editor.putString(key, value.toString())
                }
                editor.commit()
            }
        }
}
