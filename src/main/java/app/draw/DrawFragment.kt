/*
 * Hosts one drawing tutorial by building a TutorialViewModel from the feature URL and the category
 * and tutorial indices, then wiring the screen's buttons, two stacked PhotoViews and a grid
 * overlay to it. Clicks reach the view model through DrawButtonListener and debounced page-turn
 * listeners. The view model's LiveData comes back through DrawObserver, which reads the two
 * controller fields set here. So onCreate must run before onViewCreated, and the controllers are
 * assigned before any observer is registered.
 */
package app.draw

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.template.viewcore.hacked_photoview_no_fling.PhotoView
import images.DebouncedClickListener
import images.TimeHolder
import app.listeners.TouchDispatchListener
import app.photo.DualImageSync
import app.photo.ImageSwapper
import app.screen.BaseScreenFragment
import app.tutorial.TutorialViewModel
import app.tutorial.TutorialViewModelFactory

class DrawFragment(
        private val featureUrl: String,
        private val categoryIndex: Int,
        private val tutorialIndex: Int
) : BaseScreenFragment(R.layout.fragment_draw) {

    lateinit var drawVM: TutorialViewModel
    lateinit var switchImagesController: ImageSwapper
    lateinit var gridImagesController: DualImageSync

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory carries the constructor arguments into the view model, and ViewModelProvider
        // returns an existing instance for this fragment instead of building a new one.
        drawVM = ViewModelProvider(
                this,
                TutorialViewModelFactory(
                        featureUrl, categoryIndex, tutorialIndex
                )
        ).get(TutorialViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Buttons
        view.findViewById<ImageButton>(R.id.back_button)
                .setOnClickListener(DrawButtonListener(this, 0))
        // Codes 0, 1 and 2 select back, mirror and grid handling in DrawButtonListener, and 2
        // falls into its else branch.
        view.findViewById<ImageButton>(R.id.mirror_button)
                .setOnClickListener(DrawButtonListener(this, 1))
        view.findViewById<ImageButton>(R.id.grid_button)
                .setOnClickListener(DrawButtonListener(this, 2))

        // Both page buttons get this same TimeHolder, so they share one debounce state.
        val debounceClickHelper = TimeHolder()
        view.findViewById<FloatingActionButton>(R.id.right_button)
                .setOnClickListener(
                        DebouncedClickListener(
                                debounceClickHelper,
                                { drawVM.turnPage(1) }
                        )
                )
        view.findViewById<FloatingActionButton>(R.id.left_button)
                .setOnClickListener(
                        DebouncedClickListener(
                                debounceClickHelper,
                                { drawVM.turnPage(-1) }
                        )
                )

        // zoom limits of both images
        val photoList = arrayOf(
                view.findViewById<PhotoView>(R.id.image1),
                view.findViewById<PhotoView>(R.id.image2)
        )
        // ZoomConfigurer is a function object, so forEach takes it directly and gives each image a
        // scale range of 0.8 to 10.
        photoList.forEach(ZoomConfigurer)

        // touch handling on images
        view.findViewById<ConstraintLayout>(R.id.images_constraint_layout)
                .setOnTouchListener(
                        TouchDispatchListener(this, 3)
                )

        // Image Loader
        switchImagesController = ImageSwapper(
                view.findViewById(R.id.image1),
                view.findViewById(R.id.image2)
        )

        // Grid
        gridImagesController = DualImageSync(
                view.findViewById(R.id.image1),
                view.findViewById(R.id.image2),
                view.findViewById(R.id.grid_image)
        )

        // Each DrawObserver kind must match the LiveData it observes (0 mirrored, 1 page label, 2
        // step, 3 grid, 4 error), because the observer casts the value by kind. viewLifecycleOwner
        // drops these observers when the view is destroyed.
        drawVM.mirrored.observe(viewLifecycleOwner, DrawObserver(this, 0))
        drawVM.pageLabel.observe(viewLifecycleOwner, DrawObserver(this, 1))
        drawVM.stepState.observe(viewLifecycleOwner, DrawObserver(this, 2))
        drawVM.gridDataLive.observe(viewLifecycleOwner, DrawObserver(this, 3))
        drawVM.errorLive.observe(viewLifecycleOwner, DrawObserver(this, 4))
    }

    object ZoomConfigurer : (PhotoView) -> Unit {
        override fun invoke(photo: PhotoView) {
            photo.setMinimumScale(0.8f)
            photo.setMaximumScale(10f)
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
