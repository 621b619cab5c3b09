package com.velrotor.reader

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.velrotor.reader.base.R
import m6.a_2
import m6.b_2
import m6.c_2
import java.util.Locale

class LocaleManager {


    companion object {
        private fun setAppLocales(resources: Resources, appLocaleManager: a_2) {
            val appLocale: c_2 = c_2.c().a(Locale.forLanguageTag(getLanguageTag(resources))).c()
            appLocaleManager.a(appLocale)
        }

        private fun createLocalizedContext(resources: Resources, newBase: Context): Context {
            val newLocale = Locale(getLanguageTag(resources))
            Locale.setDefault(newLocale)
            val newConfig = Configuration(resources.configuration)
            newConfig.setLocale(newLocale)
            return newBase.createConfigurationContext(newConfig)
        }

        fun getLanguageTag(resources: Resources): String {
            var languages = resources.getString(R.string.languages)
            if (languages.contains("no")) {
                languages += "nb"
            }
            return languages.ifEmpty { "en" }
        }

        fun wrapContext(newBase: Context): Context {
            val languagePreference = b_2.a(newBase)
            setAppLocales(newBase.resources, languagePreference)
            return createLocalizedContext(newBase.resources, newBase)
        }
    }
}
