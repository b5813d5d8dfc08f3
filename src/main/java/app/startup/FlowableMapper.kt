/*
 * Adapts a Kotlin function that maps a Flowable of errors to a Publisher into RxJava's Function
 * interface, and apply simply delegates to it.
 */
package app.startup

import io.reactivex.Flowable

class FlowableMapper(private val transform: (Flowable<Throwable>) -> org.reactivestreams.Publisher<Any?>, private val kind: Int) : io.reactivex.functions.Function<Flowable<Throwable>, org.reactivestreams.Publisher<Any?>> {
    override fun apply(v: Flowable<Throwable>): org.reactivestreams.Publisher<Any?> = transform(v)
}
