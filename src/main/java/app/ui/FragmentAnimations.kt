/*
 * Bundles four fragment transaction animation resources, each defaulting to the app's matching
 * animation.
 */
package app.ui

import com.drawanimestepbystep.animerisovatshagzashagom.R

data class FragmentAnimations(
    val enter: Int = R.anim.fragment_enter,
    val exit: Int = R.anim.fragment_exit,
    val popEnter: Int = R.anim.fragment_pop_enter,
    val popExit: Int = R.anim.fragment_pop_exit,
)
