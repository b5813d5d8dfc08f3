/*
 * Turns a cross-promo server response into CrossPromoData, copying each menu item and using
 * position 0 when none is given.
 */
package app.mapping

import app.crosspromo.CrossPromoPlacesResult
import app.crosspromo.CrossPromoData
import app.crosspromo.CrossPromoMenuItem
import app.crosspromo.CrossPromoPlaces
import app.response.ResponseConverter

class CrossPromoConverter : ResponseConverter<CrossPromoPlacesResult, CrossPromoData> {

    override fun convert(response: CrossPromoPlacesResult): CrossPromoData {
        // A missing body or item list throws IllegalArgumentException instead of returning partial
        // data.
        val places = requireNotNull(response.body)
        val menuItems = requireNotNull(places.menuItems).map {
            CrossPromoMenuItem(
                title = it.title,
                clickUrl = it.clickUrl,
                imageUrl = it.imageUrl,
                position = it.position ?: 0
            )
        }
        return CrossPromoData(CrossPromoPlaces(menuItems))
    }
}
