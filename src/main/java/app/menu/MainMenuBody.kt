/*
 * Gson-mapped main menu payload: a title map and an item list, both empty by default.
 */
package app.menu

import com.google.gson.annotations.SerializedName

data class MainMenuBody(
    @SerializedName("title") val title: Map<String, String> = emptyMap(),
    @SerializedName("items") val items: List<MainMenuItemResponse> = emptyList()
)
