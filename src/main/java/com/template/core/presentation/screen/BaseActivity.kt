/*
 * Base activity that may redirect at creation and sends back presses to fragments before the
 * default handling. If the shared startupGate is set and says so, onCreate passes the activity to
 * it and finishes. Back presses are offered first to attached fragments that implement
 * OnBackPressedListener.
 */
package com.template.core.presentation.screen

import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AnalyticErrorEvent
import app.analytics.EventHolder
import app.screen.ActivityRedirect
import app.screen.OnBackPressedListener

open class BaseActivity : AppCompatActivity() {

    private var handler: Handler? = Handler()

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null means saved instance state is not handed to the framework, so fragment
        // state is not restored from it.
        super.onCreate(null)

        val gate = startupGate
        if (gate != null && gate.shouldHandle(this)) {
            gate.handle(this)
            // finish() does not stop the rest of a subclass's onCreate after this super call.
            finish()
        }
    }

    public override fun onDestroy() {
        super.onDestroy()

        // A null token removes every pending callback and message.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }


    final override fun onBackPressed() {
        val activeFragments = supportFragmentManager.fragments
            .filter { it is OnBackPressedListener }
            .filter { it.isAdded && it.isDetached.not() }

        // any() stops at the first fragment that consumes the press.
        if (activeFragments.any { (it as OnBackPressedListener).onBackPressed() }) {
            return
        }

        try {
            super.onBackPressed()
        } catch (e: IllegalStateException) {
            val event = AnalyticErrorEvent(null, e)
            EventHolder.shared?.trackError(event)
        }
    }

    companion object {
        /**
         * One gate shared by all activities. It must be set before onCreate to take effect.
         */
        var startupGate: ActivityRedirect? = null
    }
}
