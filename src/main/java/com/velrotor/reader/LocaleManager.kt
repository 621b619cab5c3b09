/*
 * Reads a comma-separated language list from a string resource, asks Play split install to
 * download those language splits, and returns a context whose configuration uses the first listed
 * language. wrapContext runs both steps, and both read getLanguageTag, so the requested splits and
 * the applied locale come from the same list.
 */
package com.velrotor.reader

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.velrotor.reader.base.R
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import java.util.Locale

class LocaleManager {


    companion object {
        private fun setAppLocales(resources: Resources, splitInstallManager: SplitInstallManager) {
            // Each tag becomes one Locale on a single request, so "no,nb" asks for both languages
            // in one install.
            val languageRequest: SplitInstallRequest = getLanguageTag(resources).split(",").fold(SplitInstallRequest.newBuilder()) { builder, tag -> builder.addLanguage(Locale.forLanguageTag(tag)) }.build()
            splitInstallManager.startInstall(languageRequest)
        }

        private fun createLocalizedContext(resources: Resources, newBase: Context): Context {
            // Only the first tag is applied: "fr,de" gives Locale("fr").
            val newLocale = Locale(getLanguageTag(resources).substringBefore(","))
            // This changes the process-wide default locale, not just this context.
            Locale.setDefault(newLocale)
            val newConfig = Configuration(resources.configuration)
            newConfig.setLocale(newLocale)
            return newBase.createConfigurationContext(newConfig)
        }

        fun getLanguageTag(resources: Resources): String {
            var languages = resources.getString(R.string.languages)
            // For example, "no" becomes "no,nb".
            if (languages.contains("no")) {
                languages += ",nb"
            }
            // An empty resource falls back to "en".
            return languages.ifEmpty { "en" }
        }

        fun wrapContext(newBase: Context): Context {
            val splitInstallManager = SplitInstallManagerFactory.create(newBase)
            // The install is started but not awaited, so the context is built at once.
            setAppLocales(newBase.resources, splitInstallManager)
            return createLocalizedContext(newBase.resources, newBase)
        }
    }
}
