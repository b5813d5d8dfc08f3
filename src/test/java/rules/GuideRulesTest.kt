/*
 * Checks that the coins timer pays once per due period, that MessageParser splits text and links,
 * and that an image batch completes with a video entry.
 */
package rules

import android.preference.PreferenceManager
import app.buttons.ButtonStore
import app.coins.CoinsTimer
import app.coins.ImageBatchLoader
import app.coins.MessageParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class GuideRulesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun coinsTimerGivesThePeriodsCoinsOnceTheDueTimeHasPassed() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // The due time is one millisecond in the past, so the first CoinsTimer pays at once.
        prefs.edit().putLong("ADD_COINS_TIME", System.currentTimeMillis() - 1).apply()
        val store = ButtonStore(context)
        CoinsTimer(context, store)
        // add_coins_period_count of the default game config
        assertEquals(5 + 3, store.balance)
        // the next coins are a period away
        CoinsTimer(context, store)
        // The second timer finds the due time moved ahead and pays nothing, so the balance stays
        // 8.
        assertEquals(8, store.balance)
    }

    @Test
    fun messageParserSplitsTextAndLinks() {
        // The link is cut out as its own part, and the spaces around it are dropped from the text
        // parts.
        val parts = MessageParser("Hold it loosely. https://example.com/pencil then shade").parsed.parts
            .map { it as MessageParser.MessagePart }
            .map { it.isLink to it.text }
        assertEquals(listOf(0 to "Hold it loosely.", 1 to "https://example.com/pencil", 0 to "then shade"), parts)
    }

    @Test
    fun imageBatchCompletesWithAVideoEntry() {
        var complete = false
        // Both entries have null targets: one is a YouTube URL and one has an empty path. The
        // batch still reports completion once the looper idles.
        val batch = ImageBatchLoader(null).addImage(null, "https://www.youtube.com/watch?v=1").addImage(null, "")
        batch.onComplete = Runnable { complete = true }
        batch.loadImages()
        ShadowLooper.idleMainLooper()
        assertTrue(complete)
    }
}
