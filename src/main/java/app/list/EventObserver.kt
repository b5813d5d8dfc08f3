package app.list

import android.app.AlertDialog
import androidx.lifecycle.Observer
import activityflow.TimeConstants
import app.coloring.page.DialogActionListener
import app.location.LocationService
import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.template.howtodraw2.ui.main.MainActivity

// --- Global Observer Lambdas ---
internal class EventObserver(private val owner: Any, private val kind: Int) : Observer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // The types of owner and value depend on kind. Kind 0 expects a BaseListFragment and a
        // (position, item) pair. Any other kind expects MainActivity and Unit.
        when (kind) {
            // Kind 0: List item click handler
            0 -> {
                val f = owner as BaseListFragment<Any>
                val pair = value as Pair<Int, Any>
                f.onItemClicked(pair.first, pair.second)
            }
            // Other kinds: data changed, restart the activity
            else -> {
                val a = owner as MainActivity
                val now = System.currentTimeMillis()
                val currentStart = LocationService.currentStartTime
                val firstStart = LocationService.firstStartTime

                // Check status
                if (LocationService.startCount == -1 || currentStart == -1L || firstStart == -1L) {
                    throw IllegalStateException("AppStartCounter not initialized!")
                }

                // abs keeps the gap positive if the clock moved back. For example, a first start
                // 400 ms ago gives 400.
                val timeSinceFirstStart = Math.abs(now - firstStart)

                // A change within TimeConstants.MILLIS_PER_SECOND of the first start restarts at
                // once. A later change asks first, through a dialog that cannot be cancelled.
                if (timeSinceFirstStart < TimeConstants.MILLIS_PER_SECOND) {
                    // Recreates the activity with its same intent.
                    a.finish()
                    a.startActivity(a.intent)
                } else {
                    AlertDialog.Builder(a)
                        .setCancelable(false)
                        .setTitle(a.getString(R.string.data_was_changed_dialog_title))
                        .setMessage(a.getString(R.string.data_was_changed_dialog_description))
                        .setPositiveButton(
                            a.getString(R.string.restart_button),
                            DialogActionListener(a, 1)
                        )
                        .create()
                        .show()
                }
            }
        }
    }
}
