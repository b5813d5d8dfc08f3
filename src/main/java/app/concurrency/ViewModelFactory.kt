/*
 * Turns a ViewModel-producing lambda into a ViewModelProvider.Factory; create ignores the
 * requested class and casts the lambda's result to it.
 */
package app.concurrency

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(val provider: () -> ViewModel) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return provider() as T
    }
}
