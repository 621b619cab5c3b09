package com.velrotor.reader.base.network

import android.net.Uri
import android.webkit.URLUtil
import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.R
import com.velrotor.reader.base.utils.Replace

/** Builds server URLs from the app's settings: `{BASE_URL}` in a template becomes the `base_url` setting without its trailing slash ("{BASE_URL}/path"). */
object URLHelper {

    @JvmStatic
    fun replaceDefaults(replace: Replace): Replace {
        // The trailing slash is trimmed so "{BASE_URL}/path" keeps a single slash even when the
        // setting ends in "/".
        return replace.put("BASE_URL", ContextHolder.instance.appResources.getString(R.string.base_url).trimEnd('/'))
    }

    @JvmStatic
    fun getEnrichedUrl(url: String): String {
        return replaceDefaults(Replace.`in`(url)).format().toString()
    }

    @JvmStatic
    fun normalizeUrl(url: String): String {
        val trimmed = url.trim()
        return if (Uri.parse(trimmed).scheme.isNullOrEmpty()) "http://$trimmed" else trimmed
    }

    @JvmStatic
    fun isValidUrl(url: String?): Boolean {
        // Needs an http or https URL with a non-empty host. Null is false.
        return url != null && URLUtil.isNetworkUrl(url) && !Uri.parse(url).host.isNullOrEmpty()
    }
}
