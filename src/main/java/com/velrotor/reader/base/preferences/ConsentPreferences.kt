/*
 * Preferences stored under the "consent_preferences" name. They hold four nullable consent strings
 * through delegates that default to null, plus one boolean consent flag per group in the same
 * store.
 */
package com.velrotor.reader.base.preferences

import android.content.Context
import com.velrotor.reader.base.ContextHolder

open class ConsentPreferences private constructor(context: Context) : Preferences(context, "consent_preferences") {

    var consentDateShown: String? by prefsDelegate("consent_date_shown", null)
    var consentGroupData: String? by prefsDelegate("consent_group_data", null)
    // Stored under the "consent_dialog_data" key
    var consentLinkData: String? by prefsDelegate("consent_dialog_data", null)
    var consentDialogText: String? by prefsDelegate("consent_dialog_text", null)

    /**
     * Uses the group identifier itself as the key and writes with commit, so the value is
     * persisted before returning.
     */
    fun setGroupConsent(groupIdentifier: String, isConsent: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(groupIdentifier, isConsent)
        editor.commit()
    }

    fun isGroupConsented(groupIdentifier: String): Boolean {
        // A group that was never stored reads as not consented.
        return sharedPreferences.getBoolean(groupIdentifier, false)
    }

    companion object {
        /**
         * Each access builds a new object from the context held by ContextHolder; nothing is
         * cached between calls.
         */
        val instance: ConsentPreferences
            get() = ConsentPreferences(ContextHolder.instance.context)
    }
}
