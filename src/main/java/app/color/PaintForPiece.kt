/*
 * Wraps an ARGB color value. Equality and hash use only the raw color, while solidColor is that
 * color with full alpha.
 */
package app.color

import androidx.core.graphics.ColorUtils

import app.util.text.appendLongAndChar
import app.util.text.newBuilderWith

class PaintForPiece(val color: Int) {
    val solidColor = ColorUtils.setAlphaComponent(color, 255)

    override fun toString(): String {
        // Prints a signed decimal, so opaque black gives PaintForPiece(_color=-16777216).
        return appendLongAndChar(newBuilderWith("PaintForPiece(_color="), color.toLong(), ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaintForPiece) return false

        return color == other.color
    }

    override fun hashCode(): Int {
        return color
    }
}
