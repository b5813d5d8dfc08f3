package app.model.lanrevel

/**
 * Buttons keep the order of the list they are built from.
 */
data class LanreVelData(val buttons: List<LanreVelButtonData>)
