/*
 * A VLModule that shows only an empty view. createViewHolder wraps a new FrameLayout built from
 * the parent's context, and the inflater is left unused. Binding, attaching and detaching do
 * nothing, so the view stays empty.
 */
package helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout


import com.velrotor.reader.base.model.json.modules.ModuleItemConfiguration
import com.velrotor.reader.base.modules.ModuleViewHolder
import com.velrotor.reader.base.modules.VLModule

import javax.inject.Inject

class SettingsHelper @Inject constructor() : VLModule<SettingsHelper.SettingsViewHolder, ModuleItemConfiguration>() {

    class SettingsViewHolder(view: View) : ModuleViewHolder(view)

    override fun bindViewHolder(holder: SettingsViewHolder, position: Int) {
    }

    override fun onViewAttached(holder: SettingsViewHolder) {
    }

    override fun onViewDetached(holder: SettingsViewHolder) {
    }

    /**
     * Hashes the fully qualified class name, so every instance of this class reports the same view
     * type.
     */
    override fun getViewType(): Int = SettingsHelper::class.java.name.hashCode()

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): SettingsViewHolder {
        return SettingsViewHolder(FrameLayout(parent.context))
    }
}
