/*
 * Shows errors to the user as cancelable alert dialogs; reportError first records the throwable as
 * an analytics error event, then shows its localized message under a fixed title.
 */
package app.dialog

import android.app.AlertDialog
import android.content.Context
import app.analytics.AnalyticErrorEvent
import app.analytics.EventHolder
import app.util.text.newBuilderWith
import app.coloring.page.DialogClickListener

object ErrorDialogs {

    @JvmStatic
    fun reportError(context: Context?, throwable: Throwable) {
        EventHolder.shared?.trackError(AnalyticErrorEvent(null, throwable))
        showMessageDialog(context, "An error occurred!", newBuilderWith("Message: ").append(throwable.localizedMessage).toString())
    }

    @JvmStatic
    fun showMessageDialog(context: Context?, title: String?, message: String?) {
        // Cancelling steps back through DialogCancelHandler kind 0, which pops the back stack or
        // finishes the activity.
        AlertDialog.Builder(context).setCancelable(true).setTitle(title ?: "No title").setMessage(message ?: "No message").setPositiveButton("OK", DialogClickListener.CANCEL).setOnCancelListener(DialogCancelHandler(context, 0)).show()
    }
}
