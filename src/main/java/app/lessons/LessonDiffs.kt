/*
 * Lesson rows match by button id and count as unchanged only when fully equal.
 */
package app.lessons

import app.list.LambdaItemCallback

object LessonDiffs {
    val lessonDiffCallback =
        LambdaItemCallback<LessonItemViewData>({ a, b -> a.buttonData.id == b.buttonData.id }, { a, b -> a == b })
}
