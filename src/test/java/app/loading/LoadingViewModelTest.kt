/*
 * Checks how postError routes failures: an IOException in the cause chain goes to ioErrorLiveData,
 * and anything else goes to errorLiveData, leaving the other one null. Each test idles the main
 * looper before reading, because the values arrive posted.
 */
package app.loading

import android.os.Looper
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.SocketTimeoutException

@RunWith(RobolectricTestRunner::class)
class LoadingViewModelTest {

    @Test
    fun postErrorSendsFirstIoExceptionOfCauseChainToIoErrors() {
        val model = LoadingViewModel()
        val timeout = SocketTimeoutException("timeout")
        // The timeout sits two causes deep, under a RuntimeException and an IllegalStateException.
        model.postError(RuntimeException(IllegalStateException(timeout)))
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(timeout, model.ioErrorLiveData.value)
        assertNull(model.errorLiveData.value)
    }

    @Test
    fun postErrorSendsOtherErrorsToErrors() {
        val model = LoadingViewModel()
        val error = IllegalStateException("bad data")
        model.postError(error)
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(error, model.errorLiveData.value)
        assertNull(model.ioErrorLiveData.value)
    }
}
