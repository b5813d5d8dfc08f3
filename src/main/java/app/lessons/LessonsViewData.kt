/*
 * Holds the whole list of lesson rows that the fragment submits at once.
 */
package app.lessons

data class LessonsViewData(
    val items: List<LessonItemViewData>,
)
