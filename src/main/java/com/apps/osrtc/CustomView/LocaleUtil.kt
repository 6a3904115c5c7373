/*
 * Turns a stored language code into a Locale and applies it to an app's Resources configuration.
 * The supported codes are English, Odia, and a phone-language option that maps to the system
 * language, falling back to English when that language is unsupported. applyLocalizedContext also
 * saves the code and sets the JVM default locale, getLocalizedConfiguration builds a fresh
 * Configuration for the caller to apply, and getLocalizedResources changes the given Resources in
 * place.
 */
package com.apps.osrtc.CustomView

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import androidx.core.os.ConfigurationCompat
import com.apps.osrtc.util.SharedPreferenceUtil
import java.util.Locale

class LocaleUtil {

    companion object {
        const val ENGLISH = "en"
        const val ODIA = "or"
        const val OPTION_PHONE_LANGUAGE = "sys_def"

        /**
         * Only the phone-language option is checked against this list; explicit codes pass through
         * unchecked.
         */
        val supportedLocales: List<String> = listOf(ENGLISH, ODIA)

        fun applyLocalizedContext(baseContext: Context, prefLocaleCode: String) {
            val prefLocale = getLocaleFromPrefCode(prefLocaleCode)
            SharedPreferenceUtil.getInstance().lauguage = prefLocaleCode
            val config = baseContext.resources.configuration
            val currLocale = getLocaleFromConfiguration(config)
            Locale.setDefault(prefLocale)
            //Check if locale is the same as the configuration that was modified. If not, update the locale.
            if (!currLocale.toString().equals(prefLocale.toString(), true))
                // Locale strings are compared ignoring case, so a current en_US against a stored
                // en differs, and the update still runs.
                baseContext.resources.updateConfiguration(
                    getLocalizedConfigurations(prefLocale),
                    baseContext.resources.displayMetrics
                )
        }

        fun getLocaleFromConfiguration(config: Configuration): Locale {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) config.locales[0] else config.locale
        }

        fun getLocaleFromPrefCode(prefCode: String): Locale {
            //For the phone language option, use the language that the user has defined in the System Settings.
            //Make sure the language is available in the locales, otherwise fall back to English.
            var code = prefCode
            if (code == OPTION_PHONE_LANGUAGE) {
                // For example, a system set to Odia gives "or", which is kept, while Hindi gives
                // "hi", which is not in supportedLocales, so English is used.
                code = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]!!.language
                if (!supportedLocales.contains(code))
                    code = ENGLISH
            }
            return Locale(code)
        }

        fun getLocalizedConfiguration(prefLocaleCode: String): Configuration =
            getLocalizedConfigurations(getLocaleFromPrefCode(prefLocaleCode))

        fun getLocalizedConfigurations(locale: Locale): Configuration {
            val config: Configuration = Configuration()
            config.setLayoutDirection(locale)
            config.setLocale(locale)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val locList: LocaleList = LocaleList(locale)
                LocaleList.setDefault(locList)
                config.setLocales(locList)
            }
            return config
        }

        fun getLocalizedResources(resources: Resources, prefLocaleCode: String): Resources {
            val prefLocale = getLocaleFromPrefCode(prefLocaleCode)
            val configuration = resources.configuration
            // This changes the Resources' own Configuration object, so the returned Resources is
            // the same instance with its locale replaced.
            configuration.locale = prefLocale
            configuration.setLayoutDirection(prefLocale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
            return resources
        }
    }


}
