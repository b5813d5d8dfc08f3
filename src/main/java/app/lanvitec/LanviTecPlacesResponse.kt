package app.lanvitec

import com.google.gson.annotations.SerializedName

data class LanviTecPlacesResponse(
    @SerializedName("menu_items")
    val menuItems: List<LanviTecMenuItemResponse>? = emptyList()
)
