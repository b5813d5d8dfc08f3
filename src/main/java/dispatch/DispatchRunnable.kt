package dispatch

import android.content.Context
import android.graphics.SurfaceTexture
import android.webkit.WebView
import android.widget.ProgressBar

import androidx.core.view.ViewCompat

import app.analytics.EventDispatcher
import app.coloring4.ColoringFragment

import colorpicker.animation.ColorPickerAnimation

import palette.PaletteViewHolder

import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.util.NetworkTypeObserver
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.my.target.d2_2
import com.my.target.d5_2
import com.my.target.e9_2
import com.my.target.g1_2
import com.my.target.i4
import com.my.target.s5_2
import com.my.target.w1
import com.my.target.y4_2
import com.template.colordrawingfeature.presentation.view.picker.ViewColorPicker
import com.yandex.div.core.expression.variables.GlobalVariableController
import com.yandex.div.data.Variable
import com.yandex.mobile.ads.common.AdImpressionData
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.impl.n2_2
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.SliderAd
import com.yandex.mobile.ads.nativeads.t_2
import com.yandex.mobile.ads.rewarded.Reward

import io.bidmachine.analytics.entity.Event

// Runs one of several deferred calls on the target, chosen by kind
class DispatchRunnable(private val target: Any?, private val argument: Any?, private val kind: Int) :
  Runnable {
  /**
   * Calls the method that matches kind, passing target and argument. Each cast must match kind, or
   * run throws ClassCastException. Any kind outside 0 to 27, negatives included, goes to the
   * analytics branch.
   */
  override fun run() {
    when (kind) {
      0 -> AudioRendererEventListener.EventDispatcher.g(
        target as AudioRendererEventListener.EventDispatcher,
        argument as String
      )
      1 -> NetworkTypeObserver.a(target as NetworkTypeObserver, argument as NetworkTypeObserver.Listener)
      2 -> VideoRendererEventListener.EventDispatcher.b(
        target as VideoRendererEventListener.EventDispatcher,
        argument as String
      )
      3 -> VideoRendererEventListener.EventDispatcher.h(
        target as VideoRendererEventListener.EventDispatcher,
        argument as VideoSize
      )
      4 -> VideoRendererEventListener.EventDispatcher.c(
        target as VideoRendererEventListener.EventDispatcher,
        argument as Exception
      )
      5 -> SphericalGLSurfaceView.a(
        target as SphericalGLSurfaceView,
        argument as SurfaceTexture
      )
      6 -> d2_2.a(target as d2_2, argument as Context)
      7 -> d5_2.d_2.a(target as d5_2.d_2, argument as String)
      8 -> e9_2.b(target as e9_2, argument as Context)
      9 -> e9_2.a(target as e9_2, argument as String)
      10 -> g1_2.a(target as g1_2, argument as Context)
      11 -> i4.a(target as i4, argument as Context)
      12 -> s5_2.a(target as s5_2, argument as ProgressBar)
      13 -> w1.a(target as w1, argument as Context)
      14 -> y4_2.a(target as y4_2, argument as Context)
      15 -> {
        val coloringFragment = target as ColoringFragment
        val paletteViewHolder = argument as PaletteViewHolder
        // Relies on the fragment having a view with this id that is a ViewColorPicker. The cast
        // fails if the view is missing.
        val colorPicker = coloringFragment.findCachedViewById(R.id.color_picker) as ViewColorPicker
        val animator = ColorPickerAnimation(colorPicker, paletteViewHolder).animator
        // The animator is registered before start, so a bag that is already cancelled stops it at
        // its start callback.
        coloringFragment.animatorBag.addAnimator(animator)
        animator.start()
      }
      16 -> {
        // Both values may be null. In that case, or once the view has left its window, the URL is
        // dropped rather than loaded.
        val webView = target as WebView?
        val url = argument as String?
        if (webView != null && url != null && ViewCompat.isAttachedToWindow(webView)) {
          webView.loadUrl(url)
        }
      }
      17 -> GlobalVariableController.a(
        target as GlobalVariableController,
        argument as Array<Variable>
      )
      18 -> com.yandex.mobile.ads.banner.b_2.A(
        target as com.yandex.mobile.ads.banner.g_2,
        argument as com.yandex.mobile.ads.banner.e_2
      )
      19 -> com.yandex.mobile.ads.banner.d_2.b(
        target as com.yandex.mobile.ads.banner.d_2,
        argument as AdRequestError
      )
      20 -> com.yandex.mobile.ads.banner.d_2.d(
        target as com.yandex.mobile.ads.banner.d_2,
        argument as AdImpressionData
      )
      // The target here is an n2_2, and the argument is the t_2. This is the reverse of kinds 22
      // to 24.
      21 -> t_2.b(target as n2_2, argument as t_2)
      22 -> t_2.e(target as t_2, argument as List<*>)
      23 -> t_2.d(target as t_2, argument as SliderAd)
      24 -> t_2.c(target as t_2, argument as NativeAd)
      25 -> com.yandex.mobile.ads.rewarded.a_2.c(
        target as com.yandex.mobile.ads.rewarded.a_2,
        argument as AdImpressionData
      )
      26 -> com.yandex.mobile.ads.rewarded.a_2.f(
        target as com.yandex.mobile.ads.rewarded.a_2,
        argument as Reward
      )
      27 -> com.yandex.mobile.ads.rewarded.a_2.d(
        target as com.yandex.mobile.ads.rewarded.a_2,
        argument as AdRequestError
      )
      else -> EventDispatcher.trackEventStatic(target as EventDispatcher, argument as Event)
    }
  }
}
