/*
 * Dialog click handler that runs a callback, choosing by buttonType whether to dismiss first.
 */
package reward

import android.content.DialogInterface

class DialogButtonListener constructor(
    private val callback: () -> Unit,
    val buttonType: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Any non-zero value dismisses the dialog before the callback runs, and 0 leaves dismissal
        // to the callback or the dialog itself.
        when (buttonType) {
            // 0 = positive button, any other value = negative button
            0 -> {
                callback.invoke()
            }

            else -> {
                dialog.dismiss()
                callback.invoke()
            }
        }
    }
}
