/*
 * Keeps process-wide cross-promo state: its repository, the latest data and the active
 * subscription.
 */
package app.startup

import app.crosspromo.CrossPromoData
import app.response.CachedResponseRepository
import io.reactivex.disposables.Disposable

object GlobalState : app.registry.BaseRegistry() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var crossPromoRepository: CachedResponseRepository<*, CrossPromoData>
    @Volatile var crossPromoData: CrossPromoData? = null
    var crossPromoSubscription: Disposable? = null
}
