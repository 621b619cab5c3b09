/*
 * Suspend function object that shows the toast it was built with; the coroutine scope it receives
 * goes unused.
 */
package com.velrotor.reader.base.parsers

import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

internal class DeepLinkParserHandleDeepLinkingClosure1x1x1(
    private val toast: Toast
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        toast.show()
    }
}
