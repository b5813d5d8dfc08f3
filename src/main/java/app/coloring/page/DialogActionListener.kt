/*
 * Handles a dialog button press by casting the untyped target to the type its mode expects, so a
 * mismatched target throws ClassCastException.
 */
package app.coloring.page

import android.content.DialogInterface
import coloring.PictureData
import com.template.howtodraw2.ui.main.MainActivity

// Mode 0 clears the current coloring, any other mode restarts the activity
class DialogActionListener constructor(private val target: Any, private val mode: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = when (mode) {
        0 -> {
            target as ColoringFragment

            target.viewModel.let {
                // Nothing is set when the picture or its coloring data is null.
                it.pictureData.value?.coloringPictureData?.let { pictureData ->
                    it.pictureData.value = PictureData(pictureData, null)
                }
            }

            // Gives this branch a Unit result to match the other branch's and onClick's type.
            Unit
        }
        else -> {
            target as MainActivity
            target.finish()
            target.startActivity(target.intent)
        }
    }
}
