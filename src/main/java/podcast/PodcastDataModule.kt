/*
 * A VLModule whose holder wraps a bare FrameLayout made from the parent's context. Bind, attach
 * and detach are empty, so nothing is ever drawn inside it.
 */
package podcast

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.velrotor.reader.base.model.json.modules.ModuleItemConfiguration
import com.velrotor.reader.base.modules.ModuleViewHolder
import com.velrotor.reader.base.modules.VLModule

import javax.inject.Inject

class PodcastDataModule @Inject constructor() : VLModule<PodcastDataModule.ViewHolder, ModuleItemConfiguration>() {

    class ViewHolder(view: View) : ModuleViewHolder(view)

    override fun bindViewHolder(holder: ViewHolder, position: Int) {
    }

    override fun onViewAttached(holder: ViewHolder) {
    }

    override fun onViewDetached(holder: ViewHolder) {
    }

    /**
     * The view type comes from the class name's hash, so it is the same for every instance of this
     * class.
     */
    override fun getViewType(): Int = PodcastDataModule::class.java.name.hashCode()

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(FrameLayout(parent.context))
    }
}
