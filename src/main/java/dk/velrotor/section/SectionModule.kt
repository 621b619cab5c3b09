/*
 * A VLModule whose holder wraps an empty FrameLayout made in code; binding and the attach and
 * detach callbacks do nothing. It is built through its @Inject constructor with a KioskRepository
 * and an OpenCatalogHelper.
 */
package dk.velrotor.section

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

class SectionModule @Inject constructor(
    kioskRepository: KioskRepository,
    openCatalogHelper: OpenCatalogHelper
) : VLModule<SectionModule.SectionViewHolder, ModuleItemConfiguration>() {

    class SectionViewHolder(view: View) : ModuleViewHolder(view)

    override fun bindViewHolder(holder: SectionViewHolder, position: Int) {
    }

    override fun onViewAttached(holder: SectionViewHolder) {
    }

    override fun onViewDetached(holder: SectionViewHolder) {
    }

    /**
     * Hash of the fully qualified class name, shared by all SectionModule instances.
     */
    override fun getViewType(): Int = SectionModule::class.java.name.hashCode()

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): SectionViewHolder {
        return SectionViewHolder(FrameLayout(parent.context))
    }
}
