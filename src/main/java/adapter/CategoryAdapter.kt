/*
 * Shows Categories in a RecyclerView, writing each name into a text view and loading each image
 * through the given Glide RequestManager. Diffing uses ItemDiffCallback kind 1, which compares
 * Categories by equals. Every CategoryViewHolder sends its row click back here, where TaskAction
 * reads getItem and onItemClick to report the clicked category.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.conversation.PhrasesCallback
import app.ui.binding.RoundedRectClipper
import com.ai.languagetranslator.feature_translator.domain.model.Categories
import com.bumptech.glide.RequestManager
import com.google.android.material.imageview.ShapeableImageView
import app.ui.binding.ViewBinder

@Suppress("UNCHECKED_CAST")
class CategoryAdapter(val requestManager: RequestManager) : ListAdapter<Categories, CategoryViewHolder>(ItemDiffCallback(1) as DiffUtil.ItemCallback<Categories>) {
    /**
     * Receives the clicked Categories from the view holder's click action; while it is null,
     * clicks do nothing.
     */
    var onItemClick: PhrasesCallback? = null

    // Public so that click handling outside the adapter can look up the clicked item.
    public override fun getItem(position: Int): Categories = super.getItem(position)

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        getItem(position).apply {
            (holder.binding.nameView as TextView).text = this.categoryName
            requestManager.load(this.categoryImage).into(holder.binding.imageView as ShapeableImageView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131558736, parent, false)
        // Id reported if a required child view is missing
        var missingId = 2131362767
        // The children are checked one after another, and missingId moves to the next id just
        // before its lookup, so a failure names the first absent child; the card is only checked
        // for presence and is not kept.
        val imageView = ViewBinder.findChildViewById(2131362767, view) as ShapeableImageView?
        if (imageView != null) {
            missingId = 2131363453
            if (ViewBinder.findChildViewById(2131363453, view) as CardView? != null) {
                missingId = 2131363516
                val textView = ViewBinder.findChildViewById(2131363516, view) as TextView?
                if (textView != null) {
                    return CategoryViewHolder(this, RoundedRectClipper(view as ConstraintLayout, imageView, textView))
                }
            }
        }
        // Reached only when a lookup returned null, so the message carries the resource name of
        // that child.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
