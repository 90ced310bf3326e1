/*
 * Handles left swipes on history or conversation lists to delete an item, and draws a rounded
 * background with a delete icon behind the sliding row. The constructor that is used sets kind,
 * and kind later decides how fragment is cast: 0 for history, 1 for conversation. On a swipe,
 * history rows select the chat by its id and stop speech, while conversation rows are removed by
 * position. Both cases show a "deleted" toast.
 */
package app.conversation

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.permission.BaseFragment
import app.main2.ChatHistoryViewModel
import app.model.serializers.ChatMessage2
import app.billing.CommonUtils
import com.ai.languagetranslator.R

class SwipeToDeleteCallback : ItemTouchHelper.Callback {
    var fragment: BaseFragment? = null
    var deleteIcon: Drawable? = null
    var kind: Int = 0


    constructor(fragment: HistoryFragment) : super() {
        this.kind = 0
        this.fragment = fragment
        deleteIcon = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.sweep)

    }

    constructor(fragment: ConversationFragment) : super() {
        this.kind = 1
        this.fragment = fragment
        deleteIcon = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.sweep)

    }


    override fun getMovementFlags(
        recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
    ): Int {
        // Allows up and down as drag directions and left as the only swipe direction, though
        // onMove rejects every drag.
        return makeMovementFlags(ItemTouchHelper.DOWN or ItemTouchHelper.UP, ItemTouchHelper.LEFT)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder,
    ): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        when (kind) {
            0 -> {
                // The absolute position is used because it indexes the adapter's currentList
                // directly.
                val position = viewHolder.absoluteAdapterPosition
                val fragmt = fragment as HistoryFragment

                fragmt.viewModel.selectChat((fragmt.adapter.currentList[position] as ChatMessage2).id)
                fragmt.presenter.stopSpeech()
                CommonUtils.showToast(fragmt.mContext, fragmt.getString(R.string.deleted))
            }
            else -> {
                // The binding position is the row's position within the adapter that bound it, and
                // it is passed to removeMessageAt.
                val position = viewHolder.bindingAdapterPosition
                val fragmt = fragment as ConversationFragment

                fragmt.removeMessageAt(position)
                CommonUtils.showToast(fragmt.mContext, ContextCompat.getString(fragmt.mContext, R.string.deleted))
            }
        }


    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        val itemHeight = itemView.bottom - itemView.top
        // When the row is back at rest and not being dragged, it is only redrawn. Otherwise the
        // swipe background is drawn.
        if (dX == 0f && !isCurrentlyActive) {
            itemView.invalidate()
        } else {
            // dX is negative for a left swipe, so the background spans from where the row now ends
            // to its right edge. For example, right 1080 and dX -300 give left 780.
            val backgroundLeft = itemView.right + dX.toInt()
            val backgroundRight = itemView.right

            // The 10-pixel inset at top and bottom leaves a gap between the backgrounds of stacked
            // rows.
            val backgroundTop = itemView.top + 10
            val backgroundBottom =
                itemView.bottom - 10


            var cd: Drawable? =null
            when (kind) {
                0 -> {
                    cd =
                        ContextCompat.getDrawable((fragment as HistoryFragment).requireContext(), R.drawable.corner_radius)

                }
                else -> {
                    cd =
                        ContextCompat.getDrawable((fragment as ConversationFragment).requireContext(), R.drawable.corner_radius)
                }
            }

            if (cd != null) {
                cd.setBounds(
                    backgroundLeft,
                    backgroundTop,
                    backgroundRight,
                    backgroundBottom
                )
                cd.draw(c)
            }


            // The icon is vertically centered and kept as far from the right edge as from the top.
            // For example, with row height 100 and a 40x40 icon the margin is 30, so the bounds
            // run from right-70 to right-30 and from top+30 to top+70.
            deleteIcon!!.setBounds(
                itemView.right - (itemHeight - deleteIcon!!.intrinsicHeight) / 2 - deleteIcon!!.intrinsicWidth,
                itemView.top + (itemHeight - deleteIcon!!.intrinsicHeight) / 2,
                itemView.right - (itemHeight - deleteIcon!!.intrinsicHeight) / 2,
                itemView.top + (itemHeight - deleteIcon!!.intrinsicHeight) / 2 + deleteIcon!!.intrinsicHeight
            )
            deleteIcon!!.draw(c)
        }
        // The base call then translates the row by dX over the background already drawn.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

}
