/*
 * Bundles many small binding callbacks into one function class: each instance holds an integer
 * kind plus three untyped slots, and invoke switches on the kind, casts the slots back to what
 * that branch needs and acts on them. Three constructors fix the kind (0, 2 or 6) and two take it
 * as an argument, so the slots a caller fills must match the branch that kind selects. Most
 * branches evaluate expressions again through an ExpressionResolver and push the results onto a
 * Div widget or adapter, returning Unit; kind 0 instead returns a Boolean from a focus search.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.div.binding

import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.ui.focus.a_2
import androidx.recyclerview.widget.DiffUtil
import app.ui.callbacks.LambdaDispatcher
import binders.BindingUtils
import binders.DiffCallback
import binders.ViewBinder
import channels.Channel
import channels.LazyInitializer
import com.yandex.div.core.view2.divs.widgets.DivImageView
import com.yandex.div.core.view2.divs.widgets.DivLinearLayout
import com.yandex.div.core.view2.divs.widgets.DivPagerIndicatorView
import com.yandex.div.core.view2.divs.widgets.DivPagerView
import com.yandex.div.core.view2.divs.widgets.DivRecyclerView
import com.yandex.div.core.view2.divs.widgets.DivSelectView
import com.yandex.div.core.view2.divs.widgets.DivSeparatorView
import com.yandex.div.core.view2.divs.widgets.DivTabsLayout
import com.yandex.div.core.view2.divs.widgets.DivWrapLayout
import com.yandex.div.internal.widget.tabs.TabTitlesLayoutView
import com.yandex.div.internal.widget.tabs.TabView
import core.CoroutineScopeLike
import core.DataContext
import database.QueryResult
import dialogs.RatingDialogBinding
import expressions.ExpressionList
import expressions.ExpressionResolver
import filters.Predicate
import handlers.ElementHandler
import helpers.ShapeHolder
import listeners.LayoutChangeListener
import lists.ListUtils
import model.ActionBinder
import model.ActionModel
import model.DividerHolder
import model.HorizontalAlignment
import model.ImageStyle
import model.ItemsHolder
import model.LinearStyle
import model.PagerIndicatorStyle
import model.SelectStyle
import model.SeparatorStyle
import model.SizeUnit
import model.TabsData
import model.TabsStyle
import model.VerticalAlignment
import observers.PagerCountObserver
import pager.DivPagerAdapter
import recycler.DivRecyclerAdapter
import storage.CursorItem
import storage.CursorSource
import tabs.TabsHelper
import views.SizedView

class BindingLambda : (Any?) -> Any? {
    /**
     * Picks the branch in invoke; values 0 to 17 each have their own branch and any other value
     * falls through to the ShapeHolder branch.
     */
    @JvmField
    val kind: Int

    /**
     * What receiver, context and extra hold differs per kind, so a slot of the wrong type only
     * fails, with a ClassCastException, when invoke runs.
     */
    @JvmField
    val receiver: Any?

    @JvmField
    val context: Any?

    @JvmField
    val extra: Any?

    constructor(target: FocusTarget?, owner: a_2?, search: ((Any?) -> Any?)?) : super() {
        // Kind 0 keeps the target to compare against, the owner whose d field is checked, and the
        // search callback that decides every other target.
        this.kind = 0
        this.receiver = target
        this.context = owner
        this.extra = search
    }

    /**
     * The first argument is not stored; the view becomes receiver and the kind is taken as given.
     */
    constructor(unused: Any?, view: View?, context: Any?, extra: Any?, kind: Int) : super() {
        this.kind = kind
        this.receiver = view
        this.context = context
        this.extra = extra
    }

    constructor(receiver: Any?, context: Any?, extra: Any?, kind: Int) : super() {
        this.kind = kind
        this.receiver = receiver
        this.context = context
        this.extra = extra
    }

    constructor(callback: ((Any?) -> Any?)?, list: ExpressionList?, resolver: ExpressionResolver?) : super() {
        // The callback goes into extra and the list into receiver, matching the casts in branch 2
        // rather than the parameter order.
        this.kind = 2
        this.extra = callback
        this.receiver = list
        this.context = resolver
    }

    constructor(
        holder: DividerHolder?,
        unusedResolver: ExpressionResolver?,
        layout: DivLinearLayout?,
        resolver: ExpressionResolver?,
    ) : super() {
        // Only the second resolver is kept, in extra, while the first is ignored; the layout sits
        // in context as branch 6 expects.
        this.kind = 6
        this.receiver = holder
        this.context = layout
        this.extra = resolver
    }

    override fun invoke(value: Any?): Any? {
        when (this.kind) {
            0 -> {
                val focused = value as FocusTarget?
                val receiver = this.receiver
                // Reaching the kept target answers false at once, before the d check and without
                // calling the search callback; a target equal to the owner's d field throws
                // IllegalStateException instead.
                if (focused == receiver) return false

                if (focused == (context as a_2).d) {
                    error("Focus search landed at the root.")
                }

                // Any other target is decided by the search callback, whose result must be a
                // Boolean or the cast throws.
                return (this.extra as (Any?) -> Any?).invoke(focused) as Boolean
            }

            1 -> {
                val error = value as Throwable?
                (this.receiver as LambdaDispatcher).invoke(error)
                // The dispatcher receives the error before the channel is closed with it and
                // drained.
                val binding = this.context as RatingDialogBinding
                (binding.channel as Channel).close(error, false)

                // Drain the remaining elements and hand each one to the handler together with the error.
                var result: Any?
                do {
                    result = binding.channel.poll()
                    // A polled LazyInitializer counts as no element, so it ends the drain just
                    // like an empty poll, and nothing after it is polled here.
                    if (result is LazyInitializer) {
                        result = null
                    }
                    if (result != null) {
                        (this.extra as ElementHandler).invoke(result, error)
                    }
                } while (result != null)

                return Unit
            }

            2 -> {
                // The whole list is evaluated against the stored resolver on each call, and the
                // result reaches the callback as one value.
                val map = (this.receiver as ExpressionList).evaluate(this.context as ExpressionResolver)
                (this.extra as (Any?) -> Any?).invoke(map)
                return Unit
            }

            3 -> {
                val query = value as QueryResult
                val cursor = query.cursor()

                // An empty result skips the loop, and moveToFirst also guards against a cursor
                // that cannot be positioned.
                if (cursor.count != 0 && cursor.moveToFirst()) {
                    do {
                        // Each row gets a fresh CursorItem over the same cursor, marked released
                        // once its key has been tested and before the cursor moves on.
                        val item = CursorItem(this.receiver as CursorSource, cursor)
                        // Keys of matching rows go into the LinkedHashSet, so a key seen twice is
                        // kept once, in first-seen order.
                        if ((this.context as Predicate).invoke(item) as Boolean) {
                            ((this.extra as LinkedHashSet<Any?>).add(item.key))
                        }
                        item.released = true
                    } while (cursor.moveToNext())
                }

                return Unit
            }

            4 -> {
                val style = this.receiver as LinearStyle
                // Both alignments are read through the resolver and combined into one gravity
                // value; branch 5 does the same for a DivWrapLayout.
                val horizontal = style.horizontalAlignment.evaluate(this.context as ExpressionResolver?) as HorizontalAlignment
                val vertical = style.verticalAlignment.evaluate(this.context) as VerticalAlignment
                (this.extra as DivLinearLayout).setGravity(BindingUtils.toGravity(horizontal, vertical))
                return Unit
            }

            5 -> {
                val style = this.receiver as LinearStyle
                val horizontal = style.horizontalAlignment.evaluate(this.context as ExpressionResolver?) as HorizontalAlignment
                val vertical = style.verticalAlignment.evaluate(this.context) as VerticalAlignment
                (this.extra as DivWrapLayout).setGravity(BindingUtils.toGravity(horizontal, vertical))
                return Unit
            }

            6 -> {
                // A null holder, or a holder without a divider, yields a null drawable, which is
                // still passed to setDividerDrawable.
                val divider = (this.receiver as DividerHolder?)?.divider
                val layout = this.context as DivLinearLayout
                val drawable: Drawable? = if (divider != null) {
                    BindingUtils.toDrawable(divider, layout.resources.displayMetrics, this.extra as ExpressionResolver?)
                } else {
                    null
                }
                layout.setDividerDrawable(drawable)
                return Unit
            }

            7 -> {
                // Kinds 7, 8, 9 and 11 only unpack their slots and pass them to a single binder
                // call.
                ViewBinder.bind(this.receiver as View, this.context as ExpressionResolver, this.extra as ActionBinder)
                return Unit
            }

            8 -> {
                RatingDialogBinding.bindImage(this.receiver as DivImageView, this.context as DataContext, (this.extra as ImageStyle).content)
                return Unit
            }

            9 -> {
                SizedView.bindIndicator(this.receiver as DivPagerIndicatorView, this.context as ExpressionResolver, this.extra as PagerIndicatorStyle)
                return Unit
            }

            10 -> {
                val style = this.receiver as SelectStyle
                val resolver = this.context as ExpressionResolver
                val fontSize = (style.fontSize.evaluate(resolver) as Number).toLong()
                // Clamp the value to the Int range.
                val high = fontSize shr 31
                // fontSize shr 31 is 0 for 0 to 2147483647 and -1 for -2147483648 to -1, the only
                // values that fit an Int; 3000000000 gives 1 and so Int.MAX_VALUE, while
                // -3000000000 gives -2 and so Int.MIN_VALUE.
                val size = if (high != 0L && high != -1L) {
                    if (fontSize > 0L) Int.MAX_VALUE else Int.MIN_VALUE
                } else {
                    fontSize.toInt()
                }
                val alignment = style.fontSizeUnit.evaluate(resolver) as SizeUnit
                val view = this.extra as DivSelectView
                // The clamped size serves both as the font size and as the base for the letter
                // spacing.
                BindingUtils.applyFontSize(view, size, alignment)
                BindingUtils.applyLetterSpacing(view, (style.letterSpacing.evaluate(resolver) as Number).toDouble(), size)
                return Unit
            }

            11 -> {
                CoroutineScopeLike.bindSeparator(this.receiver as DivSeparatorView, this.context as SeparatorStyle, this.extra as ExpressionResolver)
                return Unit
            }

            12 -> {
                // A recycler whose adapter is absent or not a DivRecyclerAdapter ends the branch
                // before any items are built.
                val adapter = (this.receiver as DivRecyclerView).getAdapter() as DivRecyclerAdapter?
                if (adapter == null) return Unit

                val items = ListUtils.buildItems(this.context as ItemsHolder, (this.extra as DataContext).resolver)
                val callback = DiffCallback(adapter.items, items)
                val updater = SizedView(adapter, items)
                // The diff between the adapter's current items and the rebuilt list is applied
                // through the SizedView updater before refresh runs.
                DiffUtil.calculateDiff(callback).dispatchUpdatesTo(updater)
                adapter.refresh()
                return Unit
            }

            13 -> {
                val layout = this.receiver as DivPagerView
                val adapter = layout.viewPager.getAdapter() as DivPagerAdapter?

                if (adapter != null) {
                    val items = ListUtils.buildItems(this.context as ItemsHolder, (this.extra as DataContext).resolver)
                    val oldItems = adapter.items
                    val oldSize = oldItems.size
                    // The counter is reset and the current page recorded before the diff, because
                    // the page restore below reads both after the updates are dispatched.
                    adapter.changedCount = 0
                    val pagerView = adapter.pagerView
                    val current = pagerView.currentItem
                    adapter.pendingPosition = current
                    val callback = DiffCallback(oldItems, items)
                    val updater = SizedView(adapter, items)
                    DiffUtil.calculateDiff(callback).dispatchUpdatesTo(updater)
                    adapter.refresh()
                    // If changedCount ends equal to the old item count the pager returns to the
                    // page it was on, otherwise it goes to pendingPosition; with 5 old items, page
                    // 2 and changedCount 5, the pager goes back to page 2.
                    pagerView.currentItem = if (adapter.changedCount != oldSize) adapter.pendingPosition else current
                }

                // The count observer and the scroll to currentItem run even when the pager has no
                // adapter.
                val dispatcher = layout.pagerOnItemsCountChange
                if (dispatcher != null) {
                    (dispatcher as PagerCountObserver).onCountChanged()
                }

                val rv = layout.recyclerView
                if (rv != null) {
                    rv.scrollToPosition(layout.currentItem)
                }

                layout.viewPager.addOnLayoutChangeListener(LayoutChangeListener(layout, 4))
                return Unit
            }

            14 -> {
                val disabled = value as Boolean
                val tabsLayout = this.receiver as DivTabsLayout
                val adapter = tabsLayout.divTabsAdapter

                if (adapter != null) {
                    val size = (this.extra as TabsData).items.size

                    // true yields an empty set and false yields every tab index; with 3 items
                    // false gives {0, 1, 2}, and with 0 items IntRange(0, -1) gives an empty set.
                    val indices = if (disabled) {
                        LinkedHashSet<Int>()
                    } else {
                        IntRange(0, size - 1).toMutableSet()
                    }

                    adapter.viewPager.setDisabledScrollPages(indices)
                }
                return Unit
            }

            15 -> {
                val data = this.receiver as TabsData
                // A missing title style falls back to the shared default, as in branch 16.
                val style = data.titleStyle ?: TabsHelper.DEFAULT_TITLE_STYLE

                val paddings = style.paddings
                val resolver = this.context as ExpressionResolver?
                val lineHeight = style.lineHeight
                // Without a line height the text height is the font size times 1.3, truncated
                // toward zero: a font size of 12 gives 15, and with paddings 6 and 6 plus title
                // paddings 0 and 0 the height is 27 before toPx converts it.
                val textHeight = if (lineHeight != null) {
                    (lineHeight.evaluate(resolver) as Number).toLong()
                } else {
                    ((style.fontSize.evaluate(resolver) as Number).toFloat() * 1.3f).toLong()
                }
                val height = textHeight +
                    (paddings.top.evaluate(resolver) as Number).toLong() +
                    (paddings.bottom.evaluate(resolver) as Number).toLong() +
                    (data.titlePaddings.top.evaluate(resolver) as Number).toLong() +
                    (data.titlePaddings.bottom.evaluate(resolver) as Number).toLong()

                val view = this.extra as TabTitlesLayoutView
                view.layoutParams.height = BindingUtils.toPx(
                    height,
                    view.resources.displayMetrics
                )
                return Unit
            }

            16 -> {
                val titleView = (this.receiver as DivTabsLayout).titleLayout
                val style = this.extra as TabsStyle?
                TabsHelper.applyTitleStyle(titleView, this.context as ExpressionResolver?, style ?: TabsHelper.DEFAULT_TITLE_STYLE)
                return Unit
            }

            17 -> {
                val style = this.receiver as TabsStyle
                val resolver = this.context as ExpressionResolver?
                val fontSize = (style.fontSize.evaluate(resolver) as Number).toLong()
                // Clamp the value to the Int range.
                val high = fontSize shr 31
                val size = if (high != 0L && high != -1L) {
                    if (fontSize > 0L) Int.MAX_VALUE else Int.MIN_VALUE
                } else {
                    fontSize.toInt()
                }
                // The size unit expression is evaluated a second time for the line height, and an
                // absent lineHeight passes null.
                val unit = style.fontSizeUnit
                val alignment = unit.evaluate(resolver) as SizeUnit
                val view = this.extra as TabView
                BindingUtils.applyFontSize(view, size, alignment)
                BindingUtils.applyLetterSpacing(view, (style.letterSpacing.evaluate(resolver) as Number).toDouble(), size)
                val lineHeight = style.lineHeight
                BindingUtils.applyLineHeight(
                    view,
                    if (lineHeight != null) lineHeight.evaluate(resolver) as Long? else null,
                    unit.evaluate(resolver) as SizeUnit
                )
                return Unit
            }

            else -> {
                // The holder applies the model with the resolver, and then its view is invalidated
                // so the change is drawn.
                val hsv = this.context as ActionModel
                val resolver = this.extra as ExpressionResolver?
                val holder = this.receiver as ShapeHolder
                holder.apply(hsv, resolver)
                holder.view.invalidate()
                return Unit
            }
        }
    }
}
