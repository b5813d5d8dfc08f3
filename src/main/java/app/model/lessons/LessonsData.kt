/*
 * Holds the list of lesson button entries.
 */
package app.model.lessons

data class LessonsData(val buttons: List<LessonButtonData>)
