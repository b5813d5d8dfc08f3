package app.bratazo

/**
 * Holds the menu items as given, keeping their order and any duplicates.
 */
data class LanviTecPlaces(val menuItems: List<LanviTecMenuItem>)
