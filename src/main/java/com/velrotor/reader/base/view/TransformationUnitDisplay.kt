package com.velrotor.reader.base.view

import android.content.res.Resources
import android.util.TypedValue

/**
 * Turns the display units of the module configuration (dp) into pixels of this screen.
 */
class TransformationUnitDisplay {

    fun toPixels(units: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            units.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    }
}
