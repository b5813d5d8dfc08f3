/*
 * Screen for coloring one picture, picked by feature URL, category index and picture index, which
 * go to the view model. The color picker writes the chosen color into a paint provider that the
 * coloring view also holds. Four buttons share FragmentButtonListener with codes 0 to 3. The view
 * model's errors, picture data and palette, plus the coloring view's loading flag, are observed
 * through LiveDataObserver codes 0 to 3. On stop, once a picture id is known, running piece
 * animations are ended, a JPEG preview is saved and the piece state is stored under that id.
 */
package app.coloring.page

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.core.graphics.scale
import androidx.core.view.children
import androidx.fragment.app.viewModels
import app.cache.fileForKey
import app.color.DefaultPaintProvider
import app.coloring.ToPieceViewFunction
import app.concurrency.ViewModelFactory
import app.screen.BaseScreenFragment
import app.locator.ServiceLocator
import coloring.ColoringViewModel
import app.model.coloring.PaletteData
import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.template.colordrawingfeature.presentation.view.coloring.ColoringView
import com.template.colordrawingfeature.presentation.view.picker.ViewColorPicker
import graphics.fitRectWithin
import java.io.FileOutputStream

class ColoringFragment(val featureUrl: String, val categoryIndex: Int, val pictureIndex: Int) : BaseScreenFragment(R.layout.fragment_color_drawing) {

    companion object {
        /**
         * Code given to the back button's listener; the other buttons use 1, 2 and 3.
         */
        const val defaultIndex = 0
    }

    /**
     * One provider shared by the picker and the coloring view, so the color the picker sets is the
     * one the coloring view reads.
     */
    private val paintFactory = DefaultPaintProvider()
    val viewModel by viewModels<ColoringViewModel> { ViewModelFactory(ColoringViewModelFactory(this)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<ViewColorPicker>(R.id.color_picker).setSelectColorListener { paintFactory.color = it }

        view.findViewById<ColoringView>(R.id.drawing_map_view).also {
            it.paintFactory = paintFactory
        }

        view.findViewById<ImageButton>(R.id.button_back_screen)
            .setOnClickListener(FragmentButtonListener(this, defaultIndex))
        view.findViewById<ImageButton>(R.id.button_refresh)
            .setOnClickListener(FragmentButtonListener(this, 1))
        view.findViewById<FloatingActionButton>(R.id.button_change_palette)
            .setOnClickListener(FragmentButtonListener(this, 2))
        view.findViewById<FloatingActionButton>(R.id.button_move_back)
            .setOnClickListener(FragmentButtonListener(this, 3))

        viewModel.errors.observe(
            viewLifecycleOwner,
            LiveDataObserver(this, 0)
        )
        viewModel.pictureData.observe(viewLifecycleOwner, LiveDataObserver(this, 1))
        viewModel.palette.observe(viewLifecycleOwner, LiveDataObserver(this, 2))
        view.findViewById<ColoringView>(R.id.drawing_map_view).isLoading.observe(viewLifecycleOwner, LiveDataObserver(this, 3))
    }

    /**
     * Hands the palette's colors, in order, to the picker; requireView throws if this is called
     * while the fragment has no view.
     */
    fun showPalette(palette: PaletteData) {
        requireView().findViewById<ViewColorPicker>(R.id.color_picker)
            .setColors(palette.colors.map { it.color })
    }

    override fun onStop() {
        super.onStop()
        // Saves a preview of the picture and the state of its pieces
        viewModel.run {
            // Nothing is saved without a view or before picture data with an id has arrived.
            // Running piece animations are ended first, so the capture and the piece state reflect
            // their end values.
            this@ColoringFragment.view?.findViewById<ColoringView>(R.id.drawing_map_view)?.let { coloringMapView ->
                pictureData.value?.coloringPictureData?.id?.let {
                    (coloringMapView.findViewById<FrameLayout>(R.id.pieces_container).children.map(ToPieceViewFunction).filterNotNull().forEach { pieceView ->
                        pieceView.pieceAnimator.runningAnimations.toList().forEach { animationView ->
                            animationView.animator.end()
                        }
                    })
                    // No preview is written while the coloring view is still loading.
                    coloringMapView.takeIf { coloringMapView.isLoading.value != true }?.run {
                        coloringMapView.findViewById<FrameLayout>(R.id.pieces_container).let {

                            // A container that has not been laid out has zero size, and
                            // createBitmap rejects a zero width or height, so no bitmap is made
                            // then.
                            val bitmap = if (it.width > 0 && it.height > 0) {
                                Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888).also { bitmap ->
                                    val canvas = Canvas(bitmap)
                                    it.draw(canvas)
                                }
                            } else null

                            // Scales the capture to the rect that fitRectWithin derives from the
                            // container size and 512; with no bitmap the result is null and no
                            // file is written.
                            Rect(0, 0, it.width, it.height).fitRectWithin(512).run {
                                bitmap?.scale(width(), height())
                            }
                        }
                    }?.apply {
                        // The preview file is keyed by picture id in the previews directory, and
                        // quality 30 keeps the JPEG small.
                        FileOutputStream(fileForKey(ServiceLocator.coloringPreviews.directory, it, true)).use {
                            this.compress(Bitmap.CompressFormat.JPEG, 30, it)
                        }
                    }

                    // Piece state is stored even when the preview was skipped, under the same
                    // picture id.
                    coloringMapView.getPieceState()?.let { state -> ServiceLocator.coloringStateStore.put(it, state) }
                }
            }
        }
    }
}
