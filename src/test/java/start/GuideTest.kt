package start

import android.os.Looper
import android.preference.PreferenceManager
import app.coins.SoundPlayer
import app.lessons.LessonsFragment
import app.screens.MenuButtonFragment
import app.screens.MenuFragment
import com.drawanimestepbystep.animerisovatshagzashagom.R
import cache.CacheEntry
import com.template.guide.GuideActivity
import com.template.guide.controller.managers.remote_data.controller.RemoteDataController
import factories.ConfigFactory
import model.config.GameConfig
import request.RequestParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSoundPool
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GuideTest : ServedAppTest() {
    @Test
    @Config(qualifiers = "xhdpi")
    fun toolbarOpensTheGuideWhichLoadsItsConfigsAndSellsPagesForCoinsWithTheirSounds() {
        val controller = launchToMainMenu()
        val activity = controller.get()
        activity.openFeature<LessonsFragment>(2)
        val toolbar = activity.pagerToolbar()
        toolbar.menu.performIdentifierAction(2, 0)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(GuideActivity::class.java.name, intent.component!!.className)

        val guide = Robolectric.buildActivity(GuideActivity::class.java, intent).setup()
        waitUntil { guide.get().supportFragmentManager.findFragmentById(R.id.root_container) is MenuFragment }
        // start_balance of the served game config
        assertEquals("4", guide.get().statusPanel.balanceText.text.toString())
        // the gap under a row of buttons is the dimension's size on this screen
        val menu = guide.get().supportFragmentManager.findFragmentById(R.id.root_container) as MenuFragment
        assertEquals(guide.get().resources.getDimension(R.dimen.main_menu_margin_between_buttons).toInt(), menu.menuList.container.getChildAt(1).layoutParams.height)
        // the served game config was kept on disk, and is read from there next time
        val cached = RemoteDataController<GameConfig>(CacheEntry<GameConfig>("game_config", ConfigFactory(ConfigFactory.GAME_CONFIG)), "", RequestParams(1, ""))
        assertEquals(2, cached.storedData.main_menu_grid_rows)

        // the sound pool gives every sound the id 0 here: distinct ids tell the sounds apart
        SoundPlayer.spendMoneySoundId = 1
        SoundPlayer.singleCoinSoundId = 2
        SoundPlayer.notEnoughMoneySoundId = 3

        // the served menu: buying a priced page costs its price once; too few coins buy nothing
        val root = guide.get().findViewById<android.view.View>(R.id.root_container)
        val balance = guide.get().statusPanel.balanceText
        root.clickLabeled("Pencils")
        waitUntil { guide.get().supportFragmentManager.findFragmentById(R.id.root_container) is MenuButtonFragment }
        root.clickLabeled("Shading")
        waitUntil { balance.text.toString() == "1" }
        root.clickLabeled("Shading")
        waitUntil { guide.get().supportFragmentManager.findFragmentById(R.id.root_container) !is MenuButtonFragment }
        assertEquals("1", balance.text.toString())
        guide.get().onBackPressed()
        guide.get().onBackPressed()
        waitUntil { guide.get().supportFragmentManager.findFragmentById(R.id.root_container) is MenuFragment }
        root.clickLabeled("Paper")
        root.clickLabeled("Paper grain")
        waitUntil { guide.get().supportFragmentManager.findFragmentById(R.id.root_container)?.view != null }
        assertEquals("1", balance.text.toString())
        // each page opened counts once towards the guide's interstitial frequency
        assertEquals(3, guide.get().getSharedPreferences("Guide_ads_try_show_count", 0).getInt("try_show_inter_count", 0))

        // the reward button shows once the rewarded video is ready; its reward adds reward_coins_add
        val reward = guide.get().statusPanel.rewardButton
        waitUntil { reward.visibility == android.view.View.VISIBLE }
        reward.performClick()
        (org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { balance.text.toString() == "3" }

        // the free coins timer adds add_coins_period_count once the due time has passed
        PreferenceManager.getDefaultSharedPreferences(guide.get()).edit().putLong("ADD_COINS_TIME", 1).apply()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals("6", balance.text.toString())
        // spent, refused, the reward's coins, the timer's coins
        val played = ReflectionHelpers.getField<List<ShadowSoundPool.Playback>>(shadowOf(SoundPlayer.soundPool), "playedSounds")
        assertEquals(listOf(1, 3, 2, 2), played.map { it.soundId })
        guide.pause().stop().destroy()
        controller.pause().stop().destroy()
    }
}
