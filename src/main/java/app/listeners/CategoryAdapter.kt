/*
 * A tappable list of strings in which the row at selectedPosition is drawn bold. Each bind gives
 * the row a SelectionClickListener carrying that row's position and text. CategoryAdapter is the
 * same list, typed for a String callback.
 */
package app.listeners

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.reels.ui.BindingViewHolder
import app.reels.ui.SelectionClickListener
import bindings.SelectableItemBinding

/** A one-choice list of names, the chosen one bold; a tap selects the row and hands its name to onSelected. */
open class SelectionAdapter(
    private val context: Context,
    private val items: ArrayList<String>,
    @JvmField val onSelected: Function1<*, *>,
) : RecyclerView.Adapter<BindingViewHolder>() {
    /**
     * Starts at 0, so the first row is bold before any tap. With an empty list, no row is bold.
     */
    @JvmField var selectedPosition = 0

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val label = TextView(context)
        // Converts 12 dp to pixels, for example 24 px at density 2.0. Half of that is used above
        // and below.
        val pad = (12 * context.resources.displayMetrics.density).toInt()
        label.setPadding(pad, pad / 2, pad, pad / 2)
        return BindingViewHolder(this, SelectableItemBinding(label))
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.binding.label.text = items[position]
        holder.binding.label.setTypeface(null, if (position == selectedPosition) Typeface.BOLD else Typeface.NORMAL)
        // A new listener on every bind, so a rebound row always reports its current position and
        // name.
        holder.itemView.setOnClickListener(SelectionClickListener(this, position, items[position]))
    }
}

/** The category picker of the downloaded list. */
class CategoryAdapter(context: Context, categories: ArrayList<String>, onItemClicked: (String) -> Unit) :
    SelectionAdapter(context, categories, onItemClicked)
