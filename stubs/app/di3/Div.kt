// Stand-in for a renamed DivKit internal (Div, a sealed class): one class per div kind, each
// holding its value in c.
package app.di3

sealed class Div(@JvmField val c: DivValue) : DivModel() {
    /** The div's hash, which adapters use as its key. */
    fun b(): Int = System.identityHashCode(this)
}

/** A div kind's value: its child divs and, for a state, the active state's div. */
open class DivValue(@JvmField val items: List<Div> = emptyList(), @JvmField val c: Div? = null)

/** Container. */
class Z_2(c: DivValue) : Div(c)
/** Custom. */
class a0_2(c: DivValue) : Div(c)
/** Gallery. */
class b0_2(c: DivValue) : Div(c)
/** Gif image. */
class c0_2(c: DivValue) : Div(c)
/** Grid. */
class d0_2(c: DivValue) : Div(c)
/** Image. */
class e0_2(c: DivValue) : Div(c)
/** Indicator. */
class f0_2(c: DivValue) : Div(c)
/** Input. */
class g0_2(c: DivValue) : Div(c)
/** Pager. */
class h0_2(c: DivValue) : Div(c)
/** Select. */
class i0_2(c: DivValue) : Div(c)
/** Separator. */
class j0_2(c: DivValue) : Div(c)
/** Slider. */
class k0_2(c: DivValue) : Div(c)
/** State. */
class l0_2(c: DivValue) : Div(c)
/** Switch. */
class m0_2(c: DivValue) : Div(c)
/** Tabs. */
class n0_2(c: DivValue) : Div(c)
/** Text. */
class o0_2(c: DivValue) : Div(c)
/** Video. */
class p0_2(c: DivValue) : Div(c)
