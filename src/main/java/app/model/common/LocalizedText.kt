/*
 * Stores per-language strings and picks one using the shared configuration and default language,
 * which must both be assigned before toString runs.
 */
package app.model.common

import android.content.res.Configuration
import android.os.Build

class LocalizedText(
    val translations: Map<String, String>? = null
) {
    companion object {
        @JvmField
        var currentConfiguration: Configuration? = null

        @JvmField
        var defaultLanguage: String? = null
    }

    override fun toString(): String {
        // Throws while either shared field is unset, even when the map is null.
        if (currentConfiguration == null || defaultLanguage == null) {
            throw IllegalStateException("${LocalizedText::class.java.simpleName} not initialized")
        }

        if (translations == null) {
            return ""
        }

        var language: String? = null
        // From N onward the locale list picks its best match among the keys, e.g. locales [de, fr]
        // with keys {en, fr} gives fr.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            language = currentConfiguration
                ?.locales
                ?.getFirstMatch(translations.keys.toTypedArray())
                ?.language
        }

        if (language == null) {
            language = currentConfiguration?.locale?.language
        }
        return translations[language] ?: getFallback()
    }

    fun getFallback(): String {
        // Default language first, then the first value in map order, then empty.
        return translations?.get(defaultLanguage) ?: translations?.values?.firstOrNull() ?: ""
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalizedText) return false

        if (translations != other.translations) return false

        return true
    }

    override fun hashCode(): Int {
        return translations?.hashCode() ?: 0
    }
}
