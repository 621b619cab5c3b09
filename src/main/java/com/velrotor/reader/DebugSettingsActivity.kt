/*
 * Debug settings screen; all of its behaviour is inherited from Hilt_DebugSettingsActivity.
 */
package com.velrotor.reader

class DebugSettingsActivity : Hilt_DebugSettingsActivity()
