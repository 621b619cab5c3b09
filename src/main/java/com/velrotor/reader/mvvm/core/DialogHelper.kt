package com.velrotor.reader.mvvm.core

import android.content.Context

/**
 * Shows the dialogs of a screen; handed to what opens publications or plays audio from that screen.
 */
class DialogHelper(val context: Context)
