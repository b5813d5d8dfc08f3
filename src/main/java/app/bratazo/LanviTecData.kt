package app.bratazo

/**
 * Root of the cross-promo payload; the menu items sit under body.
 */
data class LanviTecData(val body: LanviTecPlaces)
