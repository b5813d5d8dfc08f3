package app.pooling

import ads.AdShowGate
import io.reactivex.functions.Action

/**
 * Run on the main thread once the launcher data (payload) is loaded: a new launch starts with no
 * interstitial skip left over from a reward.
 */
class StateResetAction(private val payload: Any, private val kind: Int) : Action {
    override fun run() {
        AdShowGate.skipNextShow = false
    }
}
