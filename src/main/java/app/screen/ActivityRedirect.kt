/*
 * Decides whether an activity should be redirected, then performs that redirect.
 */
package app.screen

import android.app.Activity

interface ActivityRedirect {

    fun shouldHandle(activity: Activity): Boolean

    fun handle(activity: Activity)
}
