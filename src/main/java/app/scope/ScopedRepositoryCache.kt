/*
 * Caches one LockableRepository per scope key, creating each on its first request through an
 * assignable factory.
 */
package app.scope

import app.registry.BaseRegistry
import java.util.LinkedHashMap

object ScopedRepositoryCache : BaseRegistry() {
    /**
     * Assign before any uncached lookup, since reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lockableRepositoryFactory: (String) -> LockableRepository
    val repositories = LinkedHashMap<String, LockableRepository>()

    fun getRepository(scopeKey: String): LockableRepository {
        return repositories.getOrPut(scopeKey) {
            lockableRepositoryFactory.invoke(scopeKey)
        }
    }

}
