/*
 * Calls DualImageSync.syncMatrices on the first layout change of the view it is attached to, then
 * stops receiving callbacks because it removes itself before syncing.
 */
package app.photo

import android.view.View

class LayoutOnceListener(
    private val owner: DualImageSync
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // run only once
        view.removeOnLayoutChangeListener(this)
        owner.syncMatrices()
    }
}
