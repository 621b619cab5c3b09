/*
 * Requests one custom template ad for the configured ad unit and shows it in the KioskAdViewHolder
 * that is currently bound or attached. The ad, the failure flag and the impression flag live on
 * the module, so once the ad is loaded later binds reuse it instead of requesting again. fill
 * picks an image for the device and orientation, else an HTML URL, else inline HTML, and hides the
 * container when the ad has none. markDataLoaded runs only after a successful load.
 */
package dk.velrotor.dfp

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.NativeCustomTemplateAd
import com.velrotor.reader.R
import com.velrotor.reader.base.model.json.modules.DFPModuleConfiguration
import com.velrotor.reader.base.modules.VLModule
import com.velrotor.reader.base.utils.Screen

import javax.inject.Inject

/**
 * The kiosk ad module: loads the custom template ad of its ad unit into a KioskAdViewHolder.
 */
class DFPModule @Inject constructor(private val context: Context) : VLModule<KioskAdViewHolder, DFPModuleConfiguration>() {

    /**
     * Shared by every holder bound here; shownHolder is the holder that the load callbacks fill.
     */
    private var nativeAd: NativeCustomTemplateAd? = null
    private var loading = false
    private var failed = false
    private var impressionRecorded = false
    private var shownHolder: KioskAdViewHolder? = null

    override fun getViewType(): Int = DfpLayoutIds.dfpAdLayout

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): KioskAdViewHolder {
        return KioskAdViewHolder(inflater.inflate(DfpLayoutIds.dfpAdLayout, parent, false))
    }

    override fun bindViewHolder(holder: KioskAdViewHolder, position: Int) {
        shownHolder = holder
        holder.getTextView().setText(DfpStringIds.dfpAdLabel)
        val ad = nativeAd
        // A loaded ad is shown at once. After a failure the slot stays hidden and no new request
        // starts. Otherwise a request begins.
        when {
            ad != null -> fill(holder, ad)
            failed -> holder.getContainer()?.visibility = View.GONE
            else -> loadAd()
        }
    }

    override fun onViewAttached(holder: KioskAdViewHolder) {
        shownHolder = holder
        recordImpressionOnce(holder)
    }

    override fun onViewDetached(holder: KioskAdViewHolder) {
        // Cleared only when it is the remembered holder, so detaching an old holder after a newer
        // bind keeps the newer one.
        if (shownHolder == holder) {
            shownHolder = null
        }
    }

    private fun loadAd() {
        // Binds that arrive while a request is in flight stop here, so only one request runs at a
        // time.
        if (loading) return
        loading = true
        val templateId = context.getString(R.string.dfp_application_templateid)
        // The options below ask for image URLs instead of loaded images, which is why fill reads
        // each image's uri and passes it to Glide.
        val adLoader = AdLoader.Builder(context, moduleConfiguration.adUnitId ?: "")
            .forCustomTemplateAd(templateId, { ad ->
                loading = false
                nativeAd = ad
                // If no holder is shown when the ad arrives, the ad is only stored and the next
                // bind fills it.
                shownHolder?.let {
                    fill(it, ad)
                    recordImpressionOnce(it)
                }
                markDataLoaded()
            }, null)
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    loading = false
                    // This flag is never reset, so later binds hide the container instead of
                    // retrying.
                    failed = true
                    shownHolder?.getContainer()?.visibility = View.GONE
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().setReturnUrlsForImageAssets(true).build())
            .build()
        adLoader.loadAd(AdManagerAdRequest.Builder().build())
    }

    private fun fill(holder: KioskAdViewHolder, ad: NativeCustomTemplateAd) {
        val adView = holder.getAdView()
        adView.nativeAd = ad
        holder.getContainer()?.visibility = View.VISIBLE

        val headline = ad.getText("Headline")
        holder.getHeadlineView()?.let {
            it.text = headline
            it.visibility = if (TextUtils.isEmpty(headline)) View.GONE else View.VISIBLE
        }

        val device = if (Screen.isTablet()) "tablet" else "phone"
        val orientation = if (Screen.isLandscape()) "landscape" else "portrait"
        var imageUri: Uri? = null
        // For a tablet in landscape the keys are landscape_tablet, then any_tablet, then any. The
        // first key with a URI becomes the asset name reported on click.
        for (key in listOf("${orientation}_$device", "any_$device", "any")) {
            imageUri = ad.getImage(key)?.uri
            if (imageUri != null) {
                adView.assetName = key
                break
            }
        }
        val htmlUrl = ad.getText("html_url")?.toString()
        val html = ad.getText("html")?.toString()
        val imageView = holder.getImageView()
        val webView = holder.getWebView()
        // An image wins over HTML, and a URL wins over inline HTML. An ad with none of these hides
        // the whole container.
        when {
            imageUri != null -> {
                webView.visibility = View.GONE
                imageView.visibility = View.VISIBLE
                Glide.with(context).load(imageUri)
                    .apply(RequestOptions().placeholder(DfpDrawableIds.dfpAdDrawable))
                    .into(imageView)
            }
            !TextUtils.isEmpty(htmlUrl) -> {
                imageView.visibility = View.GONE
                webView.visibility = View.VISIBLE
                adView.assetName = "html_url"
                webView.loadUrl(htmlUrl!!)
            }
            !TextUtils.isEmpty(html) -> {
                imageView.visibility = View.GONE
                webView.visibility = View.VISIBLE
                adView.assetName = "html"
                webView.loadData(html!!, "text/html", "UTF-8")
            }
            else -> holder.getContainer()?.visibility = View.GONE
        }
        imageView.setOnClickListener {
            adView.assetName?.let { adView.clickAsset(it) }
        }
    }

    private fun recordImpressionOnce(holder: KioskAdViewHolder) {
        // One impression per module. Nothing is recorded until the ad view holds an ad, and the
        // load callback records it for a holder that is already attached.
        if (!impressionRecorded && holder.getAdView().nativeAd != null) {
            impressionRecorded = true
            holder.getAdView().recordImpression()
        }
    }
}
