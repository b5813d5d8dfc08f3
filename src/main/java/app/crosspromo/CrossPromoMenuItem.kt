/*
 * One cross-promo entry: its title, click and image URLs, and its position.
 */
package app.crosspromo

data class CrossPromoMenuItem (
        val title: String,

        val clickUrl : String,

        val imageUrl : String,

        val position: Int
)
