package app.pooling

import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Works on the io scheduler and answers on the main thread.
 */
object IoMainSingleTransformer : SingleTransformer<Any?, Any?> {
    override fun apply(upstream: Single<Any?>): SingleSource<Any?> =
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

object IoMainCompletableTransformer : CompletableTransformer {
    override fun apply(upstream: Completable): CompletableSource =
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

/**
 * Works off the main thread (kind 0: io, kind 1: computation), answers on the main thread, and
 * holds [isLoading] true while it runs.
 */
class LoadingSingleTransformer<T>(private val isLoading: MutableLiveData<Boolean>, private val kind: Int) :
    SingleTransformer<T, T> {
    override fun apply(upstream: Single<T>): SingleSource<T> =
        upstream.subscribeOn(if (kind == 1) Schedulers.computation() else Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.postValue(true) }
            .doFinally { isLoading.postValue(false) }
}

fun <T> loadingTransformer(isLoading: MutableLiveData<Boolean>): LoadingSingleTransformer<T> =
    LoadingSingleTransformer(isLoading, 0)
