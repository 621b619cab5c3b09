/*
 * A FrameLayout that holds a native custom-template ad and forwards asset clicks and impressions
 * to it; both calls do nothing until nativeAd has been set.
 */
package dk.velrotor.dfp

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.google.android.gms.ads.formats.NativeCustomTemplateAd

class NativeCustomKioskAdView(context: Context, attributeSet: AttributeSet?): FrameLayout(context, attributeSet) {

    var nativeAd: NativeCustomTemplateAd? = null
    var assetName: String? = null

    fun clickAsset(name: String){
        nativeAd?.let {
            it.performClick(name)
        }
    }

    fun recordImpression() {
        nativeAd?.let {
            it.recordImpression()
        }
    }

}
