package com.template.colordrawingfeature.presentation.view.coloring

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.core.view.children
import androidx.lifecycle.MutableLiveData
import app.coloring.PieceView
import app.coloring.SwitchConsumer
import app.coloring.model.ColoringViewState
import app.coloring.model.PieceState
import app.color.DefaultPaintProvider
import app.color.PaintForPiece
import app.color.PaintProvider
import app.coloring.ColorRegionTask
import app.coloring.ColoringMemoryManager
import app.imagemap.ImageMap
import app.listeners.ClickDispatchListener
import app.pooling.LoadingSingleTransformer
import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.otaliastudios.zoom.ZoomLayout
import store.PieceStateStore
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Loads a bitmap into piece views inside the pieces container and reports the color of each piece.
 */
class ColoringView constructor(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    companion object {

        const val DEFAULT_INDEX = 0
    }

    /**
     * subscription of the running piece loading
     */
    private var subscription: Disposable? = null

    init {
        inflate(context, R.layout.view_drawing_map, this)
    }

    /**
     * tracking loading status
     */
    val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    var paintFactory: PaintProvider = DefaultPaintProvider()

    internal val pieceStateStore = PieceStateStore()

    /**
     * manager which holds the sources of the coloring, registered as component callbacks while attached
     */
    private val memoryManager: ColoringMemoryManager = ColoringMemoryManager(context)

    /**
     * [viewCache] cached views to avoid calling [findViewById] multiple times
     */
    internal var viewCache: MutableMap<Int, View?> = mutableMapOf()
    /**
     * The container takes the map's size in points, and the smaller side scales the maximum zoom.
     */
    private fun setUpViewsSize(imageMap: ImageMap) {
        val sizes = min(imageMap.pointsInHeight, imageMap.pointsInWidth)
        (findViewCached(R.id.zoom_layout) as ZoomLayout).setMaxZoom(sizes * 0.034722224f, 0)

        (findViewCached(R.id.pieces_container) as FrameLayout).apply {
            // margins of 8% of the image size around the pieces
            val paddingHorizontal = (imageMap.pointsInWidth * 0.08f).roundToInt()
            // A 1000 x 800 map gives horizontal margins of 80 and vertical margins of 64.
            val paddingVertical = (imageMap.pointsInHeight * 0.08f).roundToInt()
            // Throws ClassCastException if the container's layout params are not
            // MarginLayoutParams.
            this.layoutParams = (this.layoutParams as ViewGroup.MarginLayoutParams)
                    .apply {
                        width = imageMap.pointsInWidth
                        height = imageMap.pointsInHeight
                        setMargins(
                                paddingHorizontal,
                                paddingVertical, paddingHorizontal, paddingVertical,
                        )
                    }
        }
    }

    /**
     * Get color of each pieces for the canvas
     * @return the state of each piece and its color, or null while loading or when there are no pieces
     */
    fun getPieceState(): ColoringViewState? {
        // loadBitmap clears the pieces before loading, so no state is reported while a load runs.
        if (isLoading.value == true) {
            return null
        }
        val parent: FrameLayout = findViewCached(R.id.pieces_container) as FrameLayout
        if (parent.childCount == 0) {
            return null
        }
        // Non-PieceView children, such as the mask, are skipped; for a duplicate piece id the last
        // view's color wins.
        return ColoringViewState(
            pieceStateMap = (findViewCached(R.id.pieces_container) as FrameLayout).children
                .map { it as? PieceView }
                .filterNotNull()
                .map {
                    it.piece.id to PieceState(it.currentPaint.solidColor)
                }
                .toMap()
        )
    }

    /**
     * Clears the pieces and loads them again from the bitmap
     * @param bitmap the source picture
     * @param coloringState the color of each piece to restore, if any
     */
    fun loadBitmap(bitmap: Bitmap?, coloringState: ColoringViewState?) {
        (findViewCached(R.id.pieces_container) as FrameLayout).removeAllViews()
        (findViewCached(R.id.pieces_container) as FrameLayout).background = ColorDrawable(Color.WHITE)

        //when not select any picture yet
        if (bitmap == null) {
            // With no bitmap the container stays cleared with a white background.
            return
        }

        //empty bitmap of the same size to draw into
        val parsedDrawing = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        // Disposing the previous load keeps its result from adding pieces for an older bitmap.
        subscription?.dispose()
        subscription = Single
            .fromCallable(ColorRegionTask(bitmap, memoryManager, coloringState, parsedDrawing)) //paint the image
            .compose(
                LoadingSingleTransformer(
                    isLoading = isLoading,
                    1
                )
            )
            .subscribe(
                { drawing -> addPiecesToLayout(parsedDrawing, drawing) }, SwitchConsumer(receiver = this, 0)
            )
    }

    /**
     * Method to set each piece and paint it with the color from its saved state
     * @param parsedDrawing the bitmap used as background and for the pieces
     * @param drawing the image map, the mask bitmap and the saved state
     */
    fun addPiecesToLayout(parsedDrawing: Bitmap, drawing: Triple<ImageMap, Bitmap, ColoringViewState?>) {

        // The Triple holds the image map, the mask bitmap and the optional saved state, in that
        // order.
        val image = drawing.first
        val mask = drawing.second
        val colorState = drawing.third
        // The container is sized before any pieces are added to it.
        setUpViewsSize(image)

        (findViewCached(R.id.pieces_container) as FrameLayout).apply {
            // The drawn bitmap replaces the white background set in loadBitmap.
            background = BitmapDrawable(resources, parsedDrawing)
        }

        //paint the image
        image.pieces.forEach { piece ->
            val pieceState = colorState?.pieceStateMap?.get(piece.id)
            // A piece with no saved color gets a null paint.
            PieceView(
                context = memoryManager.context,
                blobToBitmapConverter = memoryManager.resourceCache,
                pieceToBitmapConverter = memoryManager.colorCache,
                piece = piece,
                mutableBitmap = parsedDrawing,
                paint = pieceState
                    ?.color
                    ?.let {
                        PaintForPiece(it)
                    }
            )
                .apply {
                    setOnClickListener(ClickDispatchListener(target = this@ColoringView, argument = this, 2))
                }
                .let { view -> //paint the part of image
                    (findViewCached(R.id.pieces_container) as FrameLayout).addView(view)
                }
        }

        // Added after all pieces, so the mask is drawn on top of them.
        ImageView(memoryManager.context).apply {
            //same size as the mask
            layoutParams = FrameLayout.LayoutParams(mask.width, mask.height)
            setImageBitmap(mask)
            //the mask does not take clicks
            isClickable = false
        }
            .let { //put the mask above the pieces
                (findViewCached(R.id.pieces_container) as FrameLayout).addView(it)
            }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered only while attached; onDetachedFromWindow unregisters it.
        context.registerComponentCallbacks(memoryManager)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing keeps a pending load from adding pieces to a detached view.
        subscription?.dispose()
        context.unregisterComponentCallbacks(memoryManager)
    }

    /**
     * Only found views are cached, so an id with no view is looked up again on every call.
     */
    internal fun findViewCached(@IdRes id: Int): View? {
        return (viewCache[id] ?: findViewById<View?>(id)?.also { viewCache[id] = it })
    }

}
