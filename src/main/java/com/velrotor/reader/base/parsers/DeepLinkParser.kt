/*
 * Turns a deep-link intent into navigation inside the app. moveUriParamsToExtras copies the URI's
 * query parameters, plus the fields that parseDeepLinkPath reads from its path, into intent extras
 * and then clears the data. handleDeepLinking reads those extras, saves credentials, subscription
 * number and voucher, and then acts on exactly one of "argument", "podcast", "view" or
 * "kioskcontainer". For "open" it fetches provisional items by catalog or by titles on a
 * background coroutine, asks the activity to open the target, and shows toasts on the main thread.
 */
package com.velrotor.reader.base.parsers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.BaseKtActivity
import com.velrotor.reader.base.R
import com.velrotor.reader.base.navigator.Navigator
import com.velrotor.reader.base.network.repository.KioskRepository
import com.velrotor.reader.base.preferences.UserPreferences
import com.velrotor.reader.base.tracking.PublicationTrackingSource
import com.velrotor.reader.base.tracking.TrackingUtilities
import com.velrotor.reader.base.utils.DateHelper
import com.velrotor.reader.base.utils.ResourcesUtilities
import com.velrotor.reader.base.utils.UserConfig
import java.net.URLDecoder
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun getStringExtra(intent: Intent, tag: String): String? = getStringExtraOrDefault(intent, tag, null)

/**
 * When the extra exists the default is ignored, so a stored null or a non-String value yields null
 * rather than defaultValue.
 */
fun getStringExtraOrDefault(intent: Intent, tag: String, defaultValue: String?): String? {
    return if (intent.hasExtra(tag)){
        intent.extras?.getString(tag)
    }else{
        defaultValue
    }
}

/**
 * The value is stored as a String and parsed here: "12" gives 12, while a missing extra, a
 * non-String value or "abc" gives defaultValue.
 */
fun getIntExtraOrDefault(intent: Intent, tag: String, defaultValue: Int) : Int {
    if (intent.hasExtra(tag)) {
        intent.extras?.getString(tag)?.let { parseIntOrDefault(it, defaultValue) }?.let {
            return it
        }
    }
    return defaultValue
}

/**
 * Empty text, decimals such as "3.5" and values outside the Int range all throw
 * NumberFormatException and return defaultValue.
 */
fun parseIntOrDefault(integer: String, defaultValue: Int) : Int {
    return try {
        Integer.parseInt(integer)
    } catch (e: NumberFormatException) {
        defaultValue
    }
}

/**
 * Several branches cast context to BaseKtActivity, so the caller must pass that activity.
 */
