/*
 * Source that loads its items as a single Rx result of unspecified type.
 */
package app.data

import io.reactivex.Single

interface DataSource {
    fun loadItems(): Single<*>
}
