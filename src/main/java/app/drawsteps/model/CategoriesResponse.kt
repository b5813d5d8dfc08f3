/*
 * Gson model for a response whose "categories" array becomes a nullable Category list.
 */
package app.drawsteps.model

import com.google.gson.annotations.SerializedName

class CategoriesResponse {
    @SerializedName("categories")
    val categories: List<Category>? = null
}