fun handleDeepLinking(
    intent: Intent,
    context: Context,
    appResources: AppResources,
    kioskRepository: KioskRepository,
    navigator: Navigator,
    userPrefs: UserPreferences) {
    val text = ResourcesUtilities.getStringOrDefault(R.string.failed_to_open_publication)
    // The toast is built here on the caller's thread so the coroutine below only has to show it
    // from Dispatchers.Main.
    val toastFailedToOpenPublication = Toast.makeText(context, text,
        Toast.LENGTH_SHORT)
    // This must run first, because every key read below may come from the URI rather than from
    // real extras.
    moveUriParamsToExtras(intent)
    val username = getStringExtra(intent, "username")
    val password = getStringExtra(intent, "password")
    // The username may be empty, but both values must be present and the password non-empty before
    // anything is stored.
    if (username != null && password != null && password.isNotEmpty()) {
        userPrefs.setUsername(username)
        userPrefs.setPassword(password)
        TrackingUtilities.updateUserTracking()
    }
    val subscriptionNumber = getStringExtra(intent, "subscription_number")
    if (!subscriptionNumber.isNullOrEmpty()) {
        userPrefs.setSubscriptionNumber(subscriptionNumber)
        TrackingUtilities.updateUserTracking()
    }
    val voucher = getStringExtra(intent, "voucher")
    if (!voucher.isNullOrEmpty()) {
        userPrefs.setVoucher(voucher)
        TrackingUtilities.updateUserTracking()
    }
    // Only the first matching key is handled. An "argument" of "control", produced by
    // parseDeepLinkPath, matches none of the inner branches, so nothing is opened.
    if (intent.hasExtra("argument")) {
        val argument = getStringExtra(intent, "argument")
        val isOpenArgument = argument != null && "open" == argument
        if (isOpenArgument) {
            var customer = getStringExtra(intent, "customer") ?: ""
            val titleFromIntent = getStringExtra(intent, "title")

            // A non-empty title extra replaces the default titles with that single title.
            var titles = if (titleFromIntent != null && !TextUtils.isEmpty(titleFromIntent))
                arrayOf(titleFromIntent)
            else
                UserConfig.getDefaultTitles()
            // Titles have the form "customer/name". For customer "c1", entries such as "c1/daily"
            // are kept. If none match, the titles chosen above stay.
            if (customer.isNotEmpty()) {
                val selectedTitles = ArrayList<String>()
                for (title in UserConfig.getTitles()) {
                    if (title.split("/")[0] == customer) {
                        selectedTitles.add(title)
                    }
                }
                if (selectedTitles.isNotEmpty()) {
                    titles = selectedTitles.toTypedArray()
                }
            }
            // -1 means no catalog was given, and it selects the titles-and-date fetch instead of
            // the catalog fetch.
            val catalog = getIntExtraOrDefault(intent, "catalog", -1)
            // The default is today's date string. Later, equality with DateHelper.today() switches
            // to the publication date of the first fetched item.
            var date = getStringExtraOrDefault(intent, "date", DateHelper.today()) ?: DateHelper.today()
            var page = getStringExtraOrDefault(intent, "page", "0")
            var article = getStringExtra(intent, "article")

            // An empty article becomes the same "startArticleActivity" marker that
            // putPathSegmentArgument sets for a bare "articles" segment.
            if (article != null) {
                if (article.isEmpty()) {
                    article = "startArticleActivity"
                } else {
                    // The part between the first and the last '/' is the page
                    val left = article.indexOf('/') + 1
                    val right = article.lastIndexOf('/')
                    // For "x/12/y", left is 2 and right is 4, so page becomes "12". For "x/y",
                    // right is 1, which is less than left, so page keeps its value.
                    if (left > 0 && right >= left) {
                        page = article.substring(left, right)
                    }
                }
            }
            // The default "0" parses to 0. Only text that does not parse falls back to 1.
            val pageNumber = if (page != null) parseIntOrDefault(page, 1) else 1
            // This only warns. The fetch below still runs.
            if (TextUtils.isEmpty(article) && TextUtils.isEmpty(date)) {
                val textLatest = ResourcesUtilities.getStringOrDefault(R.string.deep_link_missing_target)
                Toast.makeText(context, textLatest, Toast.LENGTH_LONG).show()
            }
            // The network calls run on Dispatchers.Default, and every UI action switches back to
            // Dispatchers.Main.
            CoroutineScope(Dispatchers.Default).launch {
                if (catalog != -1) {
                    // With a catalog but no customer, the customer is taken from the prefix of the
                    // first title, so "c1/daily" gives "c1".
                    if (customer.isEmpty() && titles.isNotEmpty()) {
                        customer = titles[0].split("/")[0]
                    }
                    // Only exceptions thrown by the repository call reach onFailure and its toast.
                    kotlin.runCatching { kioskRepository.getProvisionalForCatalog(customer, catalog) }.onSuccess {
                        val deepLinkDate= if(date == DateHelper.today()) {
                            it.provisionalItems[0].publicationDate
                        }else{
                            date
                        }
                        val result = (context as BaseKtActivity).openDeepLinkTarget(it.provisionalItems, deepLinkDate, catalog, article, pageNumber, PublicationTrackingSource.Deeplink)
                        if (!result) {
                            withContext(Dispatchers.Main) {
                                toastFailedToOpenPublication.show()
                            }
                        } else {
                            // Only the catalog path shows a date, taking the first item's
                            // yyyy-MM-dd date and reformatting it with the format from the app's
                            // resources.
                            val provisionalDate = DateHelper.reformatDate(it.provisionalItems.first().publicationDate, "yyyy-MM-dd", appResources.getString(R.string.provisional_date_format))
                            CoroutineScope(Dispatchers.Main).launch {
                                showFormattedDate(context, appResources, provisionalDate)
                            }
                        }
                    }.onFailure { withContext(Dispatchers.Main) { toastFailedToOpenPublication.show() } }
                } else {
                    // Without a catalog, the fetch uses every selected title and the requested
                    // date.
                    kotlin.runCatching { kioskRepository.getProvisionalForTitles(titles, date) }.onSuccess {
                        val deepLinkDate= if(date == DateHelper.today()) {
                            it.provisionalItems[0].publicationDate
                        }else{
                            date
                        }
                        val result = (context as BaseKtActivity).openDeepLinkTarget(it.provisionalItems, deepLinkDate, catalog, article, pageNumber, PublicationTrackingSource.Deeplink)
                        if (!result) {
                            withContext(Dispatchers.Main) {
                                toastFailedToOpenPublication.show()
                            }
                        }
                    }.onFailure { withContext(Dispatchers.Main) { toastFailedToOpenPublication.show() } }
                }
            }
        } else if ("search" == argument) {
            // A non-empty query is required. The title is optional and passed on as it is.
            val query = getStringExtra(intent, "query")
            val searchTitle = getStringExtra(intent, "title")
            if (query != null && !TextUtils.isEmpty(query)) {
                navigator.openSearch(query, searchTitle)
            }
        } else if ("show" == argument) {
            val title = getStringExtra(intent, "title")
            // A non-empty title is required. "goto", for example "archive" from a
            // /titles/a/b/archive path, is forwarded only when non-empty.
            if(title != null && !TextUtils.isEmpty(title)) {
                val paramsMap = mutableMapOf<String, String>("title" to title)
                val go = getStringExtra(intent, "goto")
                if(go != null && !TextUtils.isEmpty(go)) {
                    paramsMap.put("goto", go)
                }
                (context as BaseKtActivity).openScreen("kiosk", paramsMap)
            }
        }
    } else if (intent.hasExtra("podcast")) {
        val podcast = getStringExtra(intent, "podcast")
        if (podcast != null)
            (context as BaseKtActivity).openScreen("podcasts", mapOf("podcast_id" to podcast))
    } else if (intent.hasExtra("view")) {
        // The value must parse as an Int, or the link is ignored.
        val view = getStringExtra(intent, "view")?.toIntOrNull()
        if (view != null) {
            navigator.openView(view)
        }
    } else if (intent.hasExtra("kioskcontainer")) {
        val open = getStringExtra(intent, "kioskcontainer")
        val params = HashMap<String, String>()
        if (open != null) {
            params["kioskcontainer"] = open
            (context as BaseKtActivity).openKioskContainer(params)
        }
    }
}

