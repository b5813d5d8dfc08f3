/*
 * Sends any activity other than MainActivity to MainActivity, but only while ServiceLocator is not
 * initialized; once it is, nothing is redirected.
 */
package activityflow

import android.app.Activity
import android.content.Intent
import app.locator.ServiceLocator
import app.screen.ActivityRedirect
import com.template.howtodraw2.ui.main.MainActivity

/**
 * Redirect handler for [MainActivity]
 */
class MainActivityRedirect() : ActivityRedirect {

    override fun shouldHandle(currentActivity: Activity) = if (ServiceLocator.initialized) false else currentActivity !is MainActivity

    override fun handle(currentActivity: Activity) {
        val intent = Intent(currentActivity, MainActivity::class.java)
        // CLEAR_TOP reuses a MainActivity already in the task and finishes the activities above
        // it.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        currentActivity.startActivity(intent)
    }
}
