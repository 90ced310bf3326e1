// Stand-in for a renamed DivKit internal (the pager adapter): its visible items (v).
package rc

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

open class a_2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField val v = ArrayList<Nc.a_2>()

    override fun getItemCount(): Int = v.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(FrameLayout(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
}
