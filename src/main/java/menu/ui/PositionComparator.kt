package menu.ui

import app.bratazo.LanviTecMenuItem

/**
 * Orders items by ascending position, which the menu insertion loop depends on.
 */
class PositionComparator<T> : Comparator<LanviTecMenuItem> {
    override fun compare( o: LanviTecMenuItem, o1: LanviTecMenuItem): Int = compareValues(o.position, o1.position)
}
