/*
 * A list preference whose rows are restyled by PreferenceStyler after the standard binding. Unlike
 * the checkbox variant, it uses the one-argument styler constructor. The four constructors only
 * pass their arguments on to the base class.
 */
package dk.velrotor.news_modules.ui.settings.stylePreference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceViewHolder;

import preferencestyle.PreferenceStyler;

public class CustomListPreference extends ListPreference {

    public CustomListPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CustomListPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomListPreference(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        // This must follow the super call so the styler sees the bound title and summary views.
        // The instance is discarded.
        new PreferenceStyler(holder);
    }
}
