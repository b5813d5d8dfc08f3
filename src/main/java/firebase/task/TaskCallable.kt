package firebase.task

import app.menu.impl.MainMenuConverter
import app.pooling.Box
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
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
            // Kind 0 is the only kind whose cast accepts a null payload.
            0 -> FirebaseInstallations.e(payload as FirebaseInstallations?)

            1 -> (payload as RemoteConfigComponent).default

            2 -> (payload as ConfigStorageClient).read()

            // Any other kind: payload is an id looked up in the map state store
            else ->
                Box(
                    MainMenuConverter.mapStateStore.get(
                        payload as String
                    )
                )
        }
}
