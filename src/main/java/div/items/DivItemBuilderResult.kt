/*
 * Immutable value pairing a DivModel with an ExpressionResolver; equality compares both fields.
 */
package div.items

import app.di3.DivModel
import expressions.ExpressionResolver

data class DivItemBuilderResult(
    val div: DivModel,
    val expressionResolver: ExpressionResolver
)
