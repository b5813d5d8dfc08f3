/*
 * Creates an UnlockStore for a scope key, each backed by its own private SharedPreferences file.
 */
package app.prefs

import android.app.Application
import android.content.Context
import unlock.UnlockStore

class ScopedPrefsFactory(private val application: Application) : (String) -> UnlockStore {
    private val prefsName: String = "core_prefs"
    override fun invoke(scopeKey: String): UnlockStore {
        // For scope key "COLORING_CATEGORIES", the file name becomes
        // "core_prefs:lockable_scope:COLORING_CATEGORIES".
        return UnlockStore(application.getSharedPreferences(buildString { append(prefsName); append(":lockable_scope:"); append(scopeKey) }, Context.MODE_PRIVATE))
    }
}