/**
 * Splits only at the first slash. "pages/5" sets page to "5", "articles/x/12/y" sets article to
 * "x/12/y", and a bare "articles" sets the start marker. Other prefixes add nothing. "articles/"
 * sets an empty article, which handleDeepLinking also turns into the marker.
 */
private fun putPathSegmentArgument(segment: String, params: HashMap<String, String>) {
    val splits = segment.split(Regex("/"), 2).toTypedArray()
    if (splits.size > 1) {
        if (splits[0] == "pages") {
            params["page"] = splits[1]
        } else if (splits[0] == "articles") {
            params["article"] = splits[1]
        }
    } else if (splits.isNotEmpty()) {
        if (splits[0] == "articles") {
            params["article"] = "startArticleActivity"
        }
    }
}

/**
 * When target_url is present, the URI it holds replaces the incoming one, so only the nested URI's
 * parameters and path are copied. Clearing data at the end makes a second call do nothing.
 */
fun moveUriParamsToExtras(intent: Intent) {
    var uri = intent.data
    if (uri != null) {
        val target = uri.getQueryParameter("target_url")
        if (!TextUtils.isEmpty(target))
            uri = Uri.parse(target)
        uri?.queryParameterNames?.forEach {
            uri?.getQueryParameter(it)?.let { value ->
                intent.putExtra(it, value)
            }
        }
        // Path-derived values are put after the query values, so they overwrite query extras with
        // the same key. The encoded path is used, so percent escapes stay, and only "goto" is
        // decoded later.
        val map = uri?.encodedPath?.let { parseDeepLinkPath(it) }
        map?.keys?.forEach {
            intent.putExtra(it, map[it])
        }
        intent.data = null
    }
}

