/*
 * Cross-promo menu entries, in the order the converter maps them.
 */
package app.crosspromo

data class CrossPromoPlaces(val menuItems: List<CrossPromoMenuItem>)
