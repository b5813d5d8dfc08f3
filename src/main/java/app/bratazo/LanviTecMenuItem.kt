package app.bratazo

/**
 * One cross-promo menu entry; no field is validated or range-checked here.
 */
data class LanviTecMenuItem (
        val title: String,

        val clickUrl : String,

        val imageUrl : String,

        val position: Int
)
