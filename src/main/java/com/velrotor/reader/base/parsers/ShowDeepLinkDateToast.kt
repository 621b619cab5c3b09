/*
 * Shows a long toast about a deep-link date, filling the date message format with its subject
 * string and the given date. The class is a suspend function of a coroutine scope.
 * showFormattedDate builds one and invokes it at once.
 */
package com.velrotor.reader.base.parsers

import android.content.Context
import android.widget.Toast
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.R
import kotlinx.coroutines.CoroutineScope

internal class ShowDeepLinkDateToast(
    private val context: Context,
    private val appResources: AppResources,
    private val date: String
) : suspend (CoroutineScope) -> Unit {

    // Shows a long toast built from a format string, its subject string and the date
    override suspend fun invoke(scope: CoroutineScope) {
        Toast.makeText(
            context,
            appResources.getFormattedString(
                R.string.deep_link_date_message,
                appResources.getString(R.string.deep_link_date_message_subject),
                date
            ),
            Toast.LENGTH_LONG
        ).show()
    }
}

/**
 * Builds a new toast action on every call and passes this scope, which invoke never reads.
 */
internal suspend fun CoroutineScope.showFormattedDate(context: Context, appResources: AppResources, date: String) =
    ShowDeepLinkDateToast(context, appResources, date).invoke(this)
