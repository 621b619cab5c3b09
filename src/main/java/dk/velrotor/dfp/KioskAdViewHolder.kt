/*
 * Looks up the ad container, headline, custom ad view, image, text and web view once, when the
 * holder is built from an inflated ad layout, and hands them out through getters so binding code
 * can fill the row without searching the view tree again. Only the container and headline are
 * typed nullable, so callers must allow for their absence; the other four are typed non-null.
 */
package dk.velrotor.dfp

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import com.velrotor.reader.base.modules.ModuleViewHolder

class KioskAdViewHolder(view: View) : ModuleViewHolder(view) {

    private val rootView = view
    private val container: View? = rootView.findViewById(AdViewResourceIds.ad_container)
    private val headlineView: TextView? = rootView.findViewById(AdViewResourceIds.ad_headline)
    private val adView: NativeCustomKioskAdView = rootView.findViewById(AdViewResourceIds.ad_view)
    private val imageView: ImageView = rootView.findViewById(AdViewResourceIds.ad_image)
    private val textView: TextView = rootView.findViewById(AdViewResourceIds.ad_text)
    private val webView: WebView = rootView.findViewById(AdViewResourceIds.ad_web_view)


    /**
     * Returns the same view the holder was built with, as ModuleViewHolder requires.
     */
    override val moduleView: View get() {
        return rootView
    }

    fun getContainer(): View? {
        return container
    }

    fun getImageView(): ImageView {
        return imageView
    }

    fun getHeadlineView(): TextView? {
        return headlineView
    }

    fun getAdView(): NativeCustomKioskAdView {
        return adView
    }

    fun getTextView(): TextView {
        return textView
    }

    fun getWebView(): WebView {
        return webView
    }
}
