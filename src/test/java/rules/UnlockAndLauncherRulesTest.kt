/*
 * Checks four rules. UnlockStore's lock rule follows each UnlockCondition. The draw-steps mapper
 * keeps a category with no tutorials but its own thumbnail. ResponseMapper enables the guide only
 * when the flag and both guide URLs are present. It also raises counters below 1 to 1.
 */
package rules

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.cache.SimpleTimeoutDiscCache
import remotecache.JsonLoader
import app.menu.impl.LauncherDataRepository
import app.launcher.LauncherData
import app.model.common.UnlockableItem
import app.response.ResponseMapper
import com.google.gson.Gson
import com.template.core.model.entity.UnlockCondition
import launcher.config.LauncherBodyWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.drawsteps.model.CategoriesResponseTypeToken
import unlock.UnlockStore
import app.mapping.DrawStepsResponseMapper

@RunWith(RobolectricTestRunner::class)
class UnlockAndLauncherRulesTest {

    /**
     * An anonymous item that supplies only an id and an unlock condition.
     */
    private fun item(id: String, condition: UnlockCondition) = object : UnlockableItem {
        override val id = id
        override val unlockCondition = condition
    }

    @Test
    fun unlockStoreKeepsNoneOpenNeverLockedAndRewardLockedUntilGranted() {
        // The store is backed by a private preferences file named "t".
        val store = UnlockStore(RuntimeEnvironment.getApplication().getSharedPreferences("t", Context.MODE_PRIVATE))
        val reward = item("r", UnlockCondition.REWARD)
        val never = item("n", UnlockCondition.NEVER)
        assertFalse(store.isLocked(item("a", UnlockCondition.NONE)))
        assertTrue(store.isLocked(reward))
        // the reward flow unlocks the item
        store.unlock(reward)
        // Unlocking a NEVER item has no effect, as the check below shows.
        store.unlock(never)
        assertFalse(store.isLocked(reward))
        assertTrue(store.isLocked(never))
    }

    @Test
    fun drawStepsCategoryWithItsOwnThumbnailNeedsNoTutorials() {
        // The category has no tutorials, so its thumbnail can only come from the category itself.
        val response = Gson().fromJson("""{"body":{"categories":[{"id":"empty","thumbnail":"t.png","tutorials":[]}]}}""", CategoriesResponseTypeToken::class.java)
        val category = DrawStepsResponseMapper().convert(response).categories.single()
        assertEquals("t.png", category.thumbnail.imagePath)
        assertTrue(category.tutorials.isEmpty())
    }

    private fun launcher(json: String): LauncherData {
        // Every body gets menu_data_url "m" plus the fields the test passes in.
        val response = Gson().fromJson("""{"body":{"menu_data_url":"m",$json}}""", LauncherBodyWrapper::class.java)
        // ResponseMapper takes a launcher repository, built here over the app's cacheDir.
        val repository = LauncherDataRepository(JsonLoader(SimpleTimeoutDiscCache(RuntimeEnvironment.getApplication().cacheDir.path, LauncherBodyWrapper::class), LauncherBodyWrapper::class))
        return ResponseMapper(repository, 5).apply(response) as LauncherData
    }

    @Test
    fun launcherEnablesTheGuideOnlyWithBothUrlsAndRaisesCountersToOne() {
        // A banner_first_show of 0 and an interstitial_frequency of -3 both come back as 1.
        val both = launcher(""""guide_enabled":true,"guide_settings_url":"s","guide_content_url":{"en":"c"},"banner_first_show":0,"interstitial_frequency":-3""")
        assertTrue(both.guideEnabled)
        assertEquals(1, both.bannerFirstShow)
        assertEquals(1, both.interstitialFrequency)
        // An empty guide_content_url map turns the guide off despite the flag. A false flag turns
        // it off despite both URLs.
        assertFalse(launcher(""""guide_enabled":true,"guide_settings_url":"s","guide_content_url":{}""").guideEnabled)
        assertFalse(launcher(""""guide_enabled":false,"guide_settings_url":"s","guide_content_url":{"en":"c"}""").guideEnabled)
    }
}
