/*
 * Drops clicks that arrive too soon after the last accepted click; the TimeHolder stores that
 * click's time.
 */
package images

import android.view.View

class DebouncedClickListener(private val timeHolder : TimeHolder, private val clickListener: (View?) -> Unit) : View.OnClickListener {
    private val intervalMillis = 400L

    override fun onClick(view: View?) {
        val currentTimestamp = System.currentTimeMillis()

        // The -1 sentinel lets the first click through. After a click is accepted at 1000, a click
        // at 1400 is dropped and one at 1401 runs.
        if (currentTimestamp - timeHolder.timestamp > intervalMillis || timeHolder.timestamp == -1L) {
            timeHolder.timestamp = currentTimestamp

            clickListener(view)
        }
    }
}
