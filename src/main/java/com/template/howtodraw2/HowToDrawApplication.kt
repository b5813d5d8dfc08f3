/*
 * At process start, installs the Rx and uncaught-exception handlers and the analytics trackers,
 * then builds preferences, disk caches and repositories and stores each in static holders such as
 * ServiceLocator, SharedState, GlobalState and LocationService. Each remote resource follows one
 * chain: a SimpleTimeoutDiscCache under cacheDir, a JsonLoader over it, and a
 * CachedResponseRepository that pairs the loader with a converter. Consent, coloring state and
 * coloring previews are kept under filesDir instead. All of it runs in onCreate, which Android
 * calls before any activity is created.
 */
package com.template.howtodraw2

import activityflow.MainActivityRedirect
import ads.AdShowGate
import android.app.Application
import android.content.Context
import app.analytics.EventHolder
import app.cache.ExpiringCache
import app.cache.SimpleDiscCache
import app.cache.SimpleTimeoutDiscCache
import app.coloring.model.ColoringCatalogTypeToken
import app.coloring.model.ColoringViewState
import app.consent.GdprConsentState
import app.files.DirectoryHolder
import app.lessons.model.LessonsBodyTypeToken
import app.crosspromo.CrossPromoPlacesResult
import app.location.LocationService
import app.locator.ServiceLocator
import app.mapping.ColoringConverter
import app.mapping.CrossPromoConverter
import app.menu.MainMenuResponse
import app.menu.impl.LauncherDataRepository
import app.menu.impl.MainMenuConverter
import app.model.common.LocalizedText
import app.prefs.ScopedPrefsFactory
import app.response.CachedResponseRepository
import app.response.ResponseConverter
import app.scope.ScopedRepositoryCache
import app.screen.HostActivity
import app.startup.GlobalState
import app.state.SharedState
import app.tracking.AmplitudeTracker
import app.tracking.CompositeTracker
import app.tracking.YandexTracker
import consent.GdprDataProvider
import errorhandling.CacheClearingExceptionHandler
import errorhandling.RxErrorHandler
import gdpr.GdprStorage
import app.mapping.LessonResponseMapper
import io.reactivex.plugins.RxJavaPlugins
import launcher.config.LauncherBodyWrapper
import app.drawsteps.model.CategoriesResponseTypeToken
import remotecache.JsonLoader
import reward.RewardDialogController
import serverresponse.ServerResponse
import app.mapping.DrawStepsResponseMapper
import java.io.File
import kotlin.reflect.KClass

/**
 * Creates the app's parts and hands them to the holders that the screens read.
 */
class HowToDrawApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        RxJavaPlugins.setErrorHandler(RxErrorHandler())
        // The wrapper is installed only when a default handler already exists, and it receives
        // that handler. With none set, nothing is installed.
        Thread.getDefaultUncaughtExceptionHandler()?.let {
            Thread.setDefaultUncaughtExceptionHandler(CacheClearingExceptionHandler(this, it))
        }
        // The composite's trackers list holds both trackers, and callers can add more to it later.
        EventHolder.shared = CompositeTracker().apply { trackers += listOf(AmplitudeTracker(this@HowToDrawApplication), YandexTracker(this@HowToDrawApplication)) }
        // LocalizedText picks a translation from this configuration's locales and falls back to
        // "en" when none of them has one.
        LocalizedText.currentConfiguration = resources.configuration
        LocalizedText.defaultLanguage = "en"
        HostActivity.redirect = MainActivityRedirect()
        ScopedRepositoryCache.lockableRepositoryFactory = ScopedPrefsFactory(this)
        AdShowGate.prefs = getSharedPreferences("ad_show_gate", Context.MODE_PRIVATE)

        val prefs = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        LocationService.prefs = prefs
        // Both values default to 0 on the first launch, before anything has been written to
        // app_prefs.
        LocationService.startCount = prefs.getInt("START_COUNT", 0)
        LocationService.firstStartTime = prefs.getLong("FIRST_START_TIME", 0L)
        // Location answers are cached on disk with a timeout in cacheDir/location.
        LocationService.timeoutCache = SimpleTimeoutDiscCache(cachePath("location"), String::class) as ExpiringCache<String, String?>

        ServiceLocator.prefs = prefs
        // The launcher config gets a bare JsonLoader rather than a CachedResponseRepository.
        ServiceLocator.launcherRepository = LauncherDataRepository(jsonLoader("launcher", LauncherBodyWrapper::class))
        // Each name is used as the cache directory under cacheDir for that resource.
        SharedState.mainMenuRepository = repository("menu", MainMenuResponse::class, MainMenuConverter())
        GlobalState.crossPromoRepository = repository("cross_promo", CrossPromoPlacesResult::class, CrossPromoConverter())
        ServiceLocator.drawStepsRepository = repository("draw_steps", CategoriesResponseTypeToken::class, DrawStepsResponseMapper())
        ServiceLocator.coloringRepository = repository("coloring", ColoringCatalogTypeToken::class, ColoringConverter())
        ServiceLocator.lessonsRepository = repository("lessons", LessonsBodyTypeToken::class, LessonResponseMapper())
        // Consent is stored under filesDir/gdpr, which, unlike cacheDir, is not removed when the
        // app's cache is cleared.
        ServiceLocator.gdprInteractor = GdprConsentState(GdprDataProvider(this, arrayOf(), GdprStorage(filesPath("gdpr"))))
        ServiceLocator.rewardLauncher = RewardDialogController()
        ServiceLocator.coloringStateStore = SimpleDiscCache(filesPath("coloring_state"), ColoringViewState::class)
        ServiceLocator.coloringPreviews = DirectoryHolder(filesPath("coloring_previews"))
    }

    private fun cachePath(name: String) = File(cacheDir, name).path

    private fun filesPath(name: String) = File(filesDir, name).path

    /**
     * The same type goes to the disk cache and to the loader, so cached entries and fresh
     * responses parse to the same class.
     */
    private fun <T : ServerResponse<*>> jsonLoader(name: String, type: KClass<T>) =
        JsonLoader(SimpleTimeoutDiscCache(cachePath(name), type), type)

    /**
     * The casts widen the typed loader and converter to ServerResponse<*> so that one repository
     * class can take any of them.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : ServerResponse<*>, TData> repository(name: String, type: KClass<T>, converter: ResponseConverter<in T, TData>) =
        CachedResponseRepository(jsonLoader(name, type) as JsonLoader<ServerResponse<*>>, converter as ResponseConverter<ServerResponse<*>, TData>)
}
