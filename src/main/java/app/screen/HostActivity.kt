/*
 * Activity base that first offers back presses to attached fragments implementing
 * OnBackPressedListener. When creating, it applies the process-wide ActivityRedirect and finishes
 * itself if the redirect takes over.
 */
package app.screen

import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AnalyticErrorEvent
import app.analytics.EventHolder

open class HostActivity : AppCompatActivity() {

    var handler: Handler? = Handler()

    final override fun onBackPressed() {
        // Stops at the first listener returning true; an IllegalStateException from default back
        // handling is tracked instead of thrown.
        if (supportFragmentManager.fragments
                .filter { it is OnBackPressedListener }
                .filter { it.isAdded && !it.isDetached }
                .any { (it as OnBackPressedListener).onBackPressed() }
        ) {
            return
        }
        try {
            super.onBackPressed()
        } catch (e: IllegalStateException) {
            EventHolder.shared?.trackError(AnalyticErrorEvent(null, e))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passes null rather than the saved state, so the superclass does not restore fragments.
        super.onCreate(null)
        redirect?.takeIf { it.shouldHandle(this) }?.run {
            handle(this@HostActivity)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    companion object {
        var redirect: ActivityRedirect? = null
    }
}
