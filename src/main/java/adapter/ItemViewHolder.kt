/*
 * Card row holder that keeps its owning ContentAdapter and binding, using binding.c cast to
 * CardView as its item view.
 */
package adapter

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.google.firebase.messaging.p_2

class ItemViewHolder(val owner: ContentAdapter, val binding: p_2) :
    ViewHolder(binding.c as CardView)
