/*
 * Turns the device's region into one of three language tags by reading a lower-cased country and
 * matching it against fixed sets; any other value, including a null left by a missing system
 * locale, falls to English.
 */
package com.bradeza.photos.tv.utils

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import java.util.Locale

object LanguageUtil {

    /**
     * The language sent to the box as the `lang` query parameter: "ja", "zh-TW" or "en". The
     * country is chosen as BaseActivity chooses the UI locale: the default locale's country, else
     * the first system locale's, else the whole default locale string; JP/JA are Japanese,
     * TW/HK/MO Traditional Chinese, anything else English.
     */
    fun getLocale(): String {
        val country = Locale.getDefault().country
            .ifEmpty { ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]?.country }
            ?.ifEmpty { Locale.getDefault().toString() }
            ?.lowercase()
        // E.g. a default locale zh_HK has country "HK", read as "hk", so the result is "zh-TW".
        val locale = when (country) {
            "jp", "ja", "ja_jp" -> Locale.JAPANESE
            "tw", "hk", "mo" -> Locale.TRADITIONAL_CHINESE
            else -> Locale.ENGLISH
        }
        return locale.toLanguageTag()
    }
}
