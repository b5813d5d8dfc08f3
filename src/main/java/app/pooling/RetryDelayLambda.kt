package app.pooling

import app.startup.FlowableMapper
import io.reactivex.Flowable
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

/**
 * retryWhen handler: every error is retried after [delayMillis].
 */
class RetryDelayLambda(private val delayMillis: Long) : (Flowable<Throwable>) -> Publisher<Any?> {
    override fun invoke(errors: Flowable<Throwable>): Publisher<Any?> =
        errors.flatMap<Any?> { Flowable.timer(delayMillis, TimeUnit.MILLISECONDS) }
}

/**
 * The retry used by the feature screens: one second between tries.
 */
fun defaultRetryHandler(): FlowableMapper = FlowableMapper(RetryDelayLambda(1000L), 0)
