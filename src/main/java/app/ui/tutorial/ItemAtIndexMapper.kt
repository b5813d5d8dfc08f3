/*
 * RxJava mapping step that selects one category by position from loaded draw-steps data; an
 * out-of-range index throws.
 */
package app.ui.tutorial

import app.model.drawsteps.DrawStepsCategory
import app.model.drawsteps.DrawStepsData
import io.reactivex.functions.Function

class ItemAtIndexMapper(val index: Int) : Function<DrawStepsData, DrawStepsCategory> {

    override fun apply(entity: DrawStepsData): DrawStepsCategory {
        return entity.categories[index]
    }

}
