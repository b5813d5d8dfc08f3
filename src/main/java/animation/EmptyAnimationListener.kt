/*
 * Base listener that ignores repeats, so subclasses implement only start and end.
 */
package animation

import android.view.animation.Animation

abstract class EmptyAnimationListener : Animation.AnimationListener {
  final override fun onAnimationRepeat(animation: Animation?) {}
}
