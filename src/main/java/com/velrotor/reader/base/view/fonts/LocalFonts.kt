package com.velrotor.reader.base.view.fonts

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView

/**
 * Applies a font by name: a font file bundled in assets/fonts, else the system font of that name.
 */
class LocalFonts {

    fun applyFont(context: Context, fontName: String, textView: TextView) {
        textView.typeface = findTypeface(context, fontName)
    }

    private fun findTypeface(context: Context, fontName: String): Typeface {
        val assetFonts = context.assets.list(FONT_FOLDER)?.toList() ?: emptyList()
        val fileName = listOf(fontName, "$fontName.ttf", "$fontName.otf").firstOrNull { it in assetFonts }
        if (fileName != null) {
            return Typeface.createFromAsset(context.assets, "$FONT_FOLDER/$fileName")
        }
        return Typeface.create(fontName, Typeface.NORMAL)
    }

    companion object {
        private const val FONT_FOLDER = "fonts"
    }
}
