/*
 * Holds the pieces together with the grid's point counts across and down.
 */
package app.imagemap

data class ImageMap(
    val pieces: List<Piece>,
    val pointsInWidth: Int,
    val pointsInHeight: Int
)
