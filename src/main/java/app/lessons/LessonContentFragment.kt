/*
 * Shows one lesson in a WebView. The view model loads the lesson button data and the done flag.
 * The fragment wires the three toolbar icons and five LiveData streams to indexed handlers. The
 * WebView client reports loading and retry events. Its main-thread handler is cleared on back and
 * when the view is destroyed, so pending callbacks are dropped.
 */
package app.lessons

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.concurrency.ViewModelFactory
import app.screen.BaseScreenFragment
import app.screen.OnBackPressedListener
import com.drawanimestepbystep.animerisovatshagzashagom.R
import retrofit2.HttpException

class LessonContentFragment(
    private val featureUrl: String,
    private val buttonId: String
) : BaseScreenFragment(R.layout.fragment_lessons_content), OnBackPressedListener {

    private val webClient = LessonWebViewClient()

    /**
     * Created lazily on first access, through a factory because the view model needs the URL and
     * button id as constructor arguments.
     */
    val viewModel: LessonViewModel by viewModels {
        ViewModelFactory {
            LessonViewModel(featureUrl, buttonId)
        }
    }

    /**
     * Loading is stopped and pending client callbacks are dropped first in every case. Returning
     * true consumes the back press only when the WebView has history to go back to; false leaves
     * it to the host.
     */
    override fun onBackPressed(): Boolean {
        requireView().findViewById<WebView>(R.id.web_view).stopLoading()
        webClient.mainHandler.removeCallbacksAndMessages(null)
        if (requireView().findViewById<WebView>(R.id.web_view).canGoBack()) {
            requireView().findViewById<WebView>(R.id.web_view).goBack()
            return true
        }
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webClient.mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The index given with each listener matches its icon: 0 for back, 1 for refresh, 2 for
        // done.
        requireView().findViewById<ImageView>(R.id.toolbar_back_icon).setOnClickListener(ToolbarClickListener(this, 0))
        requireView().findViewById<ImageView>(R.id.toolbar_refresh_icon).setOnClickListener(ToolbarClickListener(this, 1))
        requireView().findViewById<ImageView>(R.id.toolbar_done_icon).setOnClickListener(ToolbarClickListener(this, 2))

        with(requireView().findViewById<WebView>(R.id.web_view).settings) {
            javaScriptEnabled = false
            domStorageEnabled = true
            // Cached content is used whenever present, even if expired, and the network only on a
            // cache miss.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            builtInZoomControls = true
            // Pinch zoom stays available without the on-screen zoom buttons.
            displayZoomControls = false
            setSupportZoom(true)
        }
        requireView().findViewById<WebView>(R.id.web_view).webViewClient = webClient

        // Observers are bound to viewLifecycleOwner so they detach with the view. The index picks
        // which of the five streams each LessonObserver handles.
        webClient.loading.observe(viewLifecycleOwner, LessonObserver(this, 0))
        webClient.retryEvent.observe(viewLifecycleOwner, LessonObserver(this, 1))
        viewModel.lessonLiveData.observe(viewLifecycleOwner, LessonObserver(this, 2))
        viewModel.errorLiveData.observe(viewLifecycleOwner, LessonObserver(this, 3))
        viewModel.doneLiveData.observe(viewLifecycleOwner, LessonObserver(this, 4))
    }
}
