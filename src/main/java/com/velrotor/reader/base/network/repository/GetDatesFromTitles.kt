/*
 * Fetches min_date and max_date for a list of titles from a URL built from a string resource, and
 * returns them as a Pair of strings. The request runs on Dispatchers.IO through the shared OkHttp
 * client and may be served from cache. Dates are read from the JSON body's aggregates object.
 * Network, HTTP-status and JSON errors are logged, and the dates then stay empty.
 */
package com.velrotor.reader.base.network.repository

import android.net.Uri
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.R
import com.velrotor.reader.base.network.OkHttpFactory
import com.velrotor.reader.base.network.URLHelper
import com.velrotor.reader.base.utils.Logging
import com.velrotor.reader.base.utils.Replace
import com.velrotor.reader.base.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.CacheControl
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.TimeUnit

class GetDatesFromTitles() {
    suspend fun getDates(listOfTitles: List<String>, appResources: AppResources) = withContext(Dispatchers.IO) {
        val titlesListAsString = listOfTitles.joinToString(",") // Titles are separated by a comma
        val datesUrlTemplate = Replace.`in`(appResources.getString(R.string.V1))

        val client = OkHttpFactory.getClient()
        // The joined list is encoded as a single value, so its commas are escaped too: titles a
        // and b become a%2Cb in the TITLES placeholder.
        val newURL = URLHelper.replaceDefaults(datesUrlTemplate).put("TITLES", Uri.encode(titlesListAsString)).format().toString()
        // A cached response is accepted while under an hour old, or up to an hour past its
        // freshness lifetime.
        val request = Request.Builder()
            .cacheControl(CacheControl.Builder().maxAge(1, TimeUnit.HOURS).maxStale(1, TimeUnit.HOURS).build())
            .url(newURL)
            .build()

        var response: Response? = null
        var minDate = "" // empty strings are returned when the dates cannot be read
        var maxDate = ""
        var body = ""

        try {
               response = client.newCall(request).execute()

                // Any non-2xx status is turned into an IOException so it is logged by the same
                // handler as network failures.
                if (!response.isSuccessful) throw IOException("Unexpected code $response")
                // The text is kept in body so the JSON error log can show what failed to parse.
                body = response.body!!.string()
                val jsonobject = JSONObject(body)
                // getJSONObject throws if aggregates is missing, while optString below yields an
                // empty string for a missing key.
                val aggregatesObject = jsonobject.getJSONObject(JSON_ATTRIBUTE_AGGREGATES)
                minDate = aggregatesObject.optString(JSON_ATTRIBUTE_MIN_DATE)
                maxDate = aggregatesObject.optString(JSON_ATTRIBUTE_MAX_DATE)
            Logging.debug(this,"Min date is " + minDate)
            Logging.debug(this,"Max date is " + maxDate)
        } catch (e: IOException) {
            Logging.error(this,"IOException: "+e.message, e)
        } catch (e: JSONException) {
            Logging.error(this,"JSONException: " + e.message + " " + body, e)
        } finally {
            // Runs after success and after either caught error.
            Utils.closeQuietly(response)
        }
        // The Pair is the withContext result, so a failed call returns ("", "").
        Pair(minDate, maxDate)
    }

    companion object {
        private const val JSON_ATTRIBUTE_AGGREGATES = "aggregates"
        private const val JSON_ATTRIBUTE_MIN_DATE = "min_date"
        private const val JSON_ATTRIBUTE_MAX_DATE = "max_date"
    }
}
