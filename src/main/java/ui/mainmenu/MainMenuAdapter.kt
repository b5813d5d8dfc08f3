/*
 * Shows the main menu list by handing its work to two callbacks: one supplies the row count and
 * the other binds data into each row. The adapter itself only inflates the row layout and wraps it
 * in a MainMenuViewHolder. All content and position logic therefore lives with the caller.
 */
package ui.mainmenu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drawanimestepbystep.animerisovatshagzashagom.R

class MainMenuAdapter(
    getItemCountCallback: () -> Int,
    onBindCallback: (MainMenuViewHolder, Int) -> Unit
) : androidx.recyclerview.widget.RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val layoutResId: Int = R.layout.item_main_menu

    private val itemCountCallback: () -> Int

    private val onBindCallback: (MainMenuViewHolder, Int) -> Unit

    init {
        itemCountCallback = getItemCountCallback

        this.onBindCallback = onBindCallback
    }

    override fun getItemCount(): Int {
        return itemCountCallback()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates MainMenuViewHolder
        // instances.
        onBindCallback(holder as MainMenuViewHolder, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // With attachToRoot set to false, RecyclerView attaches the row itself while parent still
        // supplies the layout params.
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return MainMenuViewHolder(view)
    }
}
