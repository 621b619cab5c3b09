/*
 * Colours a preference row once, when the styler is constructed. The init block finds views by
 * Android's standard ids and reads the colours from the app's resources. @JvmOverloads lets Java
 * callers leave out isCheckBox, which defaults to false.
 */
package preferencestyle

import android.content.res.ColorStateList
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.widget.CompoundButtonCompat
import androidx.preference.PreferenceViewHolder
import com.velrotor.reader.R
import com.velrotor.reader.base.ContextHolder

/** Gives a settings row the app's colours: title, summary and, for a check box row, the check box. */
class PreferenceStyler @JvmOverloads constructor(holder: PreferenceViewHolder, isCheckBox: Boolean = false) {

    /**
     * The safe casts skip a view that is missing or of another type, so a row without a summary
     * does not throw.
     */
    init {
        val appResources = ContextHolder.instance.appResources
        (holder.findViewById(android.R.id.title) as? TextView)?.setTextColor(appResources.getColor(R.color.preference_title_color))
        (holder.findViewById(android.R.id.summary) as? TextView)?.setTextColor(appResources.getColor(R.color.preference_summary_color))
        if (isCheckBox) {
            (holder.findViewById(android.R.id.checkbox) as? CompoundButton)?.let {
                // A single-colour list, so every check state gets the same tint.
                CompoundButtonCompat.setButtonTintList(it, ColorStateList.valueOf(appResources.getColor(R.color.preference_checkbox_color)))
            }
        }
    }
}
