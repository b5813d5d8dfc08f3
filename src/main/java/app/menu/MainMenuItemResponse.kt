/*
 * Gson-mapped menu item as the server sends it. The title maps default to empty, while the image,
 * feature type and feature URL stay nullable; MainMenuConverter requires imageUrl and featureUrl.
 */
package app.menu

import com.google.gson.annotations.SerializedName

data class MainMenuItemResponse(
    @SerializedName("title") val title: Map<String, String> = emptyMap(),
    @SerializedName("short_title") val shortTitle: Map<String, String> = emptyMap(),
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("feature_type") val featureType: String? = null,
    @SerializedName("feature_url") val featureUrl: String? = null
)
