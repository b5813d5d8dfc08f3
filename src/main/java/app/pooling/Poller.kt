package app.pooling

import app.coloring.SwitchConsumer
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * Asks [check] every [restartDelaySeconds] until it answers true (new data), then completes.
 * A failed check doubles the wait (SwitchConsumer kind 1).
 */
class Poller(private val check: Single<Any?>) {

    var restartDelaySeconds: Long = 30L

    fun pollForNewData(): Completable =
        Completable.defer { Completable.timer(restartDelaySeconds, TimeUnit.SECONDS) }
            .andThen(check)
            .flatMapCompletable { changed ->
                if (changed == true) Completable.complete() else Completable.error(NoNewDataException())
            }
            .doOnError { if (it !is NoNewDataException) SwitchConsumer<Throwable>(this, SwitchConsumer.DELAY_VALUE_ID).accept(it) }
            .retry()
}
