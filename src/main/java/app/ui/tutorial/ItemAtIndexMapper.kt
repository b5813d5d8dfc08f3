package app.ui.tutorial

import garlevia.GarleViaCategory
import garlevia.GarleViaEntity
import io.reactivex.functions.Function

class ItemAtIndexMapper(val index: Int) : Function<GarleViaEntity, GarleViaCategory> {

    override fun apply(entity: GarleViaEntity): GarleViaCategory {
        // An out-of-range index throws, which the stream reports as an error.
        return entity.categories[index]
    }

}
