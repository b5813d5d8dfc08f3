/*
 * Gson model for one cross-promo entry; absent strings stay empty and an absent position stays
 * null.
 */
package app.crosspromo

import com.google.gson.annotations.SerializedName

data class CrossPromoMenuItemResponse(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("click_url")
    val clickUrl: String = "",
    @SerializedName("image_url")
    val imageUrl: String = "",
    @SerializedName("position_index")
    val position: Int? = null
)
