package app.locator

import android.content.SharedPreferences
import app.cache.SimpleDiscCache
import app.coloring.model.ColoringViewState
import app.consent.GdprConsentState
import app.guide.GuideRewardState
import app.registry.BaseRegistry
import app.data.DataSource
import app.files.DirectoryHolder
import app.launcher.LauncherData
import app.list.RewardLauncher
import app.model.lessons.LessonsData
import app.response.CachedResponseRepository
import app.model.coloring.ColoringData
import app.model.drawsteps.DrawStepsData
import java.net.URL

object ServiceLocator : BaseRegistry() {
    /**
     * Volatile so a write on one thread is seen by readers on other threads.
     */
    @Volatile
    lateinit var launcherData: LauncherData

    lateinit var launcherRepository: DataSource
    /** The feature repositories: draw steps, coloring, lessons. */
    lateinit var drawStepsRepository: CachedResponseRepository<*, DrawStepsData>
    lateinit var coloringRepository: CachedResponseRepository<*, ColoringData>
    lateinit var lessonsRepository: CachedResponseRepository<*, LessonsData>

    @Volatile
    var initialized = false

    /** The consent state and the privacy policy the consent form links to. */
    lateinit var gdprInteractor: GdprConsentState
    lateinit var privacyUrl: URL

    /** Appodeal: started once, banner, interstitial, ready for the banner. */
    var appodealInitialized = false
    var appodealBannerEnabled = false
    var appodealInterstitialEnabled = false
    var appodealReady = false

    lateinit var rewardLauncher: RewardLauncher
    /** The guide's rewarded video. */
    @JvmField
    val guideRewardState = GuideRewardState()
    lateinit var prefs: SharedPreferences
    /** Saved coloring progress by picture id. */
    lateinit var coloringStateStore: SimpleDiscCache<ColoringViewState>
    /** Previews of saved coloring work by picture id. */
    lateinit var coloringPreviews: DirectoryHolder
}
