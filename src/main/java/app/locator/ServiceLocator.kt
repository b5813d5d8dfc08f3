package app.locator

import android.content.SharedPreferences
import app.cache2.SimpleDiscCache
import app.coloring.model.ColoringViewState
import app.consent.GdprConsentState
import app.guide.GuideRewardState
import app.registry.BaseRegistry
import app.data2.DataSource2
import app.files.DirectoryHolder
import app.launcher.LauncherData
import app.list.RewardLauncher
import app.model.lanrevel.LanreVelData
import app.response.CachedResponseRepository
import coloring3.ColoringData
import garlevia.GarleViaEntity
import java.net.URL

object ServiceLocator : BaseRegistry() {
    /**
     * Volatile so a write on one thread is seen by readers on other threads.
     */
    @Volatile
    lateinit var launcherData: LauncherData

    lateinit var launcherRepository: DataSource2
    /** The feature repositories: draw steps, coloring, lessons. */
    lateinit var featureRepository: CachedResponseRepository<*, GarleViaEntity>
    lateinit var secondaryRepository: CachedResponseRepository<*, ColoringData>
    lateinit var lessonsRepository: CachedResponseRepository<*, LanreVelData>

    @Volatile
    var initialized = false

    /** The consent state and the privacy policy the consent form links to. */
    lateinit var gdprInteractor: GdprConsentState
    lateinit var privacyUrl: URL

    /** Appodeal: started once, banner, interstitial, ready for the banner. */
    var debugMode = false
    var adsEnabled = false
    var analyticsEnabled = false
    var consentRequired = false

    lateinit var rewardLauncher: RewardLauncher
    /** The guide's rewarded video. */
    @JvmField
    val consentState = GuideRewardState()
    lateinit var prefs: SharedPreferences
    /** Saved coloring progress by picture id. */
    lateinit var mapStateStore: SimpleDiscCache<ColoringViewState>
    /** Previews of saved coloring work by picture id. */
    lateinit var bitmapRepository: DirectoryHolder
}
