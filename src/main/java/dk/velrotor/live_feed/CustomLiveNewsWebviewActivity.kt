/*
 * Shows a live-news page in a web view and passes the user's login name, hash and token to it as
 * an "sso" cookie. onCreate builds the page url from the "url" extra plus a utm_source parameter
 * and a flavor-dependent fragment. onResume, which runs after onCreate and so after url is set,
 * reads the login values and either sets up the web view, starts the login deep link once, or
 * finishes when a login was already requested and the user is still not logged in. Because
 * setupWebView runs on every resume while logged in, the cookie is set again and the page reloads
 * each time. All cookies are cleared on back and on destroy.
 */
package dk.velrotor.live_feed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.Toast

import androidx.annotation.StringRes

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.R
import com.velrotor.reader.base.model.ProvisionalKt
import com.velrotor.reader.base.preferences.UserPreferences
import com.velrotor.reader.base.utils.User

import java.net.MalformedURLException
import java.net.URL

import kotlin.properties.Delegates

@SuppressLint("SetJavaScriptEnabled")
open class CustomLiveNewsWebviewActivity : Activity() {
    private lateinit var url: String
    private lateinit var flavorName: String
    private lateinit var appResources: AppResources
    private var trackingSuffix: String = ""
    private lateinit var backButton: ImageView
    private lateinit var customWebView: WebView
    /**
     * Set once the login deep link has been started, so a later resume without a login finishes
     * the activity instead of opening login again.
     */
    private var loginRequested = false
    private lateinit var loginName: String
    private lateinit var loginHash: String
    private lateinit var loginToken: String
    /**
     * Delegates.notNull makes any read before onResume assigns it throw.
     */
    private var isUserLoggedIn by Delegates.notNull<Boolean>()
    private lateinit var cookieManager: CookieManager

    /**
     * Removes every cookie in the app-wide manager, not only the sso cookie, and flushes so the
     * empty state is also persisted.
     */
    private fun clearCookies(cookieManager: CookieManager) {
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
    }

    private fun buildDeepLinkIntent(
        context: Context,
        @StringRes destinationRes: Int,
        configure: ((Intent) -> Unit)?,
    ): Intent {
        val scheme = context.packageName
        val target = context.getString(destinationRes)
        val deepLinkUri = Uri.parse("$scheme://$target")

        return Intent(Intent.ACTION_VIEW, deepLinkUri).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            configure?.invoke(this)
        }
    }

    private fun setupWebView() {
        customWebView = findViewById<WebView>(LiveFeedIds.custom_webview)
        var httpsHost = ""
        try {
            var parsedUrl = URL(url)
            httpsHost = parsedUrl.protocol + "://" + parsedUrl.getHost()
        } catch (exception: MalformedURLException) {
            // On a malformed url the whole url is used as the cookie host and a toast is shown,
            // but the page is still loaded.
            httpsHost = url
            Toast.makeText(
                this,
                LiveNewsStrings.LIVE_NEWS_STRING_UNKNOWN_HOST,
                Toast.LENGTH_LONG
            ).show()
        }

        customWebView.setWebViewClient(LiveNewsWebViewClient())

        val webSettings = customWebView.settings
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT)
        webSettings.javaScriptEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.setSupportZoom(true)
        webSettings.domStorageEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webSettings.allowContentAccess = true
        webSettings.allowFileAccess = true

        if (httpsHost.startsWith("www.")) httpsHost = httpsHost.substring(4, httpsHost.length)
        // Cookie domain: everything after the 8-character "https://" prefix
        val domainName = httpsHost.substring(8, httpsHost.length)
        cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptThirdPartyCookies(customWebView, true)

        // With login name "n", hash "h" and token "t" the value is "l=n&h=t&t=t" shaped as
        // "l=<name>&h=<hash>&t=<token>".
        val eavisenUserInfoCookie = "l="+loginName+"&"+"h="+loginHash+"&"+"t="+loginToken
        cookieManager.setCookie(
            httpsHost,
            "sso=" + eavisenUserInfoCookie + " ;path=/ ;" + "secure ;max-age=3153600000 ;Domain=" + domainName
        )

        cookieManager.setAcceptThirdPartyCookies(customWebView, true)
        // Loaded only after the cookie is set, so the first request already carries the sso
        // cookie.
        customWebView.loadUrl(url)
    }

    /**
     * Clears cookies before finishing so the login cookie does not stay in the shared cookie
     * store.
     */
    private fun onBackButtonClicked(view: View) {
        clearCookies(cookieManager)
        finish()
    }

    private fun loadFlavorSettings() {
        appResources = ContextHolder.instance.appResources

        flavorName = appResources.getString(LiveNewsStrings.LIVE_NEWS_STRING_FLAVOR_NAME)
        // Maps the flavor name to the fragment appended to the page url; any other flavor appends
        // nothing.
        when (flavorName) {
            "saalezeitung" -> trackingSuffix = "#nt_sz"
            "bayerischerund" -> trackingSuffix = "#nt_br"
            "coburger" -> trackingSuffix = "#nt_ct"
            else -> trackingSuffix = ""
        }
    }

    class LiveNewsWebViewClient : WebViewClient() {
        /**
         * Keeps navigation inside this web view.
         *
         * @param view
         * @param url
         * @return
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning true after loading the url here means the WebView does not also handle the
            // navigation itself.
            view.loadUrl(url)
            return true
        }

        /**
         * Persists cookies once a page has finished loading
         */
        override fun onPageFinished(view: WebView, url: String) {
            CookieManager.getInstance().flush()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LiveFeedLayouts.activity_custom_live_news_webview)
        loadFlavorSettings()
        var extras = intent.extras
        backButton = findViewById<ImageView>(LiveFeedIds.back_button)
        val pageUrl = extras?.getString("url")
        url = pageUrl + (if (pageUrl?.contains("?") == true) "&" else "?") + "utm_source=epapp" + trackingSuffix
        backButton.setOnClickListener { view -> onBackButtonClicked(view) }

    }

    override fun onDestroy() {

        // cookieManager is assigned only in setupWebView, so for a user who never got that far it
        // is uninitialised; the catch swallows the resulting exception so destruction continues.
        try {
            clearCookies(cookieManager)
        } catch (e: Throwable) {
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Login state comes from User, while the cookie values below come from UserPreferences.
        isUserLoggedIn = !User.getLoginName().isNullOrEmpty()
        val userPreferences = UserPreferences(this)

        loginName = userPreferences.getString("login_name").toString()
        loginHash = userPreferences.getString("login_hash").toString()
        loginToken = userPreferences.getString("login_token").toString()

        // Logged in: show the page. Not logged in on the first resume: open login. Not logged in
        // after login was already requested: give up and close.
        if(isUserLoggedIn) {
            setupWebView()
        }

        else if (!loginRequested) {
            // Set before starting the login screen so that returning from it takes the finish
            // branch if the user is still not logged in.
            loginRequested = true
            val provisionalItem: ProvisionalKt.ProvisionalItem? = null

            // The login screen receives a null provisional item and an empty alternative input as
            // extras.
            startActivity(buildDeepLinkIntent(this, R.string.login_deep_link) {
                it.putExtra("loginbuy.provisional_key", provisionalItem)
                it.putExtra("loginbuy.alternative_input_key", "")

            })
        }
        else {
            finish()
        }
    }
}
