/*
 * Error consumer that prints and drops an UndeliverableException when its cause chain contains an
 * IOException or an InterruptedException. Every other throwable goes to the current thread's
 * uncaught-exception handler, and is dropped if that handler is null.
 */
package errorhandling

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer

import java.io.IOException

class RxErrorHandler : Consumer<Throwable>{
    override fun accept(it: Throwable) {
        var found: Throwable?
        if(it is UndeliverableException){
            found = findCause<IOException>(it)
            if(found!=null){
                it.printStackTrace()
                return
            }
            found = findCause<InterruptedException>(it)
            if(found!=null){
                it.printStackTrace()
                return
            }
        }
        val handler = Thread.currentThread().uncaughtExceptionHandler
        if (handler != null) {
            handler.uncaughtException(Thread.currentThread(), it)
        }
    }

    /**
     * Walks the cause chain from the given throwable and returns the first link of type T. The
     * visited set ends the loop on a cyclic chain, which then yields null.
     */
    private inline fun <reified T:Throwable> findCause(it:Throwable):Throwable?{
        var e:Throwable? = it
        val set = HashSet<Throwable>()
        while(e!=null&&!set.contains(e)){
            set.add(e)
            if(e is T){
                return e
            }else{
                e = e.cause
            }
        }
        return null
    }

}
