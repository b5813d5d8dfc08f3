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

/**
 * The constructor arguments go straight to the view model factory: featureUrl is fetched and
 * buttonId picks one lesson from it.
 */
class LessonContentFragment(
    private val featureUrl: String,
    private val buttonId: String
) : BaseScreenFragment(R.layout.fragment_lessons_content), OnBackPressedListener {

    private val webClient = LessonWebViewClient()

    private val viewModel: LessonViewModel by viewModels {
        ViewModelFactory {
            LessonViewModel(featureUrl, buttonId)
        }
    }

    /**
     * Stops any load and drops the client's queued handler callbacks before stepping back in
     * history; false leaves the back press to the caller.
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
        // Drops queued client callbacks so none run after the view is gone.
        webClient.mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.toolbar_back_icon).setOnClickListener {
            onBackPressed()
        }
        requireView().findViewById<ImageView>(R.id.toolbar_refresh_icon).setOnClickListener {
            requireView().findViewById<WebView>(R.id.web_view).reload()
            Toast.makeText(
                requireContext(),
                R.string.loading,
                Toast.LENGTH_SHORT
            ).show()
        }

        requireView().findViewById<ImageView>(R.id.toolbar_done_icon).setOnClickListener {
            // A null value counts as not done, so the first tap sets it to true.
            viewModel.doneLiveData.value = viewModel.doneLiveData.value != true
        }

        with(requireView().findViewById<WebView>(R.id.web_view).settings) {
            javaScriptEnabled = false
            domStorageEnabled = true
            // Cached pages are served even when stale; the network is used only on a cache miss.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            builtInZoomControls = true
            // Pinch zoom stays on while the on-screen zoom buttons are hidden.
            displayZoomControls = false
            setSupportZoom(true)
        }
        requireView().findViewById<WebView>(R.id.web_view).webViewClient = webClient

        webClient.loading
            .observe(viewLifecycleOwner, Observer {
                // This observer only ever shows the loading layout; it never hides it.
                requireView().findViewById<View>(R.id.loading_layout).isVisible = true
            })

        webClient.retryEvent
            .observe(viewLifecycleOwner, Observer {
                requireView().findViewById<WebView>(R.id.web_view).reload()
            })

        viewModel.lessonLiveData.observe(viewLifecycleOwner, Observer {
            // Throws if the lesson or its URL is null; the URL is stored on the client before
            // loading starts.
            webClient.url = it.value?.strings?.url!!
            requireView().findViewById<WebView>(R.id.web_view).loadUrl(webClient.url!!)
        })

        viewModel.errorLiveData.observe(viewLifecycleOwner, Observer {
            // The flags are set on the client before the blank page starts loading; only a 403
            // HttpException also sets error403.
            webClient.error = true
            if (it is HttpException && it.code() == 403) {
                webClient.error403 = true
            }
            requireView().findViewById<WebView>(R.id.web_view).loadUrl("about:blank")
        })

        viewModel.doneLiveData.observe(viewLifecycleOwner, Observer {
            // Done shows the icon fully opaque at 255, and not done dims it to 100.
            if (it) {
                requireView().findViewById<ImageView>(R.id.toolbar_done_icon).imageAlpha = 255
            } else {
                requireView().findViewById<ImageView>(R.id.toolbar_done_icon).imageAlpha = 100
            }
        })
    }
}
