package app.data2

import io.reactivex.Single

interface DataSource2 {
    /**
     * The emitted type is unchecked, so callers must cast the value themselves.
     */
    fun loadItems(): Single<*>
}
