/*
 * Gson model of a lesson button. Title, image URL and page URL are maps keyed by string, and keys
 * absent from the JSON keep these defaults, such as an empty unlock condition.
 */
package app.lessons.model

import com.google.gson.annotations.SerializedName

data class LessonButton(
    @SerializedName("id") val id: String? = null,
    @SerializedName("unlock_condition") var unlockCondition: String = "",
    @SerializedName("title") val title: Map<String, String> = emptyMap(),
    @SerializedName("image_url") val imageUrl: Map<String, String> = emptyMap(),
    @SerializedName("html_url") val htmlUrl: Map<String, String> = emptyMap()
)
