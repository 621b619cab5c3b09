/*
 * Keeps the user's sign-in values in the user_preferences file. Each getter reads its key with
 * null as default, and each setter commits at once through putString. getString and setString give
 * the same access for any other key.
 */
package com.velrotor.reader.base.preferences

import android.content.Context
import com.velrotor.reader.base.ContextHolder

/** The user's sign-in data: credentials, subscription number, voucher and what the sign-in stored. */
class UserPreferences(context: Context) : Preferences(context, "user_preferences") {

    fun getString(key: String): String? = sharedPreferences.getString(key, null)

    /**
     * Passing null removes the key, so the next read gives null.
     */
    fun setString(key: String, value: String?) = putString(key, value)

    fun getUsername(): String? = getString(KEY_USERNAME)

    fun getPassword(): String? = getString(KEY_PASSWORD)

    fun getSubscriptionNumber(): String? = getString(KEY_SUBSCRIPTION_NUMBER)

    fun getVoucher(): String? = getString(KEY_VOUCHER)

    fun setUsername(username: String?) = putString(KEY_USERNAME, username)

    fun setPassword(password: String?) = putString(KEY_PASSWORD, password)

    fun setSubscriptionNumber(subscriptionNumber: String?) = putString(KEY_SUBSCRIPTION_NUMBER, subscriptionNumber)

    fun setVoucher(voucher: String?) = putString(KEY_VOUCHER, voucher)

    private fun putString(key: String, value: String?) {
        sharedPreferences.edit().putString(key, value).commit()
    }

    companion object {
        const val KEY_USERNAME = "username"
        const val KEY_PASSWORD = "password"
        const val KEY_SUBSCRIPTION_NUMBER = "subscription_number"
        const val KEY_VOUCHER = "voucher"

        /**
         * Builds a new instance on each call from ContextHolder's context; all instances share the
         * one file.
         */
        @JvmStatic
        fun getInstance(): UserPreferences = UserPreferences(ContextHolder.instance.context)
    }
}
