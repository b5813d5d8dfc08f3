/*
 * State of one piece: its color as an Int, null by default.
 */
package app.coloring.model

import com.google.gson.annotations.SerializedName

data class PieceState(
    @SerializedName("color")
    val color: Int? = null
) {
    override fun toString(): String {
        return StringBuilder().append("PieceState(color=").append(color).append(')').toString()
    }
}
