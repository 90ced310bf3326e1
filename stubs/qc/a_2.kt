// Stand-in for a renamed DivKit internal (the gallery adapter): its visible items (l).
package qc

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

open class a_2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField val l = ArrayList<Nc.a_2>()

    override fun getItemCount(): Int = l.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(FrameLayout(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
}
