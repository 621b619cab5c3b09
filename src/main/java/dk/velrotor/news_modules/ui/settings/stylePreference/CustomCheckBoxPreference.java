/*
 * A checkbox preference whose rows are restyled by PreferenceStyler, with the flag true, after the
 * standard binding. The four constructors only pass their arguments on to the base class.
 */
package dk.velrotor.news_modules.ui.settings.stylePreference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.CheckBoxPreference;
import androidx.preference.PreferenceViewHolder;

import preferencestyle.PreferenceStyler;

public class CustomCheckBoxPreference extends CheckBoxPreference {

    public CustomCheckBoxPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CustomCheckBoxPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomCheckBoxPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCheckBoxPreference(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        // This runs after super.onBindViewHolder, so the styler works on views the base class has
        // already filled. The new object is not kept.
        new PreferenceStyler(holder, true);
    }
}
