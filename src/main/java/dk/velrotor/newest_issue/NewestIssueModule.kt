/*
 * Feed module for the newest issue slot whose holder is an empty FrameLayout: createViewHolder
 * builds it, and the bind, attach and detach callbacks leave it untouched.
 * NewestIssueModule_Factory constructs the module, and NewestIssueModule_MembersInjector sets
 * userPreferences afterwards, so those two steps run in that order.
 */
package dk.velrotor.newest_issue

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.network.repository.KioskRepository
import com.velrotor.reader.base.modules.managers.OpenCatalogHelper
import com.velrotor.reader.base.preferences.UserPreferences
import com.velrotor.reader.base.model.json.modules.ModuleItemConfiguration
import com.velrotor.reader.base.modules.ModuleViewHolder
import com.velrotor.reader.base.modules.VLModule

import javax.inject.Inject

class NewestIssueModule @Inject constructor(
    repository: KioskRepository,
    openCatalogHelper: OpenCatalogHelper,
    databaseHelper: DatabaseHelper
) : VLModule<NewestIssueModule.NewestIssueViewHolder, ModuleItemConfiguration>() {

    /**
     * Because this is lateinit, reading it before injectPreferences has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userPreferences: UserPreferences

    class NewestIssueViewHolder(view: View) : ModuleViewHolder(view)

    override fun bindViewHolder(holder: NewestIssueViewHolder, position: Int) {
    }

    override fun onViewAttached(holder: NewestIssueViewHolder) {
    }

    override fun onViewDetached(holder: NewestIssueViewHolder) {
    }

    /**
     * Hash of the fully qualified class name, so every instance of this module reports the same
     * view type; String.hashCode can still give two different names the same value.
     */
    override fun getViewType(): Int = NewestIssueModule::class.java.name.hashCode()

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): NewestIssueViewHolder {
        // Builds the view in code from the parent's context instead of inflating a layout, so the
        // holder starts as a childless FrameLayout.
        return NewestIssueViewHolder(FrameLayout(parent.context))
    }
}
