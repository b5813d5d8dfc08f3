/*
 * Handles a dialog's cancel by kind: kind 0 steps back in the activity reached from a Context
 * target, kind 1 invokes target as a no-argument function, and any other kind finishes the guide
 * activity of a MenuFragment target.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import app.screens.MenuFragment
import app.ui.findActivity

class DialogCancelHandler(target: Any?, kind: Int) : DialogInterface.OnCancelListener {

    val target: Any? = target
    val kind: Int = kind

    override fun onCancel(di: DialogInterface) {
        when (kind) {
            0 -> {
                // A null target, or no activity found from it, leaves kind 0 without effect.
                val activity = (target as Context?)?.findActivity()
                if (activity is FragmentActivity) {
                    val supportFragmentManager = activity.supportFragmentManager
                    // Popping one entry comes first; the activity finishes only when its back
                    // stack is empty or it is not a FragmentActivity.
                    if (supportFragmentManager.backStackEntryCount > 0) {
                        try {
                            supportFragmentManager.popBackStack()
                            return
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return
                        }
                    }
                    activity.finish()
                    return
                } else if (activity != null) {
                    activity.finish()
                    return
                } else {
                    return
                }
            }
            1 -> {
                (target as () -> Unit).invoke()
                return
            }
            else -> {
                (target as MenuFragment).guideActivity.finish()
                return
            }
        }
    }
}
