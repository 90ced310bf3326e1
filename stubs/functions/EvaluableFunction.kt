// Stand-in for a renamed DivKit internal: a function of the expression language.
package functions

interface EvaluableFunction
