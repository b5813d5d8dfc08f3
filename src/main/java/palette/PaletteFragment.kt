/*
 * Shows the palette list for one feature URL and connects it to a PaletteViewModel. The view model
 * is created lazily through FeatureViewModelFactory and kept in this fragment's own
 * ViewModelStore, because ParentFragmentProvider returns the very fragment it was given. Once the
 * view exists, error and palette updates are observed with the view lifecycle, and PaletteObserver
 * builds the grid and handles taps on it.
 */
package palette

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.callbacks.ClickDispatcher
import app.concurrency.ViewModelFactory
import com.drawanimestepbystep.animerisovatshagzashagom.R
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView

class PaletteFragment(
    val featureUrl: String,
) : Fragment(R.layout.fragment_palette_list) {

    var colorSelectedListener: ((PaletteViewHolder) -> Unit)? = null

    /**
     * Looked up again on each access through requireView, so reading it before the view is created
     * or after it is destroyed throws.
     */
    private val button_back_screen: ImageButton get() = requireView().findViewById(R.id.button_back_screen)
    val recycler_view: RecyclerView get() = requireView().findViewById(R.id.recycler_view)

    /**
     * The factory lambda runs only on first access, which happens in onViewCreated, after
     * featureUrl is already set.
     */
    private val viewModel: PaletteViewModel by createViewModelLazy(
        PaletteViewModel::class,
        ViewModelStoreProvider(ParentFragmentProvider(this)),
        { ViewModelFactory(FeatureViewModelFactory(this)) },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        button_back_screen.setOnClickListener(ClickDispatcher(this, 7));
        viewModel.errors.observe(viewLifecycleOwner, PaletteObserver(this, 0));
        viewModel.palettes.observe(viewLifecycleOwner, PaletteObserver(this, 1));
    }

    class ParentFragmentProvider(
        private val parent: Fragment,
    ) : Function0<Fragment> {

        override fun invoke(): Fragment {
            return parent
        }
    }

    class ViewModelStoreProvider(
        private val ownerProducer: Function0<ViewModelStoreOwner>,
    ) : Function0<ViewModelStore> {

        override fun invoke(): ViewModelStore {
            return ownerProducer().viewModelStore
        }
    }

    companion object {

        const val DEFAULT_INDEX: Int = 0;
    }
}
