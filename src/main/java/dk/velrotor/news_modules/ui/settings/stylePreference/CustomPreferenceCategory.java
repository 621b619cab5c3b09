/*
 * A preference category that recolours its title after the standard binding. The colour is looked
 * up by NewsModulesColorIds.lowContrastColorId in the app-wide resources held by the ContextHolder
 * singleton, not through this preference's own context. The four constructors only pass their
 * arguments on to the base class.
 */
package dk.velrotor.news_modules.ui.settings.stylePreference;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceViewHolder;

import com.velrotor.reader.base.ContextHolder;

import dk.velrotor.news_modules.NewsModulesColorIds;

public class CustomPreferenceCategory extends PreferenceCategory {

    public CustomPreferenceCategory(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CustomPreferenceCategory(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomPreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPreferenceCategory(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        // This assumes the bound layout contains a TextView with id android.R.id.title. Without
        // one, title is null and setTextColor throws a NullPointerException on every bind.
        TextView title = (TextView) holder.findViewById(android.R.id.title);
        title.setTextColor(ContextHolder.Companion.getInstance().appResources.getColor(NewsModulesColorIds.lowContrastColorId));
    }
}
