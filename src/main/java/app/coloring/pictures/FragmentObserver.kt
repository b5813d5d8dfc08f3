package app.coloring.pictures

import app.dialog.ErrorDialogs
import app.model.coloring.ColoringData

class FragmentObserver(private val owner: ColoringFragment, private val kind: Int) : androidx.lifecycle.Observer<Any?> {
    override fun onChanged(v: Any?) {
        when (kind) {
            // categoryIndex must be a valid index into categories, or this throws. Only that
            // category's pictures are listed.
            0 -> { val s = v as ColoringData; val category = s.categories[owner.categoryIndex]; owner.submitItems(category.pictures); owner.bindScope(category, "COLORING_CATEGORIES") }
            else -> ErrorDialogs.reportError(owner.activity, v as Throwable)
        }
    }
}
