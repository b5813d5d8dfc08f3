/*
 * Checks how LocalizedText.toString chooses a translation: the first configured locale that has an
 * entry, then defaultLanguage, then the first value. The static configuration and default language
 * are set per test and cleared after each test so that nothing carries over.
 */
package app.model.common

import android.content.res.Configuration
import android.os.LocaleList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LocalizedTextTest {

    private val text = LocalizedText(mapOf("en" to "Draw", "ru" to "Рисовать", "de" to "Zeichnen"))

    private fun configure(vararg locales: Locale, default: String = "en") {
        LocalizedText.currentConfiguration = Configuration().apply { setLocales(LocaleList(*locales)) }
        LocalizedText.defaultLanguage = default
    }

    @After
    fun reset() {
        LocalizedText.currentConfiguration = null
        LocalizedText.defaultLanguage = null
    }

    @Test
    fun picksFirstConfiguredLocaleThatHasATranslation() {
        // "fr" has no entry, so "de" wins over "ru" because it comes earlier in the list.
        configure(Locale("fr"), Locale("de"), Locale("ru"))
        assertEquals("Zeichnen", text.toString())
    }

    @Test
    fun fallsBackToDefaultLanguageThenFirstValue() {
        configure(Locale("fr"), default = "ru")
        assertEquals("Рисовать", text.toString())

        configure(Locale("fr"), default = "es")
        // Neither "fr" nor "es" exists, so the first map value, "Draw", is returned.
        assertEquals("Draw", text.toString())
    }
}
