/*
 * Wraps one drawable resource id used as a tutorial grid image.
 */
package app.tutorial

import androidx.annotation.DrawableRes

data class GridData(@DrawableRes val imageRes: Int)