// Maps the path of a deep link to intent extras
fun parseDeepLinkPath(path: String): Map<String, String> {
    // Each check uses contains, so the first branch whose marker appears anywhere in the path
    // wins, and "/latest" is tested before "/customer/" and "/titles/". Every value is a String,
    // and handleDeepLinking parses catalog and page from it.
    val params = HashMap<String, String>()

    if (path.contains("/latest")) {
        params["argument"] = "open"
        val segment = path.removePrefix(("/latest")).removePrefix("/")
        if (segment.isNotEmpty()) {
            putPathSegmentArgument(segment, params)
        }
    } else if (path.contains("/customer/")) {
        // Tracing "/customer/c1/publications/7/pages/3" gives customer "c1", subpath
        // "/publications/7/pages/3", catalog "7" and page "3".
        var subpath = path.removePrefix("/customer/")
        val customer = subpath.substringBefore("/")
        params["customer"] = customer
        // Stripping the name leaves the subpath starting with the slash before the next keyword.
        subpath = subpath.removePrefix(customer)
        if (subpath.contains("/publications/")) {
            val segment = subpath.removePrefix("/publications/")
            if (segment.isNotEmpty()) {
                params["argument"] = "open"
                val splits = segment.split(Regex("/"), 2).toTypedArray()
                if (splits.isNotEmpty()) {
                    params["catalog"] = splits[0]
                }
                if (splits.size > 1) {
                    putPathSegmentArgument(splits[1], params)
                }
            }
        } else if (subpath.contains("/dates/")) {
            val segment = subpath.removePrefix("/dates/")
            if (segment.isNotEmpty()) {
                params["argument"] = "open"
                val splits = segment.split(Regex("/"), 2).toTypedArray()
                if (splits.isNotEmpty()) {
                    params["date"] = splits[0]
                }
                if (splits.size > 1) {
                    putPathSegmentArgument(splits[1], params)
                }
            }
        } else if (subpath.contains("/latest")) {
            params["argument"] = "open"
            val segment = subpath.removePrefix(("/latest")).removePrefix("/")
            if (segment.isNotEmpty()) {
                putPathSegmentArgument(segment, params)
            }
        }
    } else if (path.contains("/titles/")) {
        // A title takes two path segments. "/titles/a/b/search" gives title "a/b" and argument
        // "search".
        var subpath = path.removePrefix("/titles/")
        val firstPart = subpath.substringBefore("/")
        // With one segment, as in "/titles/a", the prefix "a/" is absent, so secondPart repeats
        // "a" and the title becomes "a/a".
        val secondPart = subpath.removePrefix("$firstPart/").substringBefore("/")
        params["title"] = "$firstPart/$secondPart"
        subpath = subpath.removePrefix("$firstPart/$secondPart")
        if (subpath.contains("/publications/")) {
            val segment = subpath.removePrefix("/publications/")
            if (segment.isNotEmpty()) {
                params["argument"] = "open"
                val splits = segment.split(Regex("/"), 2).toTypedArray()
                if (splits.isNotEmpty()) {
                    params["catalog"] = splits[0]
                }
                if (splits.size > 1) {
                    putPathSegmentArgument(splits[1], params)
                }
            }
        } else if (subpath.contains("/dates/")) {
            val segment = subpath.removePrefix("/dates/")
            if (segment.isNotEmpty()) {
                params["argument"] = "open"
                val splits = segment.split(Regex("/"), 2).toTypedArray()
                if (splits.isNotEmpty()) {
                    params["date"] = splits[0]
                }
                if (splits.size > 1) {
                    putPathSegmentArgument(splits[1], params)
                }
            }
        } else if (subpath.contains("/latest")) {
            params["argument"] = "open"
            val segment = subpath.removePrefix(("/latest")).removePrefix("/")
            if (segment.isNotEmpty()) {
                putPathSegmentArgument(segment, params)
            }
        } else if (subpath.contains("/search")) {
            params["argument"] = "search"
        } else if(subpath.contains("/archive")) {
            params["goto"] = "archive"
            params["argument"] = "show"
        }else{
            params["argument"] = "show"
        }
    } else if (path.contains("/dates/")) {
        // Tracing "/dates/D/articles/x" gives date "D", argument "open" and article "x".
        val segment = path.removePrefix("/dates/")
        if (segment.isNotEmpty()) {
            params["argument"] = "open"
            val splits = segment.split(Regex("/"), 2).toTypedArray()
            if (splits.isNotEmpty()) {
                params["date"] = splits[0]
            }
            if (splits.size > 1) {
                putPathSegmentArgument(splits[1], params)
            }
        }
    } else if (path.contains("/control")) {
        // The goto target is URL-decoded, so "/control/goto/a%2Fb" gives "a/b". If decoding
        // throws, goto is left unset.
        params["argument"] = "control"
        val subpath =  path.removePrefix("/control")
        if (subpath.contains("/goto/")) {
            val targetPart = subpath.removePrefix("/goto/")
            runCatching { URLDecoder.decode(targetPart, "UTF-8") }.onSuccess { params["goto"] = it }
        }
    } else if (path.contains("/search")) {
        // The search text itself comes from the "query" query parameter, not from the path.
        params["argument"] = "search"
    }

    return params
}
