// Stand-in for a renamed DivKit internal (EvaluableType): the value types of expressions.
package app.expressions

enum class TypeKind { INTEGER, NUMBER, BOOLEAN, STRING, DATETIME, COLOR, URL, DICT, ARRAY }
