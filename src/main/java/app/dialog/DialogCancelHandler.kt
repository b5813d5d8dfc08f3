package app.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.screens.MenuFragment
import app.ui.guide.BaseGuideFragment
import app.ui3.findActivity

/**
 * Cancel listener that dispatches on kind. Kind 0 treats target as a Context, kind 1 as a
 * no-argument callback, and any other value as a MenuFragment. A target of the wrong type throws
 * ClassCastException.
 */
class DialogCancelHandler(target: Any?, kind: Int) : DialogInterface.OnCancelListener {

    val target: Any? = target
    val kind: Int = kind

    override fun onCancel(di: DialogInterface) {
        when (kind) {
            0 -> {
                var context: Context? = target as Context?
                var activity: Activity? = if (context != null) context.findActivity() else null
                if (activity is FragmentActivity) {
                    var supportFragmentManager: FragmentManager = activity.supportFragmentManager
                    // Pops one back-stack entry if there is one. The activity is finished only
                    // when the back stack is empty.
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
                var onCancel: Function0<Unit> = target as Function0<Unit>
                onCancel.invoke()
                return
            }
            else -> {
                var fragment: BaseGuideFragment = target as MenuFragment
                var initialIndex: Int = MenuFragment.INITIAL_INDEX
                fragment.guideActivity.finish()
                return
            }
        }
    }
}
