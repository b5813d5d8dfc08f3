/*
 * Tracks a WebView's page loads as LiveData and reloads a page whose main frame failed.
 * onPageStarted clears the error flag and marks loading, and onReceivedError sets the flag.
 * onPageFinished then either ends loading or posts retryEvent and reloads the same URL 200 ms
 * later on the main thread, so loading stays true across retries.
 */
package app.lessons

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleLiveEvent

class LessonWebViewClient : WebViewClient() {

    companion object {
        const val INITIAL_STATE = 0
    }

    val loading: MutableLiveData<Boolean> = MutableLiveData()

    val retryEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    val mainHandler = Handler(Looper.getMainLooper())

    var hasError = false

    /**
     * setValue is used rather than postValue, so the client must be built on the main thread;
     * loading reads true before any page has started.
     */
    init {
        loading.value = true
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        hasError = false
        loading.postValue(true)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Set by an error of the page itself; loading stays true while retrying.
        if (hasError) {
            retryEvent.postValue(Unit)
            // retry loading the page after a short delay
            mainHandler.postDelayed({
                if (view != null && url != null) {
                    view.loadUrl(url)
                }
            }, 200)
        } else {
            loading.postValue(false)
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // A failed image, script or icon does not make the page reload.
        if (request?.isForMainFrame == true) hasError = true
    }

    /**
     * Every link is loaded inside this same WebView instead of being handed to another app.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (view != null && url != null) {
            view.loadUrl(url)
        }
        return true
    }
}
