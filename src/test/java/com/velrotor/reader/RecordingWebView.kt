/*
 * Shadows WebView so a test can read every script passed to evaluateJavascript, in order.
 */
package com.velrotor.reader

import android.webkit.ValueCallback
import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import java.util.concurrent.CopyOnWriteArrayList

/** Robolectric's WebView keeping every script evaluated, not just the last. */
@Implements(WebView::class)
class RecordingWebView : ShadowWebView() {
    /**
     * Copy-on-write, so a test can iterate it while scripts are still being added.
     */
    val scripts = CopyOnWriteArrayList<String>()

    @Implementation
    public override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        scripts.add(script)
        // Delegates so that ShadowWebView's own behaviour is kept.
        super.evaluateJavascript(script, callback)
    }
}
