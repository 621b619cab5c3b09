package com.velrotor.reader.base.preferences

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConsentPreferencesTest {

    @Test
    fun consentValuesAndGroupsAreStoredAndReadBack() {
        assertNull(ConsentPreferences.instance.consentLinkData)
        assertFalse(ConsentPreferences.instance.isGroupConsented("C0002"))
        ConsentPreferences.instance.run {
            consentDateShown = "2026-12-11"
            consentGroupData = "{\"groups\":[\"C0002\"]}"
            consentLinkData = "https://velrotor.example/privacy"
            consentDialogText = "We use cookies"
            setGroupConsent("C0002", true)
            setGroupConsent("C0003", false)
        }
        val stored = RuntimeEnvironment.getApplication().getSharedPreferences("consent_preferences", Context.MODE_PRIVATE)
        assertEquals("https://velrotor.example/privacy", stored.getString("consent_dialog_data", null))
        ConsentPreferences.instance.run {
            assertEquals(listOf("2026-12-11", "{\"groups\":[\"C0002\"]}", "https://velrotor.example/privacy", "We use cookies"),
                listOf(consentDateShown, consentGroupData, consentLinkData, consentDialogText))
            assertTrue(isGroupConsented("C0002"))
            assertFalse(isGroupConsented("C0003"))
        }
    }
}
