// Stand-in for a renamed DivKit internal (a function signature matcher).
package app.expressions

open class TypeResolver
