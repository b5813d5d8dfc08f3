/*
 * Body of the lessons response: its buttons, empty when the key is absent.
 */
package app.lessons.model

import com.google.gson.annotations.SerializedName

data class LessonsBody(
    @SerializedName("buttons") val buttons: List<LessonButton> = emptyList()
)
