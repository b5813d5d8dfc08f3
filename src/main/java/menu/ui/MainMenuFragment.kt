/*
 * Shows the main menu: a title and a single-column list that mixes the shared menu items with
 * cross-promo entries from global state. Promo entries are sorted by position and inserted into a
 * copy of the menu list. The adapter binds each row by checking whether it holds a menu item or a
 * promo item. Both kinds share one row layout, so each bind resets the shimmer and advertisement
 * label that a recycled view may still carry.
 */
package menu.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.callbacks.ClickDispatcher
import app.crosspromo.CrossPromoMenuItem
import app.listeners.IndexedClickListener
import app.menu.MainMenuItem
import app.screen.BaseScreenFragment
import app.state.SharedState
import app.startup.GlobalState

import com.bumptech.glide.Glide
import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.facebook.shimmer.ShimmerFrameLayout

import images.ReadyListener

import recyclerview.GridSpacingHelper

import ui.mainmenu.MainMenuAdapter

class MainMenuFragment : BaseScreenFragment(R.layout.fragment_main_menu) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val mainMenuData = SharedState.mainMenuData
        requireView().findViewById<TextView>(R.id.value_text_view).text = mainMenuData.title.toString()
        val manager = GridLayoutManager(context, 1)
        GridSpacingHelper.applyGridSpacing(
            requireView().findViewById(R.id.recycler_view),
            manager, 0.04f
        )
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = manager
        val crossPromoData = GlobalState.crossPromoData
        // Missing cross-promo data, body or item list all give an empty list, which leaves only
        // menu items.
        val crossPromoItems = crossPromoData?.body?.menuItems.orEmpty()

        // The copy is typed as Any so promo items can sit beside menu items, and
        // mainMenuData.items itself is left unchanged.
        val mergedList = mainMenuData.items.toMutableList<Any>()

        val crossPromoSorted = crossPromoItems.sortedWith(PositionComparator())
        for (promo in crossPromoSorted) {
            // Positions index the merged list as earlier inserts have shifted it. For example,
            // menu [A,B,C] with promos at 1 and 10 becomes [A,P1,B,C], and then, since 10 is
            // greater than lastIndex 3, [A,P1,B,C,P10].
            if (promo.position > mergedList.lastIndex) {
                mergedList.add(promo)
            } else {
                mergedList.add(promo.position, promo)
            }
        }
        // Menu rows get their index within mainMenuData.items rather than their adapter position,
        // so inserted promos do not shift it.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = MainMenuAdapter(
            getItemCountCallback = { mergedList.size },
            onBindCallback = { holder, index ->
                val item = mergedList[index]
                when (item) {
                    is MainMenuItem -> bindMenuItem(
                        holder.itemView,
                        item,
                        mainMenuData.items.indexOf(item)
                    )

                    is CrossPromoMenuItem -> bindCrossPromoItem(holder.itemView, item)
                }
            },
        )
    }

    private fun bindMenuItem(view: View, item: MainMenuItem, index: Int) {
        val shimmer = view.findViewById<ShimmerFrameLayout>(R.id.shimmer)
        // Shown again on every bind, because a recycled view may have hidden it. The ReadyListener
        // callback hides it.
        shimmer.visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.card_text).text = item.title.toString()
        Glide.with(view.findViewById<ImageView>(R.id.card_icon))
            .load(item.imageUrl)
            .listener(
                ReadyListener {
                    view.findViewById<ShimmerFrameLayout>(R.id.shimmer).visibility = View.GONE
                }
            )
            .into(view.findViewById<ImageView>(R.id.card_icon))

        view.setOnClickListener(IndexedClickListener(this, index, 1))
        // Menu rows hide the label that promo rows show.
        view.findViewById<TextView>(R.id.advertisement).visibility = View.GONE
    }

    private fun bindCrossPromoItem(view: View, item: CrossPromoMenuItem) {
        val shimmer = view.findViewById<ShimmerFrameLayout>(R.id.shimmer)
        shimmer.visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.card_text).text = item.title
        Glide.with(view.findViewById<ImageView>(R.id.card_icon))
            .load(item.imageUrl)
            .listener(
                ReadyListener {
                    view.findViewById<ShimmerFrameLayout>(R.id.shimmer).visibility = View.GONE
                }
            )
            .into(view.findViewById<ImageView>(R.id.card_icon))
        view.setOnClickListener(ClickDispatcher(item, 10))

        // Set explicitly because this view may last have been bound as a menu item.
        view.findViewById<TextView>(R.id.advertisement).visibility = View.VISIBLE
    }
}
