/*
 * Blurs bitmaps for Glide. The source is drawn into a pooled bitmap, tinted with the given color,
 * blurred with the RenderScript blur intrinsic and returned at the source size. The intrinsic
 * cannot take radii above 25, so a larger radius shrinks the image first and blurs it at 25.
 */
package dk.velrotor.article_teaser

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Blur bitmap and return it as a new one
 *
 * @param mContext [Context] for script blur
 * @param radius  range from 0 to 25 from script blur
 * @param color   filter
 */

class BlurTransformation constructor(
    private val mContext: Context,
    radius: Float = 25f,
    private val color: Int = Color.TRANSPARENT
) : BitmapTransformation() {
    private val blurRadius: Float
    private var scaleFactor = 1f

    /**
     * For example, radius 50 gives scaleFactor 2 and blurRadius 25, so a 400x300 source is blurred
     * at 200x150 and scaled back to 400x300; radius 10 is used as is, with scaleFactor 1.
     */
    init {
        if (radius > 25) {
            scaleFactor = radius / 25
            blurRadius = 25f
        } else {
            blurRadius = radius
        }
    }

    /**
     * Radius, scale and color all go into the cache key, so transformations with different
     * settings are cached apart.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$BLUR_ID($blurRadius,$scaleFactor,$color)".toByteArray(Charsets.UTF_8))
    }

    override fun transform(
        pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int
    ): Bitmap {
        val scaleFlag = scaleFactor == 1f
        val width = toTransform.width
        val height = toTransform.height
        val scaledWidth = if (scaleFlag) width else (width / scaleFactor).toInt()
        val scaledHeight = if (scaleFlag) height else (height / scaleFactor).toInt()
        val bitmap = pool[scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888]
        val canvas = Canvas(bitmap)
        // Shrinking the canvas lets the full-size source, drawn at 0,0, fill the smaller bitmap
        // exactly.
        if (scaleFactor != 1f) canvas.scale(1 / scaleFactor, 1 / scaleFactor)
        val paint = Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
            // SRC_ATOP tints only the drawn pixels and keeps their alpha; the default transparent
            // color leaves them unchanged.
            colorFilter = PorterDuffColorFilter(
                color,
                PorterDuff.Mode.SRC_ATOP
            )
        }
        canvas.drawBitmap(toTransform, 0f, 0f, paint)
        val script = RenderScript.create(mContext)
        val allocation =
            Allocation.createFromBitmap(
                script,
                bitmap,
                Allocation.MipmapControl.MIPMAP_NONE,
                Allocation.USAGE_SCRIPT
            )
        // The blur reads from the allocation backed by the bitmap and writes into a second one of
        // the same type, which is then copied back into the bitmap.
        val allocationToBlur = Allocation.createTyped(script, allocation.type)
        ScriptIntrinsicBlur.create(script, Element.U8_4(script)).apply {
            setInput(allocation)
            setRadius(this@BlurTransformation.blurRadius)
            forEach(allocationToBlur)
        }
        allocationToBlur.copyTo(bitmap)
        script.destroy()
        // The output keeps the source size whatever outWidth and outHeight ask for; the smaller
        // intermediate is recycled once the enlarged copy exists.
        return if (scaleFlag) bitmap
        else Bitmap.createScaledBitmap(
            bitmap,
            width,
            height,
            true
        ).also {
            bitmap.recycle()
        }
    }

    companion object {
        private const val BLUR_ID = "blur"
    }
}
