package firebase.task

import app.locator.ServiceLocator
import app.pooling.Box
import java.io.IOException
import java.util.concurrent.Callable

class TaskCallable(
    val payload: Any?,
    val taskKind: Int
) : Callable<Any?> {

    /**
     * The payload type must match taskKind, or the cast throws ClassCastException.
     */
    @Throws(IOException::class)
    override fun call(): Any? =
        when (taskKind) {
            // Any other kind: payload is an id looked up in the map state store
            else ->
                Box(
                    ServiceLocator.coloringStateStore.get(
                        payload as String
                    )
                )
        }
}
