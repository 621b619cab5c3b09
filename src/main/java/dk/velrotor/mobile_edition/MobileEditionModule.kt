/*
 * Module whose rows are plain FrameLayout holders built in code. Its view type comes from its
 * class name, so every instance shares one RecyclerView view type and holders can be recycled
 * between them.
 */
package dk.velrotor.mobile_edition

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.velrotor.reader.base.network.repository.KioskRepository
import com.velrotor.reader.base.network.repository.TeaserRepository
import com.velrotor.reader.base.modules.managers.OpenCatalogHelper
import com.velrotor.reader.base.model.json.modules.ModuleItemConfiguration
import com.velrotor.reader.base.modules.ModuleViewHolder
import com.velrotor.reader.base.modules.VLModule

import javax.inject.Inject

class MobileEditionModule @Inject constructor(
    openCatalogHelper: OpenCatalogHelper,
    kioskRepository: KioskRepository,
    teaserRepository: TeaserRepository
) : VLModule<MobileEditionModule.MobileEditionViewHolder, ModuleItemConfiguration>() {

    class MobileEditionViewHolder(view: View) : ModuleViewHolder(view)

    override fun bindViewHolder(holder: MobileEditionViewHolder, position: Int) {
    }

    override fun onViewAttached(holder: MobileEditionViewHolder) {
    }

    override fun onViewDetached(holder: MobileEditionViewHolder) {
    }

    /**
     * The hash of the fully qualified class name gives the same value on every call and for every
     * instance, independent of any layout id.
     */
    override fun getViewType(): Int = MobileEditionModule::class.java.name.hashCode()

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): MobileEditionViewHolder {
        // No layout is inflated. The frame uses the parent's context, so it takes that context's
        // theme.
        return MobileEditionViewHolder(FrameLayout(parent.context))
    }
}
