/*
 * Checks ResourcesUtilities: colour to hex, asset existence and opening, action bar size and
 * string lookup. It also checks that the custom settings preference classes paint their rows in
 * the app colours. bind() builds a bare row holding the framework title, summary and checkbox ids
 * and binds a preference to it. The test then reads back the colours the preference applied.
 */
package com.velrotor.reader.base.utils

import android.content.Context
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.CompoundButtonCompat
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import org.robolectric.RuntimeEnvironment
import com.velrotor.reader.R
import dk.velrotor.news_modules.ui.settings.stylePreference.CustomCheckBoxPreference
import dk.velrotor.news_modules.ui.settings.stylePreference.CustomListPreference
import dk.velrotor.news_modules.ui.settings.stylePreference.CustomPreference
import dk.velrotor.news_modules.ui.settings.stylePreference.CustomPreferenceCategory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesUtilitiesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun coloursAssetsSizesAndStrings() {
        assertEquals("#1e5aa8", ResourcesUtilities.toHexColor(context.getColor(R.color.preference_checkbox_color)))
        // The output is lowercase, six hex digits after "#", so a colour without alpha round-trips
        // unchanged.
        assertEquals("#123456", ResourcesUtilities.toHexColor(0x123456))
        val asset = "file:///android_asset/configuration.json"
        // The query suffix is ignored when checking whether the asset exists.
        assertTrue(ResourcesUtilities.assetExists("$asset?v=2"))
        assertTrue(ResourcesUtilities.openAsset(asset).bufferedReader().use { it.readText() }.contains("modules"))
        assertFalse(ResourcesUtilities.assetExists("file:///android_asset/missing.json"))
        // Non-asset URLs are expected to give null instead of a stream.
        assertNull(ResourcesUtilities.openAsset("https://velrotor.example/configuration.json"))
        val typed = context.theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
        // Compares against the theme's actionBarSize attribute truncated to Int, the same value in
        // pixels.
        assertEquals(typed.getDimension(0, 0f).toInt(), ResourcesUtilities.getActionBarSize())
        assertEquals("The video could not be played (Velrotor)", ResourcesUtilities.getStringOrDefault(R.string.youtube_error))
        assertEquals("The video could not be played (Velrotor)", ResourcesUtilities.getAppString(R.string.youtube_error))
    }

    private fun bind(preference: Preference): LinearLayout {
        val row = LinearLayout(context)
        // The views carry the framework ids, because preference binding finds title, summary and
        // checkbox by these ids.
        listOf(TextView(context).apply { id = android.R.id.title }, TextView(context).apply { id = android.R.id.summary },
            CheckBox(context).apply { id = android.R.id.checkbox }).forEach(row::addView)
        preference.onBindViewHolder(PreferenceViewHolder.createInstanceForTests(row))
        return row
    }

    private fun LinearLayout.color(id: Int) = findViewById<TextView>(id).currentTextColor

    @Test
    fun settingsRowsTakeTheAppColours() {
        // Each class gets a title and summary before binding, so both text views are filled and
        // coloured.
        for (preference in listOf(CustomPreference(context), CustomListPreference(context), CustomCheckBoxPreference(context))) {
            val row = bind(preference.apply { title = "Title"; summary = "Summary" })
            assertEquals(context.getColor(R.color.preference_title_color), row.color(android.R.id.title))
            assertEquals(context.getColor(R.color.preference_summary_color), row.color(android.R.id.summary))
        }
        val checkBox = bind(CustomCheckBoxPreference(context)).findViewById<CheckBox>(android.R.id.checkbox)
        // The checkbox colour is read from its button tint list, not from its text colour.
        assertEquals(context.getColor(R.color.preference_checkbox_color), CompoundButtonCompat.getButtonTintList(checkBox)!!.defaultColor)
        // Category titles are expected in the low-contrast colour rather than the preference title
        // colour.
        assertEquals(context.getColor(R.color.newsmodules_low_contrast), bind(CustomPreferenceCategory(context).apply { title = "Group" }).color(android.R.id.title))
    }
}
