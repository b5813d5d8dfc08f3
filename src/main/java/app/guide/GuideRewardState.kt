package app.guide

import android.app.Activity
import reward.RewardDialogController

/**
 * The guide's rewarded video: loaded for the registered activity, shown when the user takes the
 * offer, and rewarded through the callbacks (GuideTaskRunnable adds the coins).
 */
class GuideRewardState {
    private var activity: Activity? = null
    private val listeners = mutableListOf<Runnable>()
    private val callbacks = mutableListOf<Runnable>()
    private var loaded = false
    private var consumed = false
    private var showing = false

    fun register(activity: Activity) {
        this.activity = activity
        callbacks.clear()
    }

    /** Loads the next video; listeners hear when it is ready. */
    fun prepare() {
        val activity = activity ?: return
        consumed = false
        RewardDialogController.AdSdkProvider.instance().rewardApi.loadAd(activity) { result ->
            loaded = result.isSuccess
            notifyListeners()
        }
    }

    fun isReady(): Boolean = loaded && !consumed

    val isAvailable: Boolean get() = isReady()

    /** True while a video is on screen. */
    fun isActive(): Boolean = showing

    fun addListener(listener: Runnable) {
        listeners += listener
    }

    fun addCallback(callback: Runnable) {
        callbacks += callback
    }

    /** The offer was taken: the loaded video is spent. */
    fun markConsumed() {
        consumed = true
        notifyListeners()
    }

    /** Shows the spent video; on its reward the callbacks run and the next video loads. */
    fun save() {
        val activity = activity ?: return
        loaded = false
        showing = true
        RewardDialogController.AdSdkProvider.instance().rewardApi.showAd(activity) { result ->
            showing = false
            if (result.isSuccess) callbacks.forEach { it.run() }
            prepare()
        }
    }

    private fun notifyListeners() = listeners.forEach { it.run() }
}
