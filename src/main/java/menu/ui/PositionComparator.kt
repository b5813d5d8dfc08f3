/*
 * Orders cross-promo items by ascending position, with no further tie-break.
 */
package menu.ui

import app.crosspromo.CrossPromoMenuItem

class PositionComparator : Comparator<CrossPromoMenuItem> {
    override fun compare( o: CrossPromoMenuItem, o1: CrossPromoMenuItem): Int = compareValues(o.position, o1.position)
}
