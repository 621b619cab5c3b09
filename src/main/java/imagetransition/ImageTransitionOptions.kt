package imagetransition

import android.graphics.drawable.Drawable
import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

/** Glide transition that cross-fades a loaded image in over the given time. */
class ImageTransitionOptions : TransitionOptions<ImageTransitionOptions, Drawable>() {

    fun duration(durationMillis: Int): ImageTransitionOptions {
        return transition(DrawableCrossFadeFactory.Builder(durationMillis).build())
    }
}
