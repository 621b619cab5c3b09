/*
 * A module type that renders nothing. Its holder wraps an empty FrameLayout created in code, and
 * its bind, attach and detach hooks have empty bodies.
 */
package dk.velrotor.archive

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.velrotor.reader.base.network.repository.KioskRepository
import com.velrotor.reader.base.modules.managers.OpenCatalogHelper
import com.velrotor.reader.base.model.json.modules.ModuleItemConfiguration
import com.velrotor.reader.base.modules.ModuleViewHolder
import com.velrotor.reader.base.modules.VLModule

import javax.inject.Inject

class ArchiveModule @Inject constructor(
    kioskRepository: KioskRepository,
    openCatalogHelper: OpenCatalogHelper
) : VLModule<ArchiveModule.ArchiveViewHolder, ModuleItemConfiguration>() {

    class ArchiveViewHolder(view: View) : ModuleViewHolder(view)

    override fun bindViewHolder(holder: ArchiveViewHolder, position: Int) {
    }

    override fun onViewAttached(holder: ArchiveViewHolder) {
    }

    override fun onViewDetached(holder: ArchiveViewHolder) {
    }

    /**
     * The view type is the hash code of the fully qualified class name. It is therefore the same
     * for every ArchiveModule instance, and their holders can be recycled between them. It is not
     * a layout resource id, unlike the teaser modules.
     */
    override fun getViewType(): Int = ArchiveModule::class.java.name.hashCode()

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): ArchiveViewHolder {
        // The holder's view is a bare FrameLayout from the parent's context; the inflater is not
        // used.
        return ArchiveViewHolder(FrameLayout(parent.context))
    }
}
