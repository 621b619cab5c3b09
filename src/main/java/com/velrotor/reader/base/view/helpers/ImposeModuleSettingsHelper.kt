package com.velrotor.reader.base.view.helpers

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.velrotor.reader.base.utils.Logging
import com.velrotor.reader.base.view.fonts.LocalFonts

/**
 * Imposes the text settings of a module configuration (font, size, colour) on a text view.
 */
class ImposeModuleSettingsHelper {

    fun applyTextSettings(context: Context, textView: TextView, font: String?, fontSize: Int?, fontColor: String?) {
        if (!font.isNullOrEmpty()) {
            LocalFonts().applyFont(context, font, textView)
        }
        if (fontSize != null && fontSize > 0) {
            textView.textSize = fontSize.toFloat()
        }
        if (!fontColor.isNullOrEmpty()) {
            try {
                textView.setTextColor(Color.parseColor(fontColor))
            } catch (e: IllegalArgumentException) {
                Logging.error(this, "error parsing font colour $fontColor")
            }
        }
    }
}
