/*
 * Fixed list of five paper grid drawables followed by one null entry, which TutorialViewModel
 * wraps in a CyclicIterator.
 */
package app.tutorial

import com.drawanimestepbystep.animerisovatshagzashagom.R

object GridImages {
    val grids = listOf(
            GridData(R.drawable.paper_grid_1),
            GridData(R.drawable.paper_grid_2),
            GridData(R.drawable.paper_grid_3),
            GridData(R.drawable.paper_grid_4),
            GridData(R.drawable.paper_grid_5),
            null
    )
}
