/*
 * Extension helpers for contexts, views, fragments and Rx disposables. Fragment replacement
 * defaults to the container of the outermost parent fragment and commits on the host activity's
 * fragment manager.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableContainer

fun Context.findActivity(): Activity? {
    var context = this
    // Unwraps ContextWrapper layers through baseContext until an Activity turns up; if the chain
    // ends on a non-wrapper base, as with an application context, the result is null.
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

fun View.getScreenPosition(): Point {
    val array = IntArray(2)
    // The array receives the view's top-left x and y in screen pixels.
    getLocationOnScreen(array)
    return Point(array[0], array[1])
}

fun ViewGroup.inflateView(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    val inflater = LayoutInflater.from(context)
    return inflater.inflate(layoutRes, this, attachToRoot)
}

fun Fragment.replaceFragment(
    nextFragment: Fragment,
    containerId: Int = findRootFragment().id,
    addToBackStack: Boolean = true,
    anim: FragmentAnimations? = FragmentAnimations(),
) {
    // A detached fragment has no activity, so nothing happens; the commit allows state loss, so it
    // does not throw after state is saved, but the change can be lost on restore.
    activity?.supportFragmentManager?.beginTransaction()
        ?.apply {
            if (anim != null) {
                setCustomAnimations(
                    anim.enter,
                    anim.exit,
                    anim.popEnter,
                    anim.popExit
                )
            }
            replace(containerId, nextFragment)
            if (addToBackStack) {
                // The back stack entry is named after the calling fragment's class.
                addToBackStack(this@replaceFragment::class.java.name)
            }
        }
        ?.commitAllowingStateLoss()
}

fun Fragment.findRootFragment(): Fragment {
    val fragment = parentFragment
    // Recurses up parentFragment until a fragment without a parent is found.
    return if (fragment != null) fragment.findRootFragment() else this
}

/**
 * Builds the store page address from the package name.
 */
fun Context.getStoreUrl() = "https://play.google.com/store/apps/details?id=$packageName"

inline fun DisposableContainer.addDisposable(disposable: Disposable) {
    add(disposable)
}
