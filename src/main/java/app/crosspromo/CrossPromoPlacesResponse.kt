/*
 * Gson model for menu_items; a JSON null leaves it null.
 */
package app.crosspromo

import com.google.gson.annotations.SerializedName

data class CrossPromoPlacesResponse(
    @SerializedName("menu_items")
    val menuItems: List<CrossPromoMenuItemResponse>? = emptyList()
)
