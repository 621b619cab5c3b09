/*
 * A VLModule whose holder wraps an empty FrameLayout made in code; binding and the attach and
 * detach callbacks do nothing. It is built by PublicationModule_Factory with a KioskRepository and
 * an OpenCatalogHelper. appResources is assigned after construction by
 * PublicationModule_MembersInjector.
 */
package dk.velrotor.publication

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.network.repository.KioskRepository
import com.velrotor.reader.base.modules.managers.OpenCatalogHelper
import com.velrotor.reader.base.model.json.modules.ModuleItemConfiguration
import com.velrotor.reader.base.modules.ModuleViewHolder
import com.velrotor.reader.base.modules.VLModule

import javax.inject.Inject

class PublicationModule @Inject constructor(
    kioskRepository: KioskRepository,
    openCatalogHelper: OpenCatalogHelper
) : VLModule<PublicationModule.PublicationViewHolder, ModuleItemConfiguration>() {

    /**
     * lateinit, so reading it before that assignment throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appResources: AppResources

    class PublicationViewHolder(view: View) : ModuleViewHolder(view)

    override fun bindViewHolder(holder: PublicationViewHolder, position: Int) {
    }

    override fun onViewAttached(holder: PublicationViewHolder) {
    }

    override fun onViewDetached(holder: PublicationViewHolder) {
    }

    /**
     * Hash of the fully qualified class name, so every PublicationModule shares one view type.
     */
    override fun getViewType(): Int = PublicationModule::class.java.name.hashCode()

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): PublicationViewHolder {
        return PublicationViewHolder(FrameLayout(parent.context))
    }
}
