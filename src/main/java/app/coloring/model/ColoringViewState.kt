/*
 * Coloring state read from JSON: a map from Int keys to piece states, null by default.
 */
package app.coloring.model

import com.google.gson.annotations.SerializedName

data class ColoringViewState(
    @SerializedName("pieceStateMap")
    val pieceStateMap: Map<Int, PieceState>? = null
) {
    override fun toString(): String {
        return StringBuilder().append("ColoringViewState(pieceStateMap=").append(pieceStateMap)
            .append(')').toString()
    }
}
