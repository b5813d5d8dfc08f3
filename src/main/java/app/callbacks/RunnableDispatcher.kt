/*
 * Defers one of four static calls, chosen by kind, and passes it the five stored values after
 * casting each to that call's parameter type. The slots are reused with different types per kind:
 * contextProvider holds a String for kind 2 and a PersonalizeRequest in the last branch. The
 * secondary constructor fixes kind 1 and routes its arguments into the slots that branch reads.
 * Any kind other than 0, 1 or 2 takes the last branch.
 */
package app.callbacks

import android.os.Handler

import com.appodeal.ads.b0
import com.appodeal.ads.k
import com.appodeal.ads.l
import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.r
import com.facebook.internal.security.OidcSecurityUtil
import com.my.tracker.personalize.PersonalizeApiClient
import com.my.tracker.personalize.PersonalizeRequest

import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

import kotlin.jvm.internal.Ref

// Runs the task selected by [kind] with the stored arguments.
class RunnableDispatcher(
    val target: Any?,
    val result: Any?,
    val contextProvider: Any?,
    val argument: Any?,
    val callback: Any?,
    val kind: Int
) : java.lang.Runnable {

    /**
     * Puts value into contextProvider and result into result, matching the argument order branch 1
     * passes on.
     */
    constructor(
        ref: k,
        value: com.appodeal.ads.modules.common.internal.context.ContextProvider,
        argument: Any?,
        callback: l.a_2,
        result: r
    ) : this(ref, result, value, argument, callback, 1)

    override fun run() {
        // A slot whose value does not fit the cast type throws; casts to non-null types also throw
        // on null.
        when (kind) {
            0 -> b0.c(
                target as b0,
                result as r,
                contextProvider as l,
                argument,
                callback as LoadingError
            )

            1 -> k.a(
                target as k,
                contextProvider as com.appodeal.ads.modules.common.internal.context.ContextProvider,
                argument,
                callback as l.a_2,
                result as r
            )

            // Target, argument and callback may be null here, but result and contextProvider must
            // not be.
            2 -> OidcSecurityUtil.a(
                target as URL?,
                result as Ref.ObjectRef<*>,
                contextProvider as String,
                argument as ReentrantLock?,
                callback as Condition?
            )

            else -> PersonalizeApiClient.a(
                target as PersonalizeApiClient,
                result as String,
                contextProvider as PersonalizeRequest,
                argument as Handler,
                callback as PersonalizeApiClient.OnCompleteListener?
            )
        }
    }
}
