/*
 * Module whose rows are bare FrameLayout holders built in code. Its view type comes from its class
 * name, so every instance of the module shares one RecyclerView view type.
 */
package dk.velrotor.demo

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

class DemoModule @Inject constructor(
    openCatalogHelper: OpenCatalogHelper,
    kioskRepository: KioskRepository
) : VLModule<DemoModule.DemoViewHolder, ModuleItemConfiguration>() {

    class DemoViewHolder(view: View) : ModuleViewHolder(view)

    override fun bindViewHolder(holder: DemoViewHolder, position: Int) {
    }

    override fun onViewAttached(holder: DemoViewHolder) {
    }

    override fun onViewDetached(holder: DemoViewHolder) {
    }

    /**
     * The hash of the fully qualified class name is the same on every call and for every instance;
     * it is not tied to any layout id.
     */
    override fun getViewType(): Int = DemoModule::class.java.name.hashCode()

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): DemoViewHolder {
        // No layout is inflated. The frame is built with the parent's context, so it takes that
        // context's theme.
        return DemoViewHolder(FrameLayout(parent.context))
    }
}
