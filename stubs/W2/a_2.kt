// Stand-in for renamed DivKit internals (the div collection extensions): the child divs of each
// div kind, paired with the resolver.
package W2

import app.di3.Div
import app.di3.DivValue
import expressions.ExpressionResolver

object a_2 {
    /** Container children. */
    @JvmStatic fun f(value: DivValue, resolver: ExpressionResolver): List<Nc.a_2> = R(value.items, resolver)

    /** Custom children. */
    @JvmStatic fun A(value: DivValue): List<Div> = value.items

    /** Grid children. */
    @JvmStatic fun K(value: DivValue, resolver: ExpressionResolver): List<Nc.a_2> = R(value.items, resolver)

    /** Gallery children. */
    @JvmStatic fun g(value: DivValue, resolver: ExpressionResolver): List<Nc.a_2> = R(value.items, resolver)

    /** Pager children. */
    @JvmStatic fun h(value: DivValue, resolver: ExpressionResolver): List<Nc.a_2> = R(value.items, resolver)

    /** Tab children. */
    @JvmStatic fun L(value: DivValue, resolver: ExpressionResolver): List<Nc.a_2> = R(value.items, resolver)

    /** The active state of a state div, or null. */
    @JvmStatic fun y(value: DivValue, resolver: ExpressionResolver): DivValue? = value

    /** Pairs each div with the resolver. */
    @JvmStatic fun R(divs: List<*>, resolver: ExpressionResolver): List<Nc.a_2> = divs.map { S(it as Div, resolver) }

    @JvmStatic fun S(div: Div, resolver: ExpressionResolver): Nc.a_2 = Nc.a_2(div, resolver)
}
