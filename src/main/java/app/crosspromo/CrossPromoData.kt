/*
 * Cross-promo result after conversion: the places that CrossPromoConverter builds.
 */
package app.crosspromo

data class CrossPromoData(val body: CrossPromoPlaces)
