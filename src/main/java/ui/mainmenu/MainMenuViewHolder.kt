/*
 * Plain holder for one inflated menu row; binding happens in the adapter's callback.
 */
package ui.mainmenu

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MainMenuViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView)
